// Stand-in for Minecraft's TextureAtlasSprite: a named 16x16 cell of an atlas with its u/v bounds.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite
{
	private final String name;
	private final float minU, maxU, minV, maxV;

	TextureAtlasSprite(String name, float minU, float maxU, float minV, float maxV)
	{
		this.name = name;
		this.minU = minU;
		this.maxU = maxU;
		this.minV = minV;
		this.maxV = maxV;
	}

	public String func_94215_i()
	{
		return name;
	}

	public float func_94209_e()
	{
		return minU;
	}

	public float func_94212_f()
	{
		return maxU;
	}

	public float func_94206_g()
	{
		return minV;
	}

	public float func_94210_h()
	{
		return maxV;
	}
}
