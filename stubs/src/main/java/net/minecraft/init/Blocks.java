// Stand-in for Minecraft Blocks: the vanilla blocks the mod and its jobs name, registered under
// their vanilla names when this class loads.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockFarmland;
import net.minecraft.block.BlockFire;
import net.minecraft.block.BlockGlass;
import net.minecraft.block.BlockGrass;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.BlockSnow;
import net.minecraft.block.BlockStaticLiquid;
import net.minecraft.block.material.Material;

public class Blocks
{
	public static final Block field_150350_a = reg("air", new BlockAir());
	/**
	 * A plain Block in this stub, not Minecraft's stone class with its variants such as granite
	 * and andesite.
	 */
	public static final Block field_150348_b = reg("stone", new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F).func_149663_c("stone"), "pickaxe", 0);
	public static final Block field_150349_c = reg("grass", new BlockGrass(), "shovel", 0);
	public static final Block field_150346_d = reg("dirt", new Block(Material.field_151578_c).func_149711_c(0.5F).func_149672_a(Block.field_149779_h).func_149663_c("dirt"), "shovel", 0);
	public static final Block field_150357_h = reg("bedrock", new Block(Material.field_151576_e).func_149711_c(-1.0F).func_149752_b(6000000.0F).func_149663_c("bedrock"));
	public static final Block field_150353_l = reg("lava", new BlockStaticLiquid(Material.field_151587_i));
	/**
	 * A plain Block in this stub, not Minecraft's log class with its wood variant and axis.
	 */
	public static final Block field_150364_r = reg("log", new Block(Material.field_151575_d).func_149711_c(2.0F).func_149672_a(Block.field_149766_f).func_149663_c("log"), "axe", 0);
	public static final Block field_150362_t = reg("leaves", new BlockLeaves());
	public static final Block field_150345_g = reg("sapling", new BlockSapling());
	public static final Block field_150359_w = reg("glass", new BlockGlass());
	public static final Block field_150339_S = reg("iron_block", new Block(Material.field_151573_f).func_149711_c(5.0F).func_149752_b(10.0F).func_149672_a(Block.field_149777_j).func_149663_c("blockIron"), "pickaxe", 1);
	public static final Block field_150341_Y = reg("mossy_cobblestone", new Block(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(10.0F).func_149663_c("stoneMoss"), "pickaxe", 0);
	public static final Block field_150480_ab = reg("fire", new BlockFire());
	public static final Block field_150464_aj = reg("wheat", new BlockCrops());
	public static final Block field_150458_ak = reg("farmland", new BlockFarmland(), "shovel", 0);
	public static final Block field_150431_aC = reg("snow_layer", new BlockSnow(), "shovel", 0);

	private static Block reg(String name, Block block)
	{
		Block.registerBlock(name, block);
		return block;
	}

	private static Block reg(String name, Block block, String tool, int level)
	{
		block.setHarvestLevel(tool, level);
		return reg(name, block);
	}
}
