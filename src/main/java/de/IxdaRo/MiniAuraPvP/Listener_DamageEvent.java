/*
 * Cancels every damage event while the plugin's varostart flag is true. The constructor registers
 * the listener itself, so constructing it once is enough.
 */
package de.IxdaRo.MiniAuraPvP;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

/**
 * Nobody takes damage while an /aurapvp countdown runs.
 */
public class Listener_DamageEvent implements Listener
{
	private main inst;

	public Listener_DamageEvent(main plugin)
	{
		inst = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onDamage(EntityDamageEvent e)
	{
		if(inst.varostart)
		{
			e.setCancelled(true);
		}
	}
}
