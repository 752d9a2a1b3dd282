// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit;

public enum Effect
{
	HAPPY_VILLAGER, NOTE, INSTANT_SPELL, ENDER_SIGNAL
}
