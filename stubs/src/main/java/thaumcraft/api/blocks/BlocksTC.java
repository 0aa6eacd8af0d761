// Stand-in for Thaumcraft 5 BlocksTC: the Thaumcraft blocks the mod names, made and registered as "thaumcraft:<name>".
package thaumcraft.api.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.common.registry.GameRegistry;

import thaumcraft.common.blocks.BlockHole;
import thaumcraft.common.blocks.BlockMetalTC;
import thaumcraft.common.blocks.BlockTC;
import thaumcraft.common.blocks.BlockTCDevice;
import thaumcraft.common.tiles.crafting.TileInfusionMatrix;
import thaumcraft.common.tiles.misc.TileHole;

/**
 * Thaumcraft's own BlocksTC only declares these fields for Thaumcraft to fill. This stub builds
 * and registers each block, and the two tile entities, when the class first loads.
 */
public class BlocksTC
{
	public static final Block metal = reg(new BlockMetalTC(), "metal");
	public static final Block nitor = reg(new BlockTC(Material.field_151581_o), "nitor");
	public static final Block arcaneWorkbench = reg(new BlockTC(Material.field_151575_d).func_149711_c(2.5F), "arcane_workbench");
	public static final Block smelterVent = reg(new BlockTC(Material.field_151573_f).func_149711_c(3.0F), "smelter_vent");
	public static final Block smelterAux = reg(new BlockTC(Material.field_151573_f).func_149711_c(3.0F), "smelter_aux");
	public static final Block infusionMatrix = reg(new BlockTCDevice(Material.field_151576_e, TileInfusionMatrix.class), "infusion_matrix");
	public static final Block hole = reg(new BlockHole(), "hole");

	static
	{
		GameRegistry.registerTileEntity(TileInfusionMatrix.class, "thaumcraft:TileInfusionMatrix");
		GameRegistry.registerTileEntity(TileHole.class, "thaumcraft:TileHole");
	}

	private static Block reg(Block block, String name)
	{
		return GameRegistry.registerBlock(block.func_149663_c(name), "thaumcraft:" + name);
	}
}
