// Stand-in for FML GameRegistry: blocks, items and tile entities by "modid:name" (also put into Block's and Item's
// registries), world generators by weight.
// The host sets activeModId while a mod's lifecycle runs; generateWorld runs every generator for one chunk.
package net.minecraftforge.fml.common.registry;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry
{
	public static String activeModId = "minecraft";
	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<String, Class<? extends TileEntity>>();
	/** Each entry is {IWorldGenerator, Integer weight}, kept sorted by weight (lower runs first). */
	public static final List<Object[]> worldGenerators = new ArrayList<Object[]>();

	public static Block registerBlock(Block block, String name)
	{
		return registerBlock(block, ItemBlock.class, name);
	}

	/** Registers block and, when itemclass is not null, an item of that class built with the block. */
	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemclass, String name)
	{
		String key = key(name);
		if(blocks.containsKey(key)) throw new IllegalArgumentException("Block name " + key + " is already registered");
		ItemBlock item = null;
		if(itemclass != null)
		{
			try
			{
				for(Constructor<?> c : itemclass.getConstructors())
					if(c.getParameterTypes().length == 1 && c.getParameterTypes()[0].isInstance(block)) item = (ItemBlock) c.newInstance(block);
			} catch(ReflectiveOperationException e)
			{
				throw new RuntimeException("Cannot create " + itemclass.getName() + " for block " + key, e);
			}
			if(item == null) throw new IllegalArgumentException(itemclass.getName() + " has no public constructor taking " + block.getClass().getName());
		}
		blocks.put(key, block);
		Block.registerBlock(key, block);
		if(item != null) registerItem(item, key);
		return block;
	}

	public static Item registerItem(Item item, String name)
	{
		String key = key(name);
		if(items.containsKey(key)) throw new IllegalArgumentException("Item name " + key + " is already registered");
		items.put(key, item);
		Item.registerItem(-1, key, item);
		return item;
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id)
	{
		TileEntity.func_145826_a(tileEntityClass, id);
		tileEntities.put(id, tileEntityClass);
	}

	public static void registerWorldGenerator(IWorldGenerator generator, int weight)
	{
		worldGenerators.add(new Object[] {generator, weight});
		Collections.sort(worldGenerators, new Comparator<Object[]>()
		{
			@Override
			public int compare(Object[] a, Object[] b)
			{
				return Integer.compare((Integer) a[1], (Integer) b[1]);
			}
		});
	}

	/** Runs every registered generator on one chunk, each with a Random seeded from the world seed and the chunk. */
	public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider)
	{
		// This seed differs from FML's, which draws two longs from a Random of the world seed, so
		// chunks get other randoms than under Forge.
		long seed = world.func_72905_C() ^ (chunkX * 341873128712L + chunkZ * 132897987541L);
		for(Object[] g : worldGenerators) ((IWorldGenerator) g[0]).generate(new Random(seed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
	}

	/** The block's registry name (vanilla ones too), or null when it is not registered. */
	public static UniqueIdentifier findUniqueIdentifierFor(Block block)
	{
		ResourceLocation r = Block.field_149771_c.func_177774_c(block);
		return r == null ? null : new UniqueIdentifier(r.toString());
	}

	private static String key(String name)
	{
		return name.indexOf(':') >= 0 ? name : activeModId + ":" + name;
	}

	public static class UniqueIdentifier
	{
		public final String modId;
		public final String name;

		public UniqueIdentifier(String id)
		{
			int i = id.indexOf(':');
			modId = id.substring(0, i);
			name = id.substring(i + 1);
		}

		@Override
		public String toString()
		{
			return modId + ":" + name;
		}
	}
}
