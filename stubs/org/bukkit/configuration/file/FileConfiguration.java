// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	private final File file;
	private final Map<String, Object> values = new LinkedHashMap<>();

	public FileConfiguration(File file)
	{
		this.file = file;
		if (file.exists())
		{
			try (Reader in = Files.newBufferedReader(file.toPath()))
			{
				values.putAll(new Yaml().load(in));
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
		}
	}

	public void set(String path, Object value)
	{
		// Stores the whole dotted path as one flat key, unlike Bukkit, which splits the path at
		// dots into nested sections.
		values.put(path, value);
	}

	public String getString(String path)
	{
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}

	public double getDouble(String path)
	{
		return values.get(path) instanceof Number number ? number.doubleValue() : 0;
	}

	public void save()
	{
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer out = Files.newBufferedWriter(file.toPath()))
		{
			new Yaml(options).dump(values, out);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
