// Stand-in for CodeChickenLib BlockCoord (bundled in Thaumcraft 5): integer block coordinates.
package thaumcraft.codechicken.lib.vec;

import net.minecraft.util.BlockPos;

public class BlockCoord
{
	public int x, y, z;

	public BlockCoord(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockCoord(BlockPos pos)
	{
		this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	public BlockPos pos()
	{
		return new BlockPos(x, y, z);
	}
}
