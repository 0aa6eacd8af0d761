/*
 * Defines the magic dimension as a surface-like world. Its ID comes from ModCfg.MagicDimID and it
 * holds a single magical-forest biome. Players cannot respawn there. A populate-chunk subscriber
 * samples random columns and grows big magic trees on grass.
 */
package valnevia.thaumcraft.additions.dim.MagicalDim;

import java.util.Random;

import valnevia.thaumcraft.additions.cfg.ModCfg;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.biome.WorldChunkManagerHell;
import net.minecraft.world.gen.feature.WorldGenBlockBlob;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import thaumcraft.common.lib.world.biomes.BiomeHandler;
import thaumcraft.common.lib.world.objects.WorldGenBigMagicTree;

public class WorldProviderMagicalDim extends WorldProviderSurface
{
	protected WorldGenBigMagicTree bigTree = new WorldGenBigMagicTree(false);
	private static final WorldGenBlockBlob blobs = new WorldGenBlockBlob(Blocks.field_150341_Y, 0);
	public static final String DimensionName = "The Magical Forest";
	/**
	 * One Random is shared by every instance and by all calls to generate.
	 */
	public static final Random rand = new Random();
	
	public WorldProviderMagicalDim()
	{
		// The ID is read when the provider is constructed, so the config must already be loaded.
		this.field_76574_g = ModCfg.MagicDimID;
	}
	
	@Override
	protected void func_76572_b()
	{
		// Every chunk gets the magical forest biome, with rainfall fixed at 0.
		this.field_76578_c = new WorldChunkManagerHell(BiomeHandler.biomeMagicalForest, 0);
	}
	
	@Override
	public String getWelcomeMessage()
	{
		return "Entering '" + this.func_80007_l() + "'";
	}
	
	@Override
	public String getDepartMessage()
	{
		return "Leaving '" + this.func_80007_l() + "'";
	}
	
	@Override
	public String func_80007_l()
	{
		return DimensionName;
	}
	
	@Override
	public String func_177498_l()
	{
		return "_MagicalDim";
	}
	
	@Override
	public int func_177502_q()
	{
		return ModCfg.MagicDimID;
	}
	
	/**
	 * Returning false stops players from respawning in this dimension.
	 */
	@Override
	public boolean func_76567_e()
	{
		return false;
	}
	
	@SubscribeEvent
	public void generate(PopulateChunkEvent.Populate event)
	{
		// Each y from 2 to 127 gets 8 random samples in the chunk, at most 1008 in all. Each hit
		// on grass tries a tree, and after each try there is a 25% chance to stop for this chunk.
		for(int y = 2; y < 128; ++y)
		{
			for(int shot = 0; shot < 8; ++shot)
			{
				// Multiplying by 16 gives the chunk's corner block; for example, chunkX 3 covers x
				// 48 to 63.
				BlockPos pos = new BlockPos(event.chunkX * 16 + rand.nextInt(16), y, event.chunkZ * 16 + rand.nextInt(16));
				
				if(event.world.func_180495_p(pos).func_177230_c().func_149688_o() == Material.field_151577_b)
				{
					this.bigTree.func_180709_b(event.world, rand, pos);
					
					if(rand.nextInt(100) < 25) return;
				}
			}
		}
	}
}
