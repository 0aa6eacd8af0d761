// Stand-in for Thaumcraft 5 BlockTC: base block of Thaumcraft blocks, naming each state for its item.
package thaumcraft.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class BlockTC extends Block
{
	public BlockTC(Material material)
	{
		super(material);
	}

	/** Name of a state for item names; by default its meta. */
	public String getStateName(IBlockState state, boolean fullName)
	{
		return String.valueOf(func_176201_c(state));
	}
}
