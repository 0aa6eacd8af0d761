// Stand-in for FML's loader: starts the mod once per JVM the way Forge does (coremod, RayTraceLib plugins,
// @Mod lifecycle, JEI plugins on the client) and prints what it registered.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import mezz.jei.StandInJei;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JEIPlugin;

import valnevia.raytracer.api.CubeGetterInstance;
import valnevia.raytracer.api.IRayRegistry;
import valnevia.raytracer.api.RayTraceLib;
import valnevia.raytracer.api.registry.RayCubeRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.IFMLCallHook;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;

public class StandInLauncher
{
	public static Side side;
	public static File gameDir;
	public static Object coremod;
	/** The started @Mod instance and its metadata. */
	public static Object mod;
	public static ModMetadata metadata;
	public static final List<IRayRegistry> rayPlugins = new ArrayList<IRayRegistry>();
	private static Throwable failure;

	public static void main(String[] args) throws Exception
	{
		start("server".equalsIgnoreCase(args.length > 0 ? args[0] : "client") ? Side.SERVER : Side.CLIENT, args.length > 1 ? new File(args[1]) : null);
		print();
	}

	/** The JEI runtime's record (client side only, else null). */
	public static StandInJei jei()
	{
		return StandInJei.instance;
	}

	/** Starts once per JVM; a later call returns at once, or rethrows if the first start failed. */
	public static synchronized void start(Side s, File dir) throws Exception
	{
		if(failure != null) throw new IllegalStateException("the mod failed to start", failure);
		if(side != null) return;
		side = s;
		try
		{
			run(dir);
		}
		catch(Exception | Error e)
		{
			failure = e;
			throw e;
		}
	}

	private static void run(File dir) throws Exception
	{
		gameDir = dir != null ? dir : Files.createTempDirectory("standin-game").toFile();
		gameDir.mkdirs();
		ClassLoader cl = StandInLauncher.class.getClassLoader();
		URL manifest = null;
		String core = null;
		// The coremod is the first FMLCorePlugin named by any manifest on the classpath, and the
		// mod's classes are scanned only in that manifest's jar or directory, unlike FML, which
		// reads coremods and mods from the jars in the mods folder.
		for(Enumeration<URL> e = cl.getResources("META-INF/MANIFEST.MF"); e.hasMoreElements() && core == null;)
		{
			manifest = e.nextElement();
			InputStream in = manifest.openStream();
			core = new Manifest(in).getMainAttributes().getValue("FMLCorePlugin");
			in.close();
		}
		if(core == null) throw new IllegalStateException("no META-INF/MANIFEST.MF with FMLCorePlugin on the classpath");
		if(side == Side.CLIENT) new Minecraft(854, 480, gameDir);

		// Coremod and its setup hook.
		HashMap<String, Object> data = new HashMap<String, Object>();
		data.put("mcLocation", gameDir);
		data.put("runtimeDeobfuscationEnabled", false);
		IFMLLoadingPlugin plugin = (IFMLLoadingPlugin) Class.forName(core, true, cl).newInstance();
		coremod = plugin;
		plugin.injectData(data);
		if(plugin.getSetupClass() != null)
		{
			IFMLCallHook hook = (IFMLCallHook) Class.forName(plugin.getSetupClass(), true, cl).newInstance();
			hook.injectData(data);
			hook.call();
		}

		// Scan the mod's classpath root.
		Class<?> modClass = null;
		List<Class<?>> jeiPlugins = new ArrayList<Class<?>>();
		for(String name : classNames(manifest))
		{
			Class<?> c;
			try
			{
				c = Class.forName(name, false, cl);
			}
			catch(Throwable t)
			{
				continue;
			}
			// Only the last @Mod class found is kept, unlike FML, which loads every @Mod class in
			// a mod jar.
			if(c.isAnnotationPresent(Mod.class)) modClass = c;
			if(c.isAnnotationPresent(JEIPlugin.class)) jeiPlugins.add(c);
			if(c.isAnnotationPresent(RayTraceLib.class) && IRayRegistry.class.isAssignableFrom(c)) rayPlugins.add((IRayRegistry) c.newInstance());
		}
		if(modClass == null) throw new IllegalStateException("no @Mod class under " + manifest);

		RayCubeRegistry rtl = RayCubeRegistry.INSTANCE;
		for(IRayRegistry r : rayPlugins)
		{
			for(Field f : r.getClass().getDeclaredFields())
				if(f.isAnnotationPresent(CubeGetterInstance.class) && Modifier.isStatic(f.getModifiers()))
				{
					f.setAccessible(true);
					f.set(null, rtl);
				}
			r.preInit(rtl);
		}

		// The mod: instance, sided proxies, lifecycle.
		Mod m = modClass.getAnnotation(Mod.class);
		GameRegistry.activeModId = m.modid();
		mod = modClass.newInstance();
		for(Field f : modClass.getDeclaredFields())
		{
			f.setAccessible(true);
			if(f.isAnnotationPresent(Mod.Instance.class)) f.set(Modifier.isStatic(f.getModifiers()) ? null : mod, mod);
			SidedProxy p = f.getAnnotation(SidedProxy.class);
			if(p != null) f.set(Modifier.isStatic(f.getModifiers()) ? null : mod, Class.forName(side == Side.CLIENT ? p.clientSide() : p.serverSide(), true, cl).newInstance());
		}
		metadata = new ModMetadata();
		metadata.modId = m.modid();
		metadata.name = m.name();
		metadata.version = m.version();
		File config = new File(gameDir, "config");
		config.mkdirs();
		post(new FMLPreInitializationEvent(config, metadata));
		for(IRayRegistry r : rayPlugins)
		{
			r.registerCubes(rtl);
			r.middleInit(rtl);
		}
		post(new FMLInitializationEvent());
		post(new FMLPostInitializationEvent());
		for(IRayRegistry r : rayPlugins)
			r.postInit(rtl);

		if(side == Side.CLIENT)
		{
			List<IModPlugin> plugins = new ArrayList<IModPlugin>();
			for(Class<?> c : jeiPlugins)
				plugins.add((IModPlugin) c.newInstance());
			StandInJei.start(plugins);
		}
	}

