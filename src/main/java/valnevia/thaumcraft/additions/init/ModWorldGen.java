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
		// A value of 2 turns all ore generation off. A value of 1 skips a metal whenever the ore
		// dictionary lists more than one entry for it.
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
				// Tin is picked 7 times in 20, and copper the other 13.
				Block blockGen = rand.nextInt(20) < 7 ? ModBlocks.ore_tin : ModBlocks.ore_copper;
				
				if(state == 1)
				{
					// This check runs on every call, after the metal has been picked, so a skipped
					// metal also stops that call from placing the other one.
					List<ItemStack> list = OreDictionary.getOres(blockGen == ModBlocks.ore_copper ? "oreCopper" : "oreTin");
					
					if(list.size() > 1)
					{
						return;
					}
				}
				
				// Each call spawns a vein 4 times in 1000 for copper and 3 times in 1000 for tin.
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
				Block blockGen = rand.nextInt(20) < 7 ? ModBlocks.ore_lead : ModBlocks.ore_silver;
				
				if(state == 1)
				{
					List<ItemStack> list = OreDictionary.getOres(blockGen == ModBlocks.ore_lead ? "oreLead" : "oreSilver");
					
					if(list.size() > 1)
					{
						return;
					}
				}
				
				// Silver replaces stone, but lead only replaces existing silver ore, half the
				// time, in veins of 4.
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
	
	public static boolean generate(Block block, Block blockToGenIn, int meta, int numberOfBlocks, World worldIn, Random rand, BlockPos pos)
	{
		// The vein is a line at random angle f, centred at pos plus 8 in x and z. Its ends lie
		// numberOfBlocks/8 either side of that centre, so 8 blocks gives ends up to 1 block from
		// it.
		float f = rand.nextFloat() * (float) Math.PI;
		double d0 = (double) ((float) (pos.func_177958_n() + 8) + MathHelper.func_76126_a(f) * (float) numberOfBlocks / 8.0F);
		double d1 = (double) ((float) (pos.func_177958_n() + 8) - MathHelper.func_76126_a(f) * (float) numberOfBlocks / 8.0F);
		double d2 = (double) ((float) (pos.func_177952_p() + 8) + MathHelper.func_76134_b(f) * (float) numberOfBlocks / 8.0F);
		double d3 = (double) ((float) (pos.func_177952_p() + 8) - MathHelper.func_76134_b(f) * (float) numberOfBlocks / 8.0F);
		// nextInt(3) - 2 gives -2 to 0, so both ends sit at or below pos.y.
		double d4 = (double) (pos.func_177956_o() + rand.nextInt(3) - 2);
		double d5 = (double) (pos.func_177956_o() + rand.nextInt(3) - 2);
		
		for(int i = 0; i < numberOfBlocks; ++i)
		{
			float f1 = (float) i / (float) numberOfBlocks;
			double d9 = d0 + (d1 - d0) * (double) f1;
			double d7 = d4 + (d5 - d4) * (double) f1;
			double d8 = d2 + (d3 - d2) * (double) f1;
			// The sine bulge makes the vein thickest at the midpoint. For 8 blocks, d10 is below
			// 0.5, so the width grows from 1 at the ends to under 3 in the middle.
			double d10 = rand.nextDouble() * (double) numberOfBlocks / 16.0D;
			double d11 = (double) (MathHelper.func_76126_a((float) Math.PI * f1) + 1.0F) * d10 + 1.0D;
			double d12 = (double) (MathHelper.func_76126_a((float) Math.PI * f1) + 1.0F) * d10 + 1.0D;
			int j = MathHelper.func_76128_c(d9 - d11 / 2.0D);
			int k = MathHelper.func_76128_c(d7 - d12 / 2.0D);
			int l = MathHelper.func_76128_c(d8 - d11 / 2.0D);
			int i1 = MathHelper.func_76128_c(d9 + d11 / 2.0D);
			int j1 = MathHelper.func_76128_c(d7 + d12 / 2.0D);
			int k1 = MathHelper.func_76128_c(d8 + d11 / 2.0D);
			
			for(int l1 = j; l1 <= i1; ++l1)
			{
				double d13 = ((double) l1 + 0.5D - d9) / (d11 / 2.0D);
				
				if(d13 * d13 < 1.0D)
				{
					for(int i2 = k; i2 <= j1; ++i2)
					{
						double d14 = ((double) i2 + 0.5D - d7) / (d12 / 2.0D);
						
						if(d13 * d13 + d14 * d14 < 1.0D)
						{
							for(int j2 = l; j2 <= k1; ++j2)
							{
								double d15 = ((double) j2 + 0.5D - d8) / (d11 / 2.0D);
								
								// Cell centres inside the ellipsoid are used, and the rest of the
								// bounding box is skipped.
								if(d13 * d13 + d14 * d14 + d15 * d15 < 1.0D)
								{
									BlockPos blockpos1 = new BlockPos(l1, i2, j2);
									
									// Only blocks that accept blockToGenIn as an ore-gen target
									// are replaced. Flag 2 sends the change to clients.
									if(worldIn.func_180495_p(blockpos1).func_177230_c().isReplaceableOreGen(worldIn, blockpos1, BlockHelper.func_177642_a(blockToGenIn)))
									{
										worldIn.func_180501_a(blockpos1, block.func_176203_a(meta), 2);
									}
								}
							}
						}
					}
				}
			}
		}
		
		// This always returns true, even when nothing was placed.
		return true;
	}
}
