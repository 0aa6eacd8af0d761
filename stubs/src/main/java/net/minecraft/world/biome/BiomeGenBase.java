// Stand-in for Minecraft BiomeGenBase: a biome with id, name, temperature, rainfall and snow, kept
// in the biome list by id (plains and ice plains here).
package net.minecraft.world.biome;

public class BiomeGenBase
{
	private static final BiomeGenBase[] field_76773_a = new BiomeGenBase[256];
	public static final BiomeGenBase field_76772_c = new BiomeGenBase(1).func_76735_a("Plains").func_76732_a(0.8F, 0.4F);
	public static final BiomeGenBase field_76774_n = new BiomeGenBase(12).func_76735_a("Ice Plains").func_76742_b().func_76732_a(0.0F, 0.5F);
	public final int field_76756_M;
	public String field_76791_y;
	public float field_76750_F = 0.5F, field_76751_G = 0.5F;
	protected boolean field_76766_R;

	public BiomeGenBase(int id)
	{
		field_76756_M = id;
		field_76773_a[id] = this;
	}

	public BiomeGenBase func_76735_a(String name)
	{
		field_76791_y = name;
		return this;
	}

	public BiomeGenBase func_76732_a(float temperature, float rainfall)
	{
		field_76750_F = temperature;
		field_76751_G = rainfall;
		return this;
	}

	public BiomeGenBase func_76742_b()
	{
		field_76766_R = true;
		return this;
	}

	public boolean func_76746_c()
	{
		return field_76766_R;
	}

	@Override
	public String toString()
	{
		return field_76791_y + " (" + field_76756_M + ")";
	}
}
