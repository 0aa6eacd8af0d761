// Stand-in for Minecraft StatCollector: translations read from every assets/*/lang/en_US.lang on the classpath; unknown keys stay as they are.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;

public class StatCollector
{
	private static Map<String, String> table;

	/**
	 * Only en_US files are read, so keys always translate to English here. The game's client
	 * follows the language the player has chosen.
	 */
	private static synchronized Map<String, String> table()
	{
		if(table == null)
		{
			table = new HashMap<String, String>();
			try
			{
				// Each classpath root holding "assets/": a directory or a jar.
				Enumeration<URL> roots = StatCollector.class.getClassLoader().getResources("assets");
				while(roots.hasMoreElements())
				{
					URL root = roots.nextElement();
					if("file".equals(root.getProtocol()))
					{
						File[] mods = new File(root.toURI()).listFiles();
						if(mods != null) for(File m : mods)
						{
							File f = new File(m, "lang/en_US.lang");
							if(f.isFile()) load(f.toURI().toURL());
						}
					}
					else if("jar".equals(root.getProtocol()))
					{
						JarURLConnection c = (JarURLConnection) root.openConnection();
						String base = root.toString().substring(0, root.toString().indexOf("!/") + 2);
						Enumeration<JarEntry> en = c.getJarFile().entries();
						while(en.hasMoreElements())
						{
							String n = en.nextElement().getName();
							if(n.startsWith("assets/") && n.endsWith("/lang/en_US.lang") && n.split("/").length == 4) load(new URL(base + n));
						}
					}
				}
			}
			catch(Exception e)
			{
				throw new RuntimeException("Reading the lang files failed", e);
			}
		}
		return table;
	}

	private static void load(URL url) throws Exception
	{
		BufferedReader r = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8));
		try
		{
			for(String line; (line = r.readLine()) != null;)
			{
				int eq = line.indexOf('=');
				// Values are stored exactly as written. The game also rewrites numeric format
				// specifiers such as %d into %s when it loads a lang file.
				if(eq > 0 && !line.startsWith("#")) table.put(line.substring(0, eq), line.substring(eq + 1));
			}
		}
		finally
		{
			r.close();
		}
	}

	public static String func_74838_a(String key)
	{
		String v = table().get(key);
		return v == null ? key : v;
	}
}
