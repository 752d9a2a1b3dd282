/*
 * Cancels every player item drop and resyncs the player's inventory, registering itself with the
 * plugin manager on construction.
 */
package de.IxdaRo.MiniAuraPvP;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class ItemDropListener implements Listener
{
	public ItemDropListener(main plugin)
    {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }
	
	@EventHandler
    public void onDrop(PlayerDropItemEvent e)
    {
    		e.setCancelled(true);
      // Sends the inventory to the client again so the cancelled item shows up back in the
      // player's slot.
      e.getPlayer().updateInventory();
    }
}
