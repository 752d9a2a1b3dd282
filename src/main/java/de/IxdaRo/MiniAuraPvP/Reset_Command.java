/*
 * Resets the arena when a player runs the command with no arguments: it runs the vanilla kill
 * command several times as that player, floods the player's chat with blank lines and then
 * confirms the reset. Console senders get an error message, and players who pass arguments get no
 * response at all.
 */
package de.IxdaRo.MiniAuraPvP;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Reset_Command implements CommandExecutor
{
	/**
	 * The plugin reference is accepted but not stored; this executor needs no config or shared
	 * state.
	 */
	public Reset_Command(main plugin)
	{
	
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(sender instanceof Player)
		{
			Player p = (Player) sender;
			// With one or more arguments nothing happens and no message is sent.
			if(args.length == 0)
			{
				// performCommand runs as the player, so the kill only succeeds if that player may
				// use it; the @e selector matches all entities, players included.
				p.performCommand("kill @e");
				p.performCommand("kill @e");
				p.performCommand("kill @e");
				p.performCommand("kill @e");
				p.performCommand("kill @e");
				// Clear the chat with empty lines
				p.sendMessage("§1");
				// Each of these lines sends only a color code, which shows as an empty chat line,
				// pushing older messages out of view before the confirmation.
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§1");
				p.sendMessage("§7[§aMiniAuraPvP§7] §3Die Map wurde zurückgesetzt");
			}
		}
		else
		{
			sender.sendMessage("§7[§aMiniAuraPvP§7] §cDieser Befehl kann nur durch ein Spieler ausgeführt werden!");
		}
		// Returns true on every path, so Bukkit never shows the usage text.
		return true;
	}
}
