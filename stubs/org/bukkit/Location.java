// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit;

public class Location
{
	private final World world;
	private double x, y, z;
	private float yaw, pitch;

	public Location(World world, double x, double y, double z)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld()
	{
		return world;
	}

	public double getX()
	{
		return x;
	}

	public double getY()
	{
		return y;
	}

	public double getZ()
	{
		return z;
	}

	public float getYaw()
	{
		return yaw;
	}

	public float getPitch()
	{
		return pitch;
	}

	public void setYaw(float yaw)
	{
		this.yaw = yaw;
	}

	public void setPitch(float pitch)
	{
		this.pitch = pitch;
	}

	public Location add(double x, double y, double z)
	{
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	public Location clone()
	{
		Location copy = new Location(world, x, y, z);
		copy.yaw = yaw;
		copy.pitch = pitch;
		return copy;
	}

	/**
	 * Prints only the world and coordinates, unlike Bukkit's Location{world=...} form, which also
	 * includes pitch and yaw.
	 */
	public String toString()
	{
		return world + " " + x + " " + y + " " + z;
	}
}
