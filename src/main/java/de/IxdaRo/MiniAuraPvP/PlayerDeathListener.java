/*
 * Turns a dying player into a spectator and sets their respawn point to the location stored under
 * the config.spectator keys. Both handlers are registered in the constructor. onRespawn reads the
 * shared plugin config on every respawn, so a spectator spawn set later with the setter command
 * applies to the next death without a restart.
 */
package de.IxdaRo.MiniAuraPvP;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

/**
 * The dead watch: a player who dies becomes a spectator and respawns at the spectator spawn.
 */
public class PlayerDeathListener implements Listener
{
	private main inst;

	public PlayerDeathListener(main plugin)
	{
		inst = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent e)
	{
		e.getEntity().setGameMode(GameMode.SPECTATOR);
	}

	@EventHandler
	public void onRespawn(PlayerRespawnEvent e)
	{
		// Reads the keys that SetSpectator_Command writes.
		String world = inst.getConfig().getString("config.spectator.world");
		double x = inst.getConfig().getDouble("config.spectator.x");
		double y = inst.getConfig().getDouble("config.spectator.y");
		double z = inst.getConfig().getDouble("config.spectator.z");
		double yaw = inst.getConfig().getDouble("config.spectator.yaw");
		double pitch = inst.getConfig().getDouble("config.spectator.pitch");

		Location loc = new Location(Bukkit.getWorld(world), x, y, z);
		// Yaw and pitch come back from the config as doubles and are narrowed to the float that
		// Location holds.
		loc.setYaw((float)yaw);
		loc.setPitch((float)pitch);
		e.setRespawnLocation(loc);
	}
}
