// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit
{
	static Server server;

	public static BukkitScheduler getScheduler()
	{
		return server.getScheduler();
	}

	public static Collection<Player> getOnlinePlayers()
	{
		return server.getOnlinePlayers();
	}

	public static World getWorld(String name)
	{
		return server.getWorld(name);
	}
}
