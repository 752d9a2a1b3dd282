/*
 * Plugin entry point: on enable it prints a banner, binds the four command executors and creates
 * the listeners. It also holds the countdown flag that the start command shares.
 */
package de.IxdaRo.MiniAuraPvP;

import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin 
{
	public void onDisable() 
	{

	}

	public void onEnable() 
	{		
		getServer().getConsoleSender().sendMessage("§3>>>>>>>>>>>>>>>>>>§aMiniAuraPvP§3<<<<<<<<<<<<<<<<<");
		getServer().getConsoleSender().sendMessage("§aMiniAuraPvP §e" + getDescription().getVersion() + " §6enabled!");
		getServer().getConsoleSender().sendMessage("§cAll rights reserved by ExampleOwner!");
		getServer().getConsoleSender().sendMessage("§cYou are not allowed to decompile this plugin!");
		getServer().getConsoleSender().sendMessage("§3>>>>>>>>>>>>>>>>>>§aMiniAuraPvP§3<<<<<<<<<<<<<<<<<");
		
		// Each command name must be declared in the plugin description, or getCommand returns null
		// and setExecutor throws.
		getCommand("aurapvp").setExecutor(new 			AuraPvP_Command(this));
		getCommand("aurapvpsetspawn").setExecutor(new 	Spawnpoints_Command(this));
		getCommand("aurapvpsetspecspawn").setExecutor(new SetSpectator_Command(this));
		getCommand("aurapvpreset").setExecutor(new 		Reset_Command(this));
		
		new Listener_DamageEvent(this);
		new PlayerDeathListener(this);
		new ItemDropListener(this);
	}
	
	/**
	 * True only while the start countdown is ticking; the start command sets it and clears it.
	 */
	public boolean varostart = false;
}
