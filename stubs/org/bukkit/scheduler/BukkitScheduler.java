// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler
{
	private static class Task
	{
		Runnable runnable;
		long next, period;
	}

	private final Map<Integer, Task> tasks = new TreeMap<>();
	private int lastId;
	private long tick;

	/**
	 * The plugin argument is ignored; Bukkit checks that the plugin is enabled and cancels its
	 * tasks when it is disabled.
	 */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable runnable, long delay, long period)
	{
		Task task = new Task();
		task.runnable = runnable;
		task.next = tick + Math.max(delay, 1);
		task.period = period;
		tasks.put(++lastId, task);
		return lastId;
	}

	public void cancelTask(int id)
	{
		tasks.remove(id);
	}

	public void tick()
	{
		tick++;
		for (Integer id : new ArrayList<>(tasks.keySet()))
		{
			Task task = tasks.get(id);
			if (task != null && task.next <= tick)
			{
				task.next += task.period;
				try
				{
					task.runnable.run();
				}
				catch (RuntimeException e)
				{
					e.printStackTrace();
				}
			}
		}
	}
}
