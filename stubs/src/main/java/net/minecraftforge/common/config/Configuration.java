// Stand-in for Forge Configuration: reads and writes a Forge .cfg file (categories `name {` ... `}`, typed entries
// `I:"Name"=1`, comments `# ...`). The getters add missing entries and clamp values into range, marking the
// config changed. Every Configuration built is kept in `loaded`, so the host can print the values read.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class Configuration
{
	public static final List<Configuration> loaded = new ArrayList<Configuration>();
	private final File file;
	private final Map<String, ConfigCategory> categories = new TreeMap<String, ConfigCategory>();
	private boolean changed;

	public Configuration(File file)
	{
		this.file = file;
		load();
		loaded.add(this);
	}

	/** (Re)reads the file; a missing file leaves the config empty. */
	public void load()
	{
		categories.clear();
		changed = false;
		// A missing file is not created here, whereas Forge's load creates it empty.
		if(!file.exists()) return;
		List<String> lines;
		try
		{
			lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		} catch(IOException e)
		{
			throw new RuntimeException("Cannot read config " + file, e);
		}
		List<String> path = new ArrayList<String>();
		ConfigCategory cat = null;
		for(int n = 0; n < lines.size(); n++)
		{
			String t = lines.get(n).trim();
			if(t.isEmpty() || t.startsWith("#")) continue;
			if(t.endsWith("{"))
			{
				path.add(unquote(t.substring(0, t.length() - 1).trim()));
				cat = category(String.join(".", path));
			}
			else if(t.equals("}"))
			{
				if(path.isEmpty()) throw new RuntimeException("Config " + file + " line " + (n + 1) + ": unmatched }");
				path.remove(path.size() - 1);
				cat = path.isEmpty() ? null : category(String.join(".", path));
			}
			else
			{
				int eq = t.length() > 3 && t.charAt(2) == '"' ? t.indexOf("\"=", 3) + 1 : t.indexOf('=');
				// A list entry such as `S:names <` throws here; Forge reads such blocks as list
				// properties.
				if(cat == null || t.charAt(1) != ':' || eq < 3) throw new RuntimeException("Config " + file + " line " + (n + 1) + ": cannot read '" + t + "'");
				String name = unquote(t.substring(2, eq));
				cat.put(name, new Property(name, t.substring(eq + 1), Property.Type.of(t.charAt(0))));
			}
		}
	}

	public void save()
	{
		StringBuilder b = new StringBuilder("# Configuration file\n\n");
		// Every category, nested ones included, is written at top level under its full dotted
		// name; Forge writes child categories inside their parents.
		for(ConfigCategory c : categories.values())
		{
			b.append(quote(c.getName())).append(" {\n");
			for(Property p : c.properties.values())
			{
				if(!p.getComment().isEmpty()) for(String l : p.getComment().split("\n")) b.append("    # ").append(l).append('\n');
				b.append("    ").append(p.getType().id).append(':').append(quote(p.getName())).append('=').append(p.getString()).append("\n\n");
				p.resetChangedState();
			}
			b.append("}\n\n\n");
		}
		try
		{
			if(file.getParentFile() != null) file.getParentFile().mkdirs();
			Files.write(file.toPath(), b.toString().getBytes(StandardCharsets.UTF_8));
		} catch(IOException e)
		{
			throw new RuntimeException("Cannot write config " + file, e);
		}
		changed = false;
	}

	public boolean hasChanged()
	{
		if(changed) return true;
		for(ConfigCategory c : categories.values()) if(c.hasChanged()) return true;
		return false;
	}

	public Set<String> getCategoryNames()
	{
		return new LinkedHashSet<String>(categories.keySet());
	}

	public ConfigCategory getCategory(String name)
	{
		if(!categories.containsKey(name)) changed = true;
		return category(name);
	}

	/** The property, added with the default (and the config marked changed) when missing. */
	public Property get(String category, String key, String defaultValue, String comment, Property.Type type)
	{
		ConfigCategory cat = getCategory(category);
		Property p = cat.get(key);
		if(p == null)
		{
			p = new Property(key, defaultValue, type);
			cat.put(key, p);
			changed = true;
		}
		p.setDefaultValue(defaultValue);
		p.setComment(comment);
		return p;
	}

	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment)
	{
		Property p = get(category, name, Integer.toString(defaultValue), comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]", Property.Type.INTEGER);
		int v = p.isIntValue() ? p.getInt() : defaultValue;
		v = Math.max(minValue, Math.min(maxValue, v));
		// Writes the clamped value back, marking the property changed; Forge's getInt only clamps
		// the returned value and leaves the entry as read.
		p.set(v);
		return v;
	}

	public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment)
	{
		Property p = get(category, name, Float.toString(defaultValue), comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]", Property.Type.DOUBLE);
		float v = p.isDoubleValue() ? (float) p.getDouble() : defaultValue;
		v = Math.max(minValue, Math.min(maxValue, v));
		// Likewise written back, unlike Forge's getFloat.
		if(p.getDouble() != v || !p.isDoubleValue()) p.set(Float.toString(v));
		return v;
	}

	private ConfigCategory category(String name)
	{
		ConfigCategory c = categories.get(name);
		if(c == null) categories.put(name, c = new ConfigCategory(name));
		return c;
	}

	private static String quote(String s)
	{
		return s.matches("[A-Za-z0-9_.-]+") ? s : "\"" + s + "\"";
	}

	private static String unquote(String s)
	{
		return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
	}

	@Override
	public String toString()
	{
		return file.getAbsolutePath();
	}
}
