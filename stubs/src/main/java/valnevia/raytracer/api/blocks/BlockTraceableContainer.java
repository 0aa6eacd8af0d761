// Stand-in for RayTraceLib BlockTraceableContainer: a block whose clicks are traced against the
// boxes of its cube manager; the hit box becomes the block's bounds and goes to onBoxActivated.
package valnevia.raytracer.api.blocks;

import valnevia.raytracer.api.ICubeManager;
import valnevia.raytracer.api.IRayCubeGetter;
import valnevia.raytracer.api.chickenbones.Cuboid6;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class BlockTraceableContainer extends BlockContainer
{
	/** Reach of the traced ray, in blocks. */
	public static double reach = 5;
	protected final IRayCubeGetter getter;

	public BlockTraceableContainer(Material material, IRayCubeGetter getter)
	{
		super(material);
		this.getter = getter;
	}

	/** Called with the index of the box the player's ray meets first, or -1 and the whole block when it meets none. */
	public abstract boolean onBoxActivated(int boxID, Cuboid6 box, World w, BlockPos p, IBlockState s, EntityPlayer e, EnumFacing f, float x, float y, float z);

	/** The solid box of the block, whatever box is selected. */
	public AxisAlignedBB getFullBoundingBox(World world, BlockPos pos, IBlockState state)
	{
		return AxisAlignedBB.func_178781_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
	}

	@Override
	public AxisAlignedBB func_180640_a(World world, BlockPos pos, IBlockState state)
	{
		return getFullBoundingBox(world, pos, state);
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		Vec3 eye = player.func_174824_e(1F), look = player.func_70676_i(1F);
		ICubeManager mgr = getter == null ? null : getter.getCubeManager(this);
		Cuboid6[] cubes = mgr == null ? null : mgr.getCuboids(world, pos, state);
		int hit = -1;
		double best = 2;
		for(int i = 0; cubes != null && i < cubes.length; i++)
		{
			double t = cubes[i].intersect(eye.field_72450_a, eye.field_72448_b, eye.field_72449_c, eye.field_72450_a + look.field_72450_a * reach, eye.field_72448_b + look.field_72448_b * reach, eye.field_72449_c + look.field_72449_c * reach, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			if(t >= 0 && t < best)
			{
				best = t;
				hit = i;
			}
		}
		Cuboid6 box = hit < 0 ? new Cuboid6(0, 0, 0, 1, 1, 1) : cubes[hit];
		func_149676_a((float) box.minX, (float) box.minY, (float) box.minZ, (float) box.maxX, (float) box.maxY, (float) box.maxZ);
		return onBoxActivated(hit, box, world, pos, state, player, side, hitX, hitY, hitZ);
	}
}
