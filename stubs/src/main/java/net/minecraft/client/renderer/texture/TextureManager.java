// Stand-in for Minecraft's TextureManager: binding a texture only records it (`bound`: the last one bound).
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	public ResourceLocation bound;

	public void func_110577_a(ResourceLocation location)
	{
		bound = location;
	}
}
