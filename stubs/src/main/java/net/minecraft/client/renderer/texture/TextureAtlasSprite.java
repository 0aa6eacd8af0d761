// Stand-in for Minecraft's TextureAtlasSprite: a sprite of an atlas; the mod only hands it to drawing, which draws nothing.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite
{
}
