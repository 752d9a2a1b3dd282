// Stand-in for the Bukkit API of a Minecraft server: the host, started by main.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final World world = new World("world");
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	public final List<String> console = new ArrayList<>();
	private final CommandSender consoleSender = message ->
	{
		console.add(message);
		System.out.println(message);
	};
	private final JavaPlugin plugin;

	public Server(File folder) throws ReflectiveOperationException
	{
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet())
		{
			commands.put(name.toString(), new Command());
		}
		plugin = (JavaPlugin) Class.forName(yml.get("main").toString()).getDeclaredConstructor().newInstance();
		plugin.init(this, new PluginDescriptionFile(yml.get("version").toString()), new File(folder, "plugins/" + yml.get("name")));
		plugin.onEnable();
	}

	public CommandSender getConsoleSender()
	{
		return consoleSender;
	}

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public BukkitScheduler getScheduler()
	{
		return scheduler;
	}

	public Collection<Player> getOnlinePlayers()
	{
		return players.values();
	}

	public World getWorld(String name)
	{
		return world.getName().equals(name) ? world : null;
	}

	public Command getPluginCommand(String name)
	{
		return commands.get(name);
	}

	public Player join(String name)
	{
		Player player = new Player(this, name, new Location(world, 0, 64, 0));
		players.put(name, player);
		return player;
	}

	// A command line without the slash. "kill @e" is the game's own: it kills every player.
	public void dispatch(CommandSender sender, String line)
	{
		String[] words = line.trim().split(" +");
		Command command = commands.get(words[0].toLowerCase());
		try
		{
			if (command != null)
			{
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
			else if (line.equals("kill @e"))
			{
				for (Player player : new ArrayList<>(players.values()))
				{
					hurt(player, Double.MAX_VALUE);
				}
			}
			else
			{
				sender.sendMessage("Unknown command. Type \"/help\" for help.");
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			sender.sendMessage("An internal error occurred while attempting to perform this command");
		}
	}

	public void hurt(Player player, double damage) throws ReflectiveOperationException
	{
		// This event carries no entity, cause or damage, unlike Bukkit's, so a handler can only
		// cancel it.
		EntityDamageEvent event = new EntityDamageEvent();
		pluginManager.callEvent(event);
		if (!event.isCancelled())
		{
			player.setHealth(Math.max(0, player.getHealth() - damage));
		}
		if (player.getHealth() == 0)
		{
			pluginManager.callEvent(new PlayerDeathEvent(player));
			// Clears items and armour outright and respawns the player within this same call; a
			// real server drops the items and respawns only when the client asks.
			player.getInventory().clear();
			player.getInventory().setArmorContents(null);
			player.setHealth(20);
			// The default respawn is fixed at 0 64 0, where a real server would use the bed or the
			// world spawn.
			PlayerRespawnEvent respawn = new PlayerRespawnEvent(new Location(world, 0, 64, 0));
			pluginManager.callEvent(respawn);
			player.teleport(respawn.getRespawnLocation());
		}
	}

	public String drop(Player player) throws ReflectiveOperationException
	{
		var items = player.getInventory().items;
		PlayerDropItemEvent event = new PlayerDropItemEvent(player);
		if (!items.isEmpty())
		{
			pluginManager.callEvent(event);
		}
		return items.isEmpty() ? "nothing to drop" : event.isCancelled() ? "kept " + items.get(0) : "dropped " + items.remove(0);
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server(new File("."));
		Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(() ->
		{
			synchronized (server)
			{
				server.scheduler.tick();
			}
		}, 50, 50, TimeUnit.MILLISECONDS);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");)
		{
			String[] words = line.split(" ");
			synchronized (server)
			{
				try
				{
					Player player = server.players.get(words[words.length > 1 ? 1 : 0]);
					if (line.startsWith("/"))
					{
						server.dispatch(server.consoleSender, line.substring(1));
					}
					else if (words[0].equals("join"))
					{
						server.join(words[1]);
					}
					else if (words[0].equals("tp"))
					{
						player.teleport(new Location(server.world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
					}
					else if (words[0].equals("hurt"))
					{
						server.hurt(player, Double.parseDouble(words[2]));
					}
					else if (words[0].equals("drop"))
					{
						System.out.println(server.drop(player));
					}
					else if (words[0].equals("look"))
					{
						System.out.println(player.toString());
					}
					else
					{
						server.players.get(words[0]).performCommand(line.split(" /", 2)[1]);
					}
				}
				catch (RuntimeException e)
				{
					System.out.println("Type join, NAME /command, /command, tp, hurt, drop, look or stop, as the README says");
				}
			}
		}
		server.plugin.onDisable();
		System.exit(0);
	}
}
