// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender
{
	private final Server server;
	private final String name;
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private final PlayerInventory inventory = new PlayerInventory();
	private double health = 20;
	private int foodLevel = 20, level;
	private float exp;
	private final List<PotionEffect> effects = new ArrayList<>();
	public final List<String> messages = new ArrayList<>();

	public Player(Server server, String name, Location location)
	{
		this.server = server;
		this.name = name;
		this.location = location;
	}

	public Location getLocation()
	{
		return location.clone();
	}

	public World getWorld()
	{
		return location.getWorld();
	}

	public void teleport(Location location)
	{
		this.location = location.clone();
	}

	public void setGameMode(GameMode gameMode)
	{
		this.gameMode = gameMode;
	}

	public PlayerInventory getInventory()
	{
		return inventory;
	}

	public double getHealth()
	{
		return health;
	}

	public void setHealth(double health)
	{
		this.health = health;
	}

	/**
	 * Ignored here; in Bukkit this changes how the client scales the health display.
	 */
	public void setHealthScale(double healthScale)
	{
	}

	public void setFoodLevel(int foodLevel)
	{
		this.foodLevel = foodLevel;
	}

	public void setLevel(int level)
	{
		this.level = level;
	}

	public void setExp(float exp)
	{
		this.exp = exp;
	}

	public void addPotionEffect(PotionEffect effect)
	{
		effects.add(effect);
	}

	/**
	 * Plays nothing here, unlike Bukkit, which sends the sound to the player's client.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch)
	{
	}

	public void performCommand(String command)
	{
		server.dispatch(this, command);
	}

	public void updateInventory()
	{
	}

	public void sendMessage(String message)
	{
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public String toString()
	{
		return name + " at " + location + ", " + gameMode + ", health " + health + ", food " + foodLevel + ", level " + level + ", exp " + exp + ", " + inventory + ", effects " + effects;
	}
}
