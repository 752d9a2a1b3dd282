/*
 * Handles the game-start command: after checking that all twelve spawn points exist in the config,
 * it schedules a once-per-second countdown task that resets every online player and shows the
 * remaining seconds. On the final tick it cancels itself, gives each player the same fixed kit,
 * applies short potion effects and teleports each player to a randomly chosen configured spawn.
 * The running task's id is kept in a field so a new start replaces the old countdown. The plugin's
 * varostart flag is true while the countdown runs and false once the game begins.
 */
package de.IxdaRo.MiniAuraPvP;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class AuraPvP_Command implements CommandExecutor
{
	private main inst;
	/**
	 * Id of the countdown task most recently scheduled by this executor; it lets a new start
	 * cancel an old one and lets the task cancel itself when it reaches zero.
	 */
	private int taskId;

	public AuraPvP_Command(main plugin) 
	{
		inst = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(sender instanceof Player)
		{
			// One argument starts the countdown with that many seconds; any other argument count
			// shows the help text instead.
			if(args.length == 1)
			{
				final Player p = (Player) sender;
				// Only the world entry of spawns 1 to 12 is checked; a missing world for any of
				// them aborts before anything is scheduled or changed.
				for(int spawn = 1; spawn <= 12; spawn++)
				{
					if(inst.getConfig().getString("config.spawns." +spawn+ ".world") == null)
					{
						sender.sendMessage("§7[§aMiniAuraPvP§7] §cBitte setz alle 12 Spawnpunkte");
						return true;
					}
				}

				ItemStack eisenhelm = new ItemStack(Material.IRON_HELMET);
				ItemStack eisenchestplate = new ItemStack(Material.IRON_CHESTPLATE);
				ItemStack eisenhose = new ItemStack(Material.IRON_LEGGINGS);

				ItemStack eisenschuhe = new ItemStack(Material.IRON_BOOTS);
				// addUnsafeEnchantment skips the normal level limit, which is why levels such as
				// 10 and 5 are accepted here.
				eisenschuhe.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 10);

				ItemStack stock = new ItemStack(Material.STICK);
				stock.addUnsafeEnchantment(Enchantment.KNOCKBACK, 5);

				ItemStack enderperle = new ItemStack(Material.ENDER_PEARL,32);
				ItemStack schneeball = new ItemStack(Material.SNOW_BALL,16);
				ItemStack kuchen = new ItemStack(Material.PUMPKIN_PIE,20);
				ItemStack apfel = new ItemStack(Material.GOLDEN_APPLE,1);
				ItemStack creeper = new ItemStack(Material.MONSTER_EGG,1, (short)50);

				ItemStack heilung = new ItemStack(Material.POTION,1,(short) 5);
				ItemStack speed = new ItemStack(Material.POTION,1,(short) 2);

				ItemStack rod = new ItemStack(Material.FISHING_ROD,1);

				// Countdown: runs once per second until the game starts
				Bukkit.getScheduler().cancelTask(taskId);
				// Cancelling first means that running the command again restarts the countdown
				// instead of leaving two tasks running; the task runs on the main thread with no
				// delay and then every 20 ticks.
				taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(inst, new Runnable()
				{
					// Starts one above the argument because each run decrements before displaying.
					// With "3", high starts at 4 and runs at ticks 0, 20 and 40 show 3, 2 and 1;
					// the run at tick 60 sees 1 and starts the game. A non-numeric argument makes
					// parseInt throw here, while the Runnable is built, so nothing is scheduled.
					int high = Integer.parseInt(args[0]) +1;
					public void run() 
					{
						if(high != 1)
						{
							high = high -1;
							for(Player target : Bukkit.getOnlinePlayers())
							{
								// The particles play at the command sender's position, once for
								// each online player on every tick.
								p.getWorld().playEffect(p.getLocation().add(0.0, 2.0, 0.0), Effect.HAPPY_VILLAGER, 1);
								p.getWorld().playEffect(p.getLocation().add(0.0, 2.0, 0.0), Effect.NOTE, 1);
								p.getWorld().playEffect(p.getLocation().add(0.0, 2.0, 0.0), Effect.INSTANT_SPELL, 1);

								target.setGameMode(GameMode.ADVENTURE);
								target.getInventory().clear();
								target.getInventory().setArmorContents(null);
								target.setFoodLevel(20);

								target.sendMessage("§7[§aMiniAuraPvP§7] §3Das Spiel beginnt in§e "+high+" §3Sekunden");
								target.setLevel(high);
							}
							p.playSound(p.getLocation(), Sound.CLICK, 100, 100);
							// Set again on each tick; the plugin's flag stays true until the final
							// branch clears it.
							inst.varostart = true;
						}
						else
						{
							// Stops further runs; the rest of this branch executes exactly once
							// per countdown.
							Bukkit.getScheduler().cancelTask(taskId);
							
							p.playSound(p.getLocation(), Sound.LEVEL_UP, 100, 100);	

							inst.varostart = false;
							for(Player target : Bukkit.getOnlinePlayers())
							{
								target.getInventory().clear();
								target.getInventory().setArmorContents(null);
								target.setGameMode(GameMode.ADVENTURE);
								target.setHealthScale(20D);
								target.setHealth(20);
								target.setLevel(0);
								target.setExp(0);

								target.getInventory().setHelmet(eisenhelm);
								target.getInventory().setChestplate(eisenchestplate);
								target.getInventory().setLeggings(eisenhose);
								target.getInventory().setBoots(eisenschuhe);

								target.getInventory().addItem(stock);
								target.getInventory().addItem(enderperle);
								target.getInventory().addItem(schneeball);

								target.getInventory().addItem(kuchen);
								target.getInventory().addItem(apfel);
								target.getInventory().addItem(creeper);

								target.getInventory().addItem(heilung);
								target.getInventory().addItem(speed);
								target.getInventory().addItem(rod);

								p.getWorld().playEffect(p.getLocation().add(0.0, 0.0, 0.0), Effect.ENDER_SIGNAL, 1);
								p.getWorld().playEffect(p.getLocation().add(0.0, 1.0, 0.0), Effect.ENDER_SIGNAL, 1);
								p.getWorld().playEffect(p.getLocation().add(0.0, 2.0, 0.0), Effect.ENDER_SIGNAL, 1);

								//Schutzzeit
								target.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 120, 999999999));
								// Both this effect and the regeneration above last 120 ticks.
								target.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 120, 4));

								target.setFoodLevel(20);
								target.sendMessage("§7[§aMiniAuraPvP§7] §eDie Schutzzeit beginnt!");
								target.sendMessage("§7[§aMiniAuraPvP§7] §3Du bist für §e5 §3Sekunden unverwundbar");
							}
							for(Player online : Bukkit.getOnlinePlayers())
							{
								// A fresh index from 0 to 11, mapped by the switch to spawn 1 to
								// 12, is drawn for each player independently, so two players can
								// land on the same spawn.
								int zahl = new Random().nextInt(12);
								int spawn = 0;
								switch(zahl)
								{
								case 0: spawn = 1; break;
								case 1: spawn = 2; break;
								case 2: spawn = 3; break;
								case 3: spawn = 4; break;
								case 4: spawn = 5; break;
								case 5: spawn = 6; break;
								case 6: spawn = 7; break;
								case 7: spawn = 8; break;
								case 8: spawn = 9; break;
								case 9: spawn = 10; break;
								case 10: spawn = 11; break;
								case 11: spawn = 12; break;
								}

								String world = inst.getConfig().getString("config.spawns." +spawn+ ".world");
								double x = inst.getConfig().getDouble("config.spawns." +spawn+ ".x");
								double y = inst.getConfig().getDouble("config.spawns." +spawn+ ".y");
								double z = inst.getConfig().getDouble("config.spawns." +spawn+ ".z");
								double yaw = inst.getConfig().getDouble("config.spawns." +spawn+ ".yaw");
								double pitch = inst.getConfig().getDouble("config.spawns." +spawn+ ".pitch");

								// Yaw and pitch are stored as doubles in the config and narrowed
								// back to float for the Location.
								Location loc = new Location(Bukkit.getWorld(world), x, y, z);
								loc.setYaw((float)yaw);
								loc.setPitch((float)pitch);
								online.teleport(loc);
								loc.getWorld().playEffect(loc.clone().add(0.0, 0.0, 0.0), Effect.ENDER_SIGNAL, 1);
								loc.getWorld().playEffect(loc.clone().add(0.0, 1.0, 0.0), Effect.ENDER_SIGNAL, 1);
								loc.getWorld().playEffect(loc.clone().add(0.0, 2.0, 0.0), Effect.ENDER_SIGNAL, 1);
							}
						}
					}
				}, 0L, 20L);
			}
			else
			{
				// Any argument count other than one, including none, prints this usage overview.
				sender.sendMessage("§8\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb§aMiniAuraPvP§8\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab");
				sender.sendMessage("                              §2MiniAuraPvP §a1.0");
				sender.sendMessage("§8\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb§3Befehle§8\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab");
				sender.sendMessage("§7> §6/AuraPvP §7- §eAlle MiniAuraPvP Befehle");
				sender.sendMessage("§7> §6/AuraPvPsetspawn 1-12 §7- §eSetz die Spawn Punkt");
				sender.sendMessage("§7> §6/AuraPvPsetspecspawn §7- §eSetz den Spectator Spawn");
				sender.sendMessage("§7> §6/AuraPvP [Sekunden] §7- §eStarte AuraPvP");
				sender.sendMessage("§7> §6/AuraPvPreset §7- §eResete die Map");
				sender.sendMessage("§a                     Plugin by PluginAuthor");
				sender.sendMessage("§5  https://channel.example/user/PluginAuthor");
				sender.sendMessage("§8\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00bb\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab\u00ab");
			}
		}
		else
		{
			sender.sendMessage("§7[§aMiniAuraPvP§7] §cDieser Befehl kann nur durch ein Spieler ausgeführt werden!");
		}
		// Always returns true, so Bukkit never prints the command's usage string itself.
		return true;
	}
}
