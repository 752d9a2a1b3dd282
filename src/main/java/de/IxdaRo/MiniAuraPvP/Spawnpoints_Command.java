/*
 * Saves the sender's current position, including world, coordinates, yaw and pitch, under the
 * numbered spawn key in the plugin config and writes the config to disk at once, for the start
 * command to read later.
 */
package de.IxdaRo.MiniAuraPvP;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spawnpoints_Command  implements CommandExecutor
{
	private main inst;
	
	public Spawnpoints_Command(main plugin) 
	{
		inst = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(sender instanceof Player)
		{
			Player p = (Player) sender;
			if(args.length == 1)
			{
				// Any integer is accepted, so 0 or 13 writes a key the start command never reads;
				// non-numeric text makes valueOf throw a NumberFormatException.
				int spawn = Integer.valueOf(args[0]);
				inst.getConfig().set("config.spawns." +spawn+ ".world", p.getLocation().getWorld().getName());
				inst.getConfig().set("config.spawns." +spawn+ ".x", p.getLocation().getX());
				inst.getConfig().set("config.spawns." +spawn+ ".y", p.getLocation().getY());
				inst.getConfig().set("config.spawns." +spawn+ ".z", p.getLocation().getZ());
				inst.getConfig().set("config.spawns." +spawn+ ".yaw", p.getLocation().getYaw());
				inst.getConfig().set("config.spawns." +spawn+ ".pitch", p.getLocation().getPitch());
				inst.saveConfig();
				p.sendMessage("§7[§aMiniAuraPvP§7] §3Spawnpunkt erfolgreich gesetzt");
			}
			else
			{
				// Shown for any argument count other than one.
				sender.sendMessage("§7[§aMiniAuraPvP§7] §cBitte setz alle 12 Spawnpunkte");
			}
		}
		else
		{
			sender.sendMessage("§7[§aMiniAuraPvP§7] §cDieser Befehl kann nur durch ein Spieler ausgeführt werden!");
		}
		return true;
	}
}
