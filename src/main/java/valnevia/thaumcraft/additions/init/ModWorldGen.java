/*
 * Registers two ore-vein generators with the chunk generator's mapping and supplies the
 * vein-drawing routine they both call. init reads the config state once: a value of 2 registers
 * nothing, and a value of 1 makes each generator give up when the ore dictionary already lists
 * more than one entry for the chosen ore name. The first generator, for heights 0 to 64, chooses
 * tin or copper. The second, for heights 0 to 32, chooses lead or silver. Both hand a block to
 * replace and a vein size to generate, which traces a chain of ellipsoids and swaps in the ore
 * wherever the existing block allows it.
 */
package valnevia.thaumcraft.additions.init;

import java.util.List;
import java.util.Random;

import valnevia.thaumcraft.additions.api.world.IWorldGen;
import valnevia.thaumcraft.additions.apiproviders.APIProviders.ChunkGenerator;
import valnevia.thaumcraft.additions.cfg.ModCfg;

import net.minecraft.block.Block;
import net.minecraft.block.state.pattern.BlockHelper;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class ModWorldGen
{
	public static void init()
	{
		// Held in a final local so both anonymous generators read the value fixed when init ran.
		final int state = ModCfg.oreGenState;
		
		if(state == 2) return;
		
		ChunkGenerator.mapping.add(new IWorldGen()
		{
			@Override
			public int getMinYGen()
			{
				return 0;
			}
			
			@Override
			public int getMaxYGen()
			{
				return 64;
			}
			
			@Override
			public void generate(BlockPos pos, World world, Random rand)
			{
				// nextInt(20) gives 0 to 19, so values 0 to 6 pick tin 7 times in 20 (35%) and the
				// other 13 pick copper.
				Block blockGen = rand.nextInt(20) < 7 ? ModBlocks.ore_tin : ModBlocks.ore_copper;
				
				if(state == 1)
				{
					List<ItemStack> list = OreDictionary.getOres(blockGen == ModBlocks.ore_copper ? "oreCopper" : "oreTin");
					
					// One or no registered stack under the name falls through to placement; two or
					// more end this call without placing anything.
					if(list.size() > 1)
					{
						return;
					}
				}
				
				// Copper passes on rolls 0 to 3 (4 in 1000) and tin on 0 to 2 (3 in 1000); a
				// passing roll draws an 8-block vein replacing Blocks.field_150348_b.
				if(rand.nextInt(1000) < (blockGen == ModBlocks.ore_copper ? 4 : 3))
					ModWorldGen.generate(blockGen, Blocks.field_150348_b, 0, 8, world, rand, pos);
			}
		});
		
		ChunkGenerator.mapping.add(new IWorldGen()
		{
			@Override
			public int getMinYGen()
			{
				return 0;
			}
			
			@Override
			public int getMaxYGen()
			{
				return 32;
			}
			
			@Override
			public void generate(BlockPos pos, World world, Random rand)
			{
				// Same 7-in-20 split as above: 35% lead, 65% silver.
				Block blockGen = rand.nextInt(20) < 7 ? ModBlocks.ore_lead : ModBlocks.ore_silver;
				
				if(state == 1)
				{
					List<ItemStack> list = OreDictionary.getOres(blockGen == ModBlocks.ore_lead ? "oreLead" : "oreSilver");
					
					if(list.size() > 1)
					{
						return;
					}
				}
				
				// Silver gets a 3 in 1000 chance of a 6-block vein. Lead gets a coin flip for a
				// 4-block vein, but it replaces ModBlocks.ore_silver, so lead only appears where
				// silver ore already sits.
				if(blockGen == ModBlocks.ore_silver)
				{
					if(rand.nextInt(1000) < 3) ModWorldGen.generate(blockGen, Blocks.field_150348_b, 0, 6, world, rand, pos);
				} else if(blockGen == ModBlocks.ore_lead && rand.nextBoolean())
				{
					ModWorldGen.generate(blockGen, ModBlocks.ore_silver, 0, 4, world, rand, pos);
				}
			}
		});
	}
	
	/**
	 * Always returns true, whether or not any block changed. Each of the numberOfBlocks steps
	 * centres one ellipsoid on the line, so a count of zero skips the loop and places nothing.
	 * meta selects the state placed for block.
	 */
	public static boolean generate(Block block, Block blockToGenIn, int meta, int numberOfBlocks, World worldIn, Random rand, BlockPos pos)
	{
		// The vein is a line at a random angle, centred at pos plus 8 in x and z. Its ends lie
		// numberOfBlocks/8 either side of that centre, so 8 blocks gives ends up to 1 block from
		// it.
		float angle = rand.nextFloat() * (float) Math.PI;
		double startX = (pos.func_177958_n() + 8) + MathHelper.func_76126_a(angle) * numberOfBlocks / 8.0F;
		double endX = (pos.func_177958_n() + 8) - MathHelper.func_76126_a(angle) * numberOfBlocks / 8.0F;
		double startZ = (pos.func_177952_p() + 8) + MathHelper.func_76134_b(angle) * numberOfBlocks / 8.0F;
		double endZ = (pos.func_177952_p() + 8) - MathHelper.func_76134_b(angle) * numberOfBlocks / 8.0F;
		// pos y plus nextInt(3) minus 2 gives an offset of -2, -1 or 0, so each end sits up to two
		// blocks below pos.
		double startY = pos.func_177956_o() + rand.nextInt(3) - 2;
		double endY = pos.func_177956_o() + rand.nextInt(3) - 2;
		
		for(int i = 0; i < numberOfBlocks; ++i)
		{
			// progress runs from 0 up to (n-1)/n and never reaches 1; for 8 blocks the last step
			// is 0.875, so the far end itself gets no ellipsoid.
			float progress = (float) i / numberOfBlocks;
			double centerX = startX + (endX - startX) * progress;
			double centerY = startY + (endY - startY) * progress;
			double centerZ = startZ + (endZ - startZ) * progress;
			// The sine bulge makes the vein thickest at the midpoint. For 8 blocks, spread is below
			// 0.5, so the width grows from 1 at the ends to under 3 in the middle.
			double spread = rand.nextDouble() * numberOfBlocks / 16.0D;
			double widthXZ = (MathHelper.func_76126_a((float) Math.PI * progress) + 1.0F) * spread + 1.0D;
			double widthY = (MathHelper.func_76126_a((float) Math.PI * progress) + 1.0F) * spread + 1.0D;
			// Floored bounds of the box around the ellipsoid; cells outside it are never tested.
			int minX = MathHelper.func_76128_c(centerX - widthXZ / 2.0D);
			int minY = MathHelper.func_76128_c(centerY - widthY / 2.0D);
			int minZ = MathHelper.func_76128_c(centerZ - widthXZ / 2.0D);
			int maxX = MathHelper.func_76128_c(centerX + widthXZ / 2.0D);
			int maxY = MathHelper.func_76128_c(centerY + widthY / 2.0D);
			int maxZ = MathHelper.func_76128_c(centerZ + widthXZ / 2.0D);
			
			for(int x = minX; x <= maxX; ++x)
			{
				// Offsets are scaled by the half-width, so the unit-sphere test below marks cells
				// inside the ellipsoid. Testing x alone first, then x and y, skips inner loops
				// that cannot pass.
				double dx = (x + 0.5D - centerX) / (widthXZ / 2.0D);
				
				if(dx * dx < 1.0D)
				{
					for(int y = minY; y <= maxY; ++y)
					{
						double dy = (y + 0.5D - centerY) / (widthY / 2.0D);
						
						if(dx * dx + dy * dy < 1.0D)
						{
							for(int z = minZ; z <= maxZ; ++z)
							{
								double dz = (z + 0.5D - centerZ) / (widthXZ / 2.0D);
								
								if(dx * dx + dy * dy + dz * dz < 1.0D)
								{
									BlockPos targetPos = new BlockPos(x, y, z);
									
									// A cell changes only if its current block accepts replacement
									// under a predicate matching blockToGenIn; other blocks stay
									// as they are.
									if(worldIn.func_180495_p(targetPos).func_177230_c().isReplaceableOreGen(worldIn, targetPos, BlockHelper.func_177642_a(blockToGenIn)))
									{
										worldIn.func_180501_a(targetPos, block.func_176203_a(meta), 2);
									}
								}
							}
						}
					}
				}
			}
		}
		
		return true;
	}
}
