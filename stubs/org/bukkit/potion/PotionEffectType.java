// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.potion;

public enum PotionEffectType
{
	REGENERATION, ABSORPTION
}
