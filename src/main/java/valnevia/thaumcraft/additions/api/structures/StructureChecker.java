package valnevia.thaumcraft.additions.api.structures;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * Checks structures against the blocks in a world.
 * */
public class StructureChecker{
	/**
	 * Checks if structure is valid.
	 * Relative means that the start point of multiblock
	 * can be relative to pos of origin point.
	 * */
	public static boolean isStructureValidRelatively(IStructure structure, World worldIn, BlockPos to){
		// Each structure offset is added to "to", and both the block and its meta must match;
		// extra blocks in the world are ignored.
		for(BlockPos pos : structure.getBuilding().keySet()){
			IBlockState wanted = structure.getBuilding().get(pos), found = worldIn.func_180495_p(to.func_177982_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
			
			int wantedMeta = wanted.func_177230_c().func_176201_c(wanted);
			int foundMeta = found.func_177230_c().func_176201_c(found);
			
			if(wanted.func_177230_c() != found.func_177230_c() || foundMeta != wantedMeta) return false;
		}
		
		return true;
	}
}
