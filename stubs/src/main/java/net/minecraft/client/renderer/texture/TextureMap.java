// Stand-in for Minecraft's TextureMap: the block atlas; a sprite is given the next free 16x16 cell of a
// 64x64-cell atlas the first time its name is asked for, and keeps it.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureMap
{
	public static final ResourceLocation field_110575_b = new ResourceLocation("minecraft", "textures/atlas/blocks.png");
	private static final int CELLS = 64;
	private final Map<String, TextureAtlasSprite> sprites = new LinkedHashMap<String, TextureAtlasSprite>();

	public TextureAtlasSprite func_110572_b(String name)
	{
		TextureAtlasSprite s = sprites.get(name);
		if(s == null)
		{
			int i = sprites.size();
			float u = (i % CELLS) / (float) CELLS, v = (i / CELLS) / (float) CELLS, d = 1F / CELLS;
			sprites.put(name, s = new TextureAtlasSprite(name, u, u + d, v, v + d));
		}
		return s;
	}
}
