// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory
{
	public final List<ItemStack> items = new ArrayList<>();
	private final ItemStack[] armour = new ItemStack[4];

	public void clear()
	{
		items.clear();
	}

	public void setArmorContents(ItemStack[] contents)
	{
		System.arraycopy(contents == null ? new ItemStack[4] : contents, 0, armour, 0, 4);
	}

	public void setHelmet(ItemStack item)
	{
		armour[3] = item;
	}

	public void setChestplate(ItemStack item)
	{
		armour[2] = item;
	}

	public void setLeggings(ItemStack item)
	{
		armour[1] = item;
	}

	public void setBoots(ItemStack item)
	{
		armour[0] = item;
	}

	/**
	 * Appends without merging stacks or any size limit; Bukkit's addItem stacks items and returns
	 * the leftovers.
	 */
	public void addItem(ItemStack item)
	{
		items.add(item);
	}

	public String toString()
	{
		return "armour " + Arrays.toString(armour) + ", items " + items;
	}
}
