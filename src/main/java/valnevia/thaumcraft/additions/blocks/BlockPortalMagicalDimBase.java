/*
 * Defines a container block with a TilePortalMagicalDimBase tile and an OFF/ON VARIANT whose
 * ordinals 0 and 1 serve as metadata. func_180636_a traces the full cube as sub-box 0 with a
 * RayTracer. func_180639_a retraces from the player and, on a sub-box 0 hit, flips the state
 * through Utils.setBlock, so the toggle relies on both methods agreeing on index 0.
 */
package valnevia.thaumcraft.additions.blocks;

import java.util.ArrayList;
import java.util.Arrays;

import valnevia.thaumcraft.additions.tileentity.TilePortalMagicalDimBase;
import valnevia.thaumcraft.additions.util.Utils;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import thaumcraft.codechicken.lib.raytracer.ExtendedMOP;
import thaumcraft.codechicken.lib.raytracer.IndexedCuboid6;
import thaumcraft.codechicken.lib.raytracer.RayTracer;
import thaumcraft.codechicken.lib.vec.BlockCoord;
import thaumcraft.codechicken.lib.vec.Cuboid6;
import thaumcraft.codechicken.lib.vec.Vector3;

public class BlockPortalMagicalDimBase extends BlockContainer
{
	/**
	 * The ordinal order OFF, ON makes metadata 0 mean OFF and 1 mean ON.
	 */
	public static final PropertyEnum VARIANT = PropertyEnum.func_177709_a("state", EnumType.class);

	public BlockPortalMagicalDimBase()
	{
		super(Material.field_151573_f);
		this.func_149663_c("magical_dim_portal_base");
	}

	@Override
	public int func_149645_b()
	{
		return 3;
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TilePortalMagicalDimBase();
	}

	@Override
	public AxisAlignedBB func_180640_a(World worldIn, BlockPos pos, IBlockState state)
	{
		// Reuses the box that Blocks.field_150348_b gives for the same position and state.
		return Blocks.field_150348_b.func_180640_a(worldIn, pos, state);
	}

	/**
	 * Only a click on sub-box 0 toggles the state, and the toggle runs on both sides. A toggle
	 * reports the click as handled.
	 */
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		// The hit comes from a fresh retrace, so hitX, hitY and hitZ go unused.
		MovingObjectPosition hit = RayTracer.retraceBlock(worldIn, playerIn, pos);

		if(hit != null && hit.subHit == 0)
		{
			// Flips the state: ON (1) becomes OFF (0), and OFF (0) becomes ON (1).
			int meta = func_176201_c(state) == 1 ? 0 : 1;
			Utils.setBlock(worldIn, pos, func_176203_a(meta));
			return true;
		}

		return false;
	}

	/**
	 * The whole block is sub-box 0.
	 */
	@Override
	public MovingObjectPosition func_180636_a(World world, BlockPos pos, Vec3 start, Vec3 end)
	{
		ArrayList<ExtendedMOP> list = new ArrayList<ExtendedMOP>();
		// Each call makes a new RayTracer; the cuboid runs from pos to pos+1 on every axis, in
		// world coordinates.
		new RayTracer().rayTraceCuboids(new Vector3(start), new Vector3(end), Arrays.asList(new IndexedCuboid6(0, new Cuboid6(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1))), new BlockCoord(pos), this, list);
		// When the cuboid is missed, the parent's trace is returned instead.
		return list.size() > 0 ? list.get(0) : super.func_180636_a(world, pos, start, end);
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Meta indexes EnumType.values() directly, so any value other than 0 or 1 throws.
		return func_176223_P().func_177226_a(VARIANT, EnumType.values()[meta]);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		int meta = ((EnumType)state.func_177229_b(VARIANT)).ordinal();
		return meta;
	}

	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, getProperties());
	}

	public IProperty[] getProperties()
	{
		return new IProperty[]{VARIANT};
	}

	public static enum EnumType implements IStringSerializable
	{
		OFF, ON;

		@Override
		public String func_176610_l()
		{
			// Gives "off" or "on"; toString returns the same string.
			return name().toLowerCase();
		}

		@Override
		public String toString()
		{
			return func_176610_l();
		}

	}

}
