// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit;

public class World
{
	private final String name;

	public World(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	// Draws nothing: effects are the client's.
	public void playEffect(Location location, Effect effect, int data)
	{
	}

	public String toString()
	{
		return name;
	}
}
