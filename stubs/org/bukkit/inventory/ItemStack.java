// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack
{
	private final Material type;
	private final int amount;
	private final short damage;
	private final Map<Enchantment, Integer> enchantments = new EnumMap<>(Enchantment.class);

	public ItemStack(Material type)
	{
		this(type, 1);
	}

	public ItemStack(Material type, int amount)
	{
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage)
	{
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level)
	{
		enchantments.put(enchantment, level);
	}

	/**
	 * Uses its own format, not Bukkit's ItemStack{TYPE x amount} form.
	 */
	public String toString()
	{
		return amount + " " + type + (damage == 0 ? "" : ":" + damage) + (enchantments.isEmpty() ? "" : " " + enchantments);
	}
}
