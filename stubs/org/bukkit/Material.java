// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit;

public enum Material
{
	IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS, STICK, ENDER_PEARL, SNOW_BALL, PUMPKIN_PIE, GOLDEN_APPLE, MONSTER_EGG, POTION, FISHING_ROD
}
