/*
 * Creates the mod's blocks as static constants. When the class first loads, a static initializer
 * registers each public field whose declared type is Block through reflection. Registration puts
 * the block on the mod's creative tab, moves its unlocalized name into the thaumicadditions
 * namespace, and registers it with Forge, using its own item block class when it supplies one. It
 * also registers the tile entity class the block creates, if any, and adds the block's item to
 * ModItems.items. init is separate: it prepares the portal structure data.
 */
package valnevia.thaumcraft.additions.init;

import java.lang.reflect.Field;

import valnevia.thaumcraft.additions.api.block.IItemBlock;
import valnevia.thaumcraft.additions.blocks.BlockAdaminiteSmeltery;
import valnevia.thaumcraft.additions.blocks.BlockAlloyer;
import valnevia.thaumcraft.additions.blocks.BlockCrucible;
import valnevia.thaumcraft.additions.blocks.BlockCustomMetal;
import valnevia.thaumcraft.additions.blocks.BlockCustomOre;
import valnevia.thaumcraft.additions.blocks.BlockFancyRoad;
import valnevia.thaumcraft.additions.blocks.BlockFarm;
import valnevia.thaumcraft.additions.blocks.BlockFluxScrubber;
import valnevia.thaumcraft.additions.blocks.BlockMagicalDimPortal;
import valnevia.thaumcraft.additions.blocks.BlockMithrilliumSmeltery;
import valnevia.thaumcraft.additions.blocks.BlockPortalMagicalDimBase;
import valnevia.thaumcraft.additions.blocks.BlockPrimalTable;
import valnevia.thaumcraft.additions.ref.Reference;
import valnevia.thaumcraft.additions.rtl.RayTraceThaumicAdditionsPlugin;
import valnevia.thaumcraft.additions.tileentity.TilePortalMagicalDimBase;
import valnevia.thaumcraft.additions.util.TALog;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModBlocks
{
	public static final Block metal_adaminite = new BlockCustomMetal("adaminite");
	public static final Block metal_mithrillium = new BlockCustomMetal("mithrillium");
	
	public static final Block ore_copper = new BlockCustomOre("copper");
	public static final Block ore_tin = new BlockCustomOre("tin");
	public static final Block ore_lead = new BlockCustomOre("lead");
	public static final Block ore_silver = new BlockCustomOre("silver");
	
	public static final Block grass_path = new BlockFancyRoad();
	public static final Block primal_worktable = new BlockPrimalTable();
	public static final Block farm = new BlockFarm();
	public static final Block crucible = new BlockCrucible();
	
	public static final Block magical_dim_portal_base = new BlockPortalMagicalDimBase(), magical_dim_portal = new BlockMagicalDimPortal();
	
	public static final Block mithrillium_smeltery = new BlockMithrilliumSmeltery();
	public static final Block adaminite_smeltery = new BlockAdaminiteSmeltery();
	
	public static final Block alloyer = new BlockAlloyer();
	
	public static final Block flux_scrubber = new BlockFluxScrubber(RayTraceThaumicAdditionsPlugin.getter);
	
	// Registers every public Block field declared above
	static
	{
		// The field initializers above run before this block because they come first in source
		// order, so the fields read here are already set.
		Field[] fields = ModBlocks.class.getFields();
		for(Field field : fields)
		{
			// This matches only fields declared as Block or a supertype of it; a field declared as
			// a Block subclass would not match. Every field here is declared as Block.
			if(field.getType().isAssignableFrom(Block.class))
			{
				// Any failure is printed. That block is left unregistered and the loop goes on.
				try{registerBlock((Block) field.get(null));}catch(Throwable err){err.printStackTrace();}
			}
		}
	}
	
	/**
	 * Calls fillStructure before getPortalStructure, then keeps the result in the static
	 * structurePortals field.
	 */
	public static void init()
	{
		TilePortalMagicalDimBase.fillStructure();
		TilePortalMagicalDimBase.structurePortals = TilePortalMagicalDimBase.getPortalStructure();
	}
	
	public static void registerBlock(Block block)
	{
		block.func_149647_a(Reference.$TAB);
		// getUnlocalizedName returns "tile." plus the name, so substring(5) drops that
		// five-character prefix: "tile.xyz" becomes "xyz", which is then used as the registry
		// name.
		String s = new String(block.func_149739_a().getBytes());
		s = s.substring(5);
		block.func_149663_c("thaumicadditions:" + s);
		if(block instanceof IItemBlock)
		{
			GameRegistry.registerBlock(block, ((IItemBlock) block).getItemBlockInstance().getClass(), s);
		}
		else GameRegistry.registerBlock(block, s);
		// createNewTileEntity is called with a null world and meta 0 only to learn the tile class;
		// a block that returns null registers no tile entity. The class's full name is used as the
		// tile entity id.
		if(block instanceof BlockContainer && ((BlockContainer) block).func_149915_a(null, 0) != null)
		{
			Class c = ((BlockContainer) block).func_149915_a(null, 0).getClass();
			TALog.info("Registering Tile Entity Class " + c.getName());
			TileEntity.func_145826_a(c, c.getName());
		}
		// Item.getItemFromBlock looks up the item registered for this block, so this line has to
		// come after the registerBlock calls above.
		ModItems.items.add(Item.func_150898_a(block));
	}
	
	/**
	 * Registers each given block in argument order; with no arguments it does nothing.
	 */
	public static void registerBlocks(Block ...blocks)
	{
		for(Block block : blocks)
			registerBlock(block);
	}
}
