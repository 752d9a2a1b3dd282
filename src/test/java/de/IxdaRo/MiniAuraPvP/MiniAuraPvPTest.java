/*
 * Runs the plugin end to end on the stub server. Each test builds a fresh Server over a temporary
 * folder, which loads and enables the plugin, and then joins two players. Tests send commands,
 * tick the scheduler by hand and check the recorded chat and console lines, the saved config file
 * and Player.toString snapshots.
 */
package de.IxdaRo.MiniAuraPvP;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MiniAuraPvPTest
{
	private static final String PREFIX = "§7[§aMiniAuraPvP§7] ";
	private static final String PLAYERS_ONLY = PREFIX + "§cDieser Befehl kann nur durch ein Spieler ausgeführt werden!";

	@TempDir
	File folder;
	private Server server;
	private Player alice;
	private Player bob;

	@BeforeEach
	void start() throws Exception
	{
		// Building a Server also points the static Bukkit.server at it, so Bukkit.getWorld and
		// Bukkit.getScheduler in these tests use this instance.
		server = new Server(folder);
		alice = server.join("Alice");
		bob = server.join("Bob");
	}

	private static String last(List<String> messages)
	{
		return messages.get(messages.size() - 1);
	}

	private void ticks(int count)
	{
		for(int tick = 0; tick < count; tick++)
		{
			server.getScheduler().tick();
		}
	}

	// Alice to world 10 70 10, and all twelve spawns there.
	private void setSpawns()
	{
		alice.teleport(new Location(Bukkit.getWorld("world"), 10, 70, 10));
		for(int spawn = 1; spawn <= 12; spawn++)
		{
			alice.performCommand("aurapvpsetspawn " + spawn);
		}
	}

	@Test
	void enablePrintsTheBannerWithTheVersion()
	{
		assertTrue(server.console.contains("§aMiniAuraPvP §e1.0 §6enabled!"));
	}

	@Test
	void aurapvpArguments()
	{
		alice.performCommand("aurapvp");
		// Index 6 is the seventh line of the help that aurapvp sends when it gets no argument.
		assertEquals("§7> §6/AuraPvP [Sekunden] §7- §eStarte AuraPvP", alice.messages.get(6));
		alice.performCommand("aurapvp 1 2");
		assertEquals(22, alice.messages.size());
		setSpawns();
		alice.performCommand("aurapvp x");
		// A seconds argument that is not a number makes the command throw; the stub's dispatch
		// catches the exception and sends this generic line.
		assertEquals("An internal error occurred while attempting to perform this command", last(alice.messages));
		server.dispatch(server.getConsoleSender(), "aurapvp 3");
		assertEquals(PLAYERS_ONLY, last(server.console));
	}

	@Test
	void countdownPreparesEveryPlayerThenTheRoundStartsOnce()
	{
		setSpawns();
		alice.performCommand("aurapvp 2");
		// One tick is enough for the first countdown step, because the stub scheduler runs a task
		// no sooner than one tick after it is scheduled.
		server.getScheduler().tick();
		assertEquals(PREFIX + "§3Das Spiel beginnt in§e 2 §3Sekunden", last(bob.messages));
		assertTrue(bob.toString().contains("ADVENTURE, health 20.0, food 20, level 2,"), bob.toString());
		// This is a second start while the countdown runs. After 40 more ticks the message count
		// is unchanged, which shows that no second round or leftover task keeps messaging Bob.
		alice.performCommand("aurapvp 2");
		ticks(60);
		String round = bob.toString();
		assertTrue(round.startsWith("Bob at world 10.0 70.0 10.0, ADVENTURE, health 20.0, food 20, level 0, exp 0.0, armour [1 IRON_BOOTS"), round);
		assertTrue(round.contains("1 POTION:2, 1 FISHING_ROD], effects [PotionEffect[type=REGENERATION") && round.contains("ABSORPTION"), round);
		int heard = bob.messages.size();
		ticks(40);
		assertEquals(heard, bob.messages.size());
	}

	@Test
	void spawnsAreSavedAndSurviveARestart() throws Exception
	{
		alice.performCommand("aurapvp 0");
		alice.performCommand("aurapvpsetspawn");
		assertEquals(PREFIX + "§cBitte setz alle 12 Spawnpunkte", last(alice.messages));
		assertEquals(2, alice.messages.size());
		setSpawns();
		assertEquals(PREFIX + "§3Spawnpunkt erfolgreich gesetzt", last(alice.messages));
		// A second Server on the same folder rereads config.yml, like a restart, and replaces
		// Bukkit.server, so the Bukkit.getScheduler tick below drives the new server.
		Player carl = new Server(folder).join("Carl");
		carl.performCommand("aurapvp 0");
		Bukkit.getScheduler().tick();
		assertTrue(carl.toString().startsWith("Carl at world 10.0 70.0 10.0,"), carl.toString());
	}

	@Test
	void spectatorSpawnIsSavedAtOnce() throws Exception
	{
		setSpawns();
		alice.performCommand("aurapvpsetspecspawn");
		assertEquals(PREFIX + "§3Spectator Spawn erfolgreich gesetzt", last(alice.messages));
		// The stub config stores each dotted path as one flat key, so the file holds exactly the
		// line config.spectator.x: 10.0.
		assertTrue(Files.readString(folder.toPath().resolve("plugins/MiniAuraPvP/config.yml")).contains("config.spectator.x: 10.0"));
		server.dispatch(server.getConsoleSender(), "aurapvpsetspecspawn");
		assertEquals(PLAYERS_ONLY, last(server.console));
	}

	@Test
	void resetKillsEveryoneAndClearsTheChat()
	{
		alice.performCommand("aurapvpreset now");
		assertTrue(alice.messages.isEmpty());
		alice.performCommand("aurapvpreset");
		assertEquals(94, alice.messages.size());
		assertEquals(PREFIX + "§3Die Map wurde zurückgesetzt", last(alice.messages));
		assertTrue(bob.toString().contains("SPECTATOR"), bob.toString());
	}

	@Test
	void dropsAreCancelled() throws Exception
	{
		alice.getInventory().addItem(new ItemStack(Material.STICK));
		assertEquals("kept 1 STICK", server.drop(alice));
	}

	@Test
	void noDamageWhileTheCountdownRuns() throws Exception
	{
		setSpawns();
		server.hurt(bob, 5);
		alice.performCommand("aurapvp 1");
		server.getScheduler().tick();
		server.hurt(bob, 5);
		// The hit before the countdown takes health from 20 to 15; the hit during the countdown is
		// cancelled, so health stays at 15.
		assertTrue(bob.toString().contains("health 15.0"), bob.toString());
		ticks(20);
		server.hurt(bob, 5);
		assertTrue(bob.toString().contains("health 15.0"), bob.toString());
	}

	@Test
	void theDeadWatchFromTheSpectatorSpawn() throws Exception
	{
		setSpawns();
		alice.performCommand("aurapvpsetspecspawn");
		server.hurt(bob, 30);
		// 30 damage clamps health to 0, so the stub fires death and respawn, leaving Bob a healed
		// spectator at the spectator spawn.
		assertTrue(bob.toString().startsWith("Bob at world 10.0 70.0 10.0, SPECTATOR, health 20.0,"), bob.toString());
	}
}
