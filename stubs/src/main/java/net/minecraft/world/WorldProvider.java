// Stand-in for Minecraft WorldProvider (with Forge's additions): a dimension's id, names and
// biome source.
package net.minecraft.world;

import net.minecraft.util.BlockPos;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;

public abstract class WorldProvider
{
	protected World field_76579_a;
	public WorldChunkManager field_76578_c;
	protected int field_76574_g;

	public final void func_76558_a(World world)
	{
		field_76579_a = world;
		func_76572_b();
	}

	protected void func_76572_b()
	{
		// Always a plain manager with no world; Minecraft picks one from the world's terrain type.
		field_76578_c = new WorldChunkManager();
	}

	public abstract String func_80007_l();

	public abstract String func_177498_l();

	public int func_177502_q()
	{
		return field_76574_g;
	}

	public void setDimension(int dim)
	{
		field_76574_g = dim;
	}

	public boolean func_76567_e()
	{
		return true;
	}

	public String getWelcomeMessage()
	{
		return null;
	}

	public String getDepartMessage()
	{
		return null;
	}

	public BiomeGenBase getBiomeGenForCoords(BlockPos pos)
	{
		return field_76578_c.func_180631_a(pos);
	}
}
