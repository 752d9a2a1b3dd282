/*
 * Handles the command that stores the sending player's world name, coordinates, yaw and pitch in
 * the plugin config, overwriting any earlier spectator spawn. Only a Player can use it; any other
 * sender, such as the console, gets an error message and nothing is stored.
 */
package de.IxdaRo.MiniAuraPvP;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /aurapvpsetspecspawn: stores the player's location as the spawn of the dead, which
 * PlayerDeathListener reads.
 */
public class SetSpectator_Command implements CommandExecutor
{
	private main inst;

	public SetSpectator_Command(main plugin) 
	{
		inst = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(sender instanceof Player)
		{
			Player p = (Player) sender;
			inst.getConfig().set("config.spectator.world", p.getLocation().getWorld().getName());
			inst.getConfig().set("config.spectator.x", p.getLocation().getX());
			inst.getConfig().set("config.spectator.y", p.getLocation().getY());
			inst.getConfig().set("config.spectator.z", p.getLocation().getZ());
			inst.getConfig().set("config.spectator.yaw", p.getLocation().getYaw());
			inst.getConfig().set("config.spectator.pitch", p.getLocation().getPitch());
			// Saved straight away so the spawn survives a restart.
			inst.saveConfig();
			p.sendMessage("§7[§aMiniAuraPvP§7] §3Spectator Spawn erfolgreich gesetzt");
		}
		else
		{
			sender.sendMessage("§7[§aMiniAuraPvP§7] §cDieser Befehl kann nur durch ein Spieler ausgeführt werden!");
		}
		// Returns true in both branches, so Bukkit never prints the command's usage text from
		// plugin.yml.
		return true;
	}
}
