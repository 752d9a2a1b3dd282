// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.event.entity;

public class EntityDamageEvent
{
	private boolean cancelled;

	public boolean isCancelled()
	{
		return cancelled;
	}

	public void setCancelled(boolean cancelled)
	{
		this.cancelled = cancelled;
	}
}
