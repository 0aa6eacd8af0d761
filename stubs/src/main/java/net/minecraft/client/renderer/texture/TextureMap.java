// Stand-in for Minecraft's TextureMap: the block atlas; a sprite is made the first time its name is asked for,
// and kept.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureMap
{
	public static final ResourceLocation field_110575_b = new ResourceLocation("minecraft", "textures/atlas/blocks.png");
	private final Map<String, TextureAtlasSprite> sprites = new LinkedHashMap<String, TextureAtlasSprite>();

	public TextureAtlasSprite func_110572_b(String name)
	{
		TextureAtlasSprite s = sprites.get(name);
		// New sprite, unlike Minecraft's missing-texture sprite.
		if(s == null) sprites.put(name, s = new TextureAtlasSprite());
		return s;
	}
}
