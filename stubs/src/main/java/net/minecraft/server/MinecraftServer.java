// Stand-in for Minecraft MinecraftServer: holds a WorldServer per dimension (made on first use),
// the configuration manager and the save location; the newest one is the static instance. Its game
// thread is the one that made it: a task scheduled from another thread waits for the next tick.
package net.minecraft.server;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.Queue;
import java.util.TreeMap;

import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.SaveHandler;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

public class MinecraftServer implements IThreadListener
{
	private static MinecraftServer field_71309_l;
	private final File field_71308_o;
	private final String worldName;
	/** Stand-in: the save handler every dimension shares (dataDir/worldName) and the world seed. */
	public final SaveHandler saveHandler;
	public long seed;
	private final Map<Integer, WorldServer> worlds = new TreeMap<Integer, WorldServer>();
	public WorldServer[] field_71305_c = new WorldServer[0];
	private final ServerConfigurationManager field_71318_t;
	private final Thread field_175590_aa = Thread.currentThread();
	private final Queue<ListenableFutureTask<Object>> field_175589_i = new ArrayDeque<ListenableFutureTask<Object>>();

	/** Stand-in constructor: a server saving under dataDir/worldName; becomes the static instance. */
	public MinecraftServer(File dataDir, String worldName)
	{
		field_71308_o = dataDir;
		this.worldName = worldName;
		saveHandler = new SaveHandler(dataDir, worldName);
		field_71318_t = new ServerConfigurationManager(this);
		field_71309_l = this;
	}

	public MinecraftServer(File dataDir)
	{
		this(dataDir, "world");
	}

	public static MinecraftServer func_71276_C()
	{
		return field_71309_l;
	}

	public ServerConfigurationManager func_71203_ab()
	{
		return field_71318_t;
	}

	public File func_71238_n()
	{
		return field_71308_o;
	}

	public String func_71221_J()
	{
		return worldName;
	}

	/** The world of the dimension, created (with DimensionManager's provider) when first asked for. */
	public WorldServer func_71218_a(int dimension)
	{
		WorldServer w = worlds.get(dimension);
		if(w == null)
		{
			w = new WorldServer(this, dimension);
			worlds.put(dimension, w);
			field_71305_c = worlds.values().toArray(new WorldServer[0]);
		}
		return w;
	}

	public ListenableFuture<Object> func_152344_a(Runnable task)
	{
		ListenableFutureTask<Object> f = ListenableFutureTask.create(task, null);
		if(Thread.currentThread() == field_175590_aa) f.run();
		else synchronized(field_175589_i)
		{
			field_175589_i.add(f);
		}
		return f;
	}

	/** One server tick: the waiting tasks run, then every loaded world ticks once. */
	public void func_71217_p()
	{
		synchronized(field_175589_i)
		{
			while(!field_175589_i.isEmpty())
				field_175589_i.poll().run();
		}
		for(WorldServer w : field_71305_c)
			w.func_72835_b();
	}
}