	/** Calls the mod's @Mod.EventHandler methods that take this event. */
	private static void post(Object event) throws Exception
	{
		for(Method h : mod.getClass().getDeclaredMethods())
			if(h.isAnnotationPresent(Mod.EventHandler.class) && h.getParameterTypes().length == 1 && h.getParameterTypes()[0].isInstance(event))
			{
				h.setAccessible(true);
				try
				{
					h.invoke(mod, event);
				}
				catch(InvocationTargetException e)
				{
					// Checked exceptions thrown by a handler come out unwrapped, and errors stay
					// wrapped in InvocationTargetException.
					throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
				}
			}
	}

	/** The classes in the classpath root (directory or jar) that holds the manifest. */
	private static List<String> classNames(URL manifest) throws Exception
	{
		List<String> names = new ArrayList<String>();
		if("jar".equals(manifest.getProtocol()))
		{
			JarFile jar = ((JarURLConnection) manifest.openConnection()).getJarFile();
			for(Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();)
			{
				String n = e.nextElement().getName();
				if(n.endsWith(".class")) names.add(n.substring(0, n.length() - 6).replace('/', '.'));
			}
			return names;
		}
		File root = new File(manifest.toURI()).getParentFile().getParentFile();
		addClasses(root, "", names);
		return names;
	}

	private static void addClasses(File dir, String pkg, List<String> names)
	{
		File[] files = dir.listFiles();
		if(files == null) return;
		for(File f : files)
			if(f.isDirectory()) addClasses(f, pkg + f.getName() + ".", names);
			else if(f.getName().endsWith(".class")) names.add(pkg + f.getName().substring(0, f.getName().length() - 6));
	}

	/** Prints what the mod registered. */
	public static void print()
	{
		PrintStream o = System.out;
		o.println("Started " + metadata + " on the " + side.name().toLowerCase() + " side in " + gameDir);
		o.println("Blocks (" + GameRegistry.blocks.size() + "): " + GameRegistry.blocks.keySet());
		o.println("Items (" + GameRegistry.items.size() + "): " + GameRegistry.items.keySet());
		o.println("Tile entities (" + TileEntity.registered().size() + "): " + TileEntity.registered().keySet());
		o.println("Fluids (" + FluidRegistry.getRegisteredFluids().size() + "): " + FluidRegistry.getRegisteredFluids().keySet());
		o.println("Ore names: " + Arrays.toString(OreDictionary.getOreNames()));
		o.println("Dimensions: " + Arrays.toString(DimensionManager.getIDs()));
		for(Configuration c : Configuration.loaded)
		{
			o.println("Config " + c + ":");
			for(String n : c.getCategoryNames())
				for(Property p : c.getCategory(n).getOrderedValues())
					o.println("  " + n + "." + p.getName() + " = " + p.getString());
		}
		if(jei() != null) jei().print(o);
	}
}
