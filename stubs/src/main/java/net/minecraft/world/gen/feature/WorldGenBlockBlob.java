// Stand-in for Minecraft WorldGenBlockBlob: a generator of round lumps of one block; the mod only
// constructs it, so it places nothing.
package net.minecraft.world.gen.feature;

import net.minecraft.block.Block;

public class WorldGenBlockBlob extends WorldGenerator
{
	/**
	 * The block and radius are dropped here; Minecraft keeps them for generating.
	 */
	public WorldGenBlockBlob(Block block, int startRadius)
	{
		super(false);
	}
}
