// Stand-in for Thaumcraft 5's device blocks: a Thaumcraft block whose tile entity is made from a given class.
package thaumcraft.common.blocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockTCDevice extends BlockContainer
{
	private final Class<? extends TileEntity> tile;

	public BlockTCDevice(Material material, Class<? extends TileEntity> tile)
	{
		super(material);
		this.tile = tile;
		func_149711_c(2.0F);
	}

	public TileEntity func_149915_a(World world, int meta)
	{
		try
		{
			return tile.newInstance();
		} catch(ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}
}
