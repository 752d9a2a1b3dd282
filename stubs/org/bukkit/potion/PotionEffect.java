// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.potion;

public record PotionEffect(PotionEffectType type, int duration, int amplifier)
{
}
