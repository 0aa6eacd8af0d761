// Stand-in for Thaumcraft 5 BlockUtils: whether a portable hole may not pass a block.
package thaumcraft.common.lib.utils;

import net.minecraft.block.state.IBlockState;

import thaumcraft.api.ThaumcraftApi;

public class BlockUtils
{
	public static boolean isPortableHoleBlackListed(IBlockState state)
	{
		return ThaumcraftApi.portableHoleBlackList.contains(state.func_177230_c());
	}
}
