/*
 * A crafting table block backed by a TilePrimalTable tile entity, with a thin hit box lying just
 * above its top. Its ray trace tests only that box, tagged index 0, and falls back to the default
 * trace on a miss. The right-click handler re-traces the player's view; a sub-hit of 0 with a wand
 * in hand asks the tile to craft, and any other click goes to the tile's GUI. The static
 * cubeoidCenter is rebuilt by makeCubeoid, so each caller must call it with its own position
 * before reading the box.
 */
package valnevia.thaumcraft.additions.blocks;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import valnevia.thaumcraft.additions.TA;
import valnevia.thaumcraft.additions.api.block.EnumType;
import valnevia.thaumcraft.additions.api.block.IGuiTileProvider;
import valnevia.thaumcraft.additions.tileentity.TilePrimalTable;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import thaumcraft.api.blocks.BlocksTC;
import thaumcraft.api.items.ItemsTC;
import thaumcraft.codechicken.lib.raytracer.ExtendedMOP;
import thaumcraft.codechicken.lib.raytracer.IndexedCuboid6;
import thaumcraft.codechicken.lib.raytracer.RayTracer;
import thaumcraft.codechicken.lib.vec.BlockCoord;
import thaumcraft.codechicken.lib.vec.Cuboid6;
import thaumcraft.codechicken.lib.vec.Vector3;
import thaumcraft.common.items.wands.ItemWand;

public class BlockPrimalTable extends BlockContainer
{
	public BlockPrimalTable()
	{
		super(Material.field_151575_d);
		func_149672_a(field_149766_f);
		func_149663_c("primal_worktable");
		func_149711_c(Blocks.field_150364_r.func_176195_g(null, null));
	}
	
	@Override
	public int func_149645_b()
	{
		return 3;
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TilePrimalTable();
	}

	@Override
    public AxisAlignedBB func_180640_a(World worldIn, BlockPos pos, IBlockState state)
    {
        return Blocks.field_150348_b.func_180640_a(worldIn, pos, state);
    }
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		// Re-traces what the player is looking at; subHit 0 means the thin box built in
		// func_180636_a, and any other result, or null, goes to the GUI branch below.
		MovingObjectPosition hit = RayTracer.retraceBlock(worldIn, playerIn, pos);
		ItemStack hand = playerIn.func_71045_bC();
		
		TileEntity te = worldIn.func_175625_s(pos);
		
		// Without the expected tile entity the click is not handled.
		if(!(te instanceof TilePrimalTable))
			return false;
		
		TilePrimalTable t = (TilePrimalTable)te;
		
		// Sub-hit 0 is the crafting surface on top of the table
		if (hit != null && hit.subHit == 0)
		{
			// A null hand means an empty hand, which falls through to the GUI branch.
			if (hand != null && hand.func_77973_b() instanceof ItemWand)
			{
				boolean crafted = t.craft();
				// The sound plays only when craft() reports success, and that same result decides
				// whether the click counts as handled.
				if(crafted) worldIn.func_72908_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), "thaumcraft:craftstart", 1.0F, 1.0F);
				return crafted;
			} else if(te instanceof IGuiTileProvider)
				return ((IGuiTileProvider)te).openGUI(worldIn, pos, state, playerIn, side, hitX, hitY, hitZ);
			else return false;
		} else if(te instanceof IGuiTileProvider) return ((IGuiTileProvider)te).openGUI(worldIn, pos, state, playerIn, side, hitX, hitY, hitZ);
			else return false;
	}
	
	/**
	 * The single block-state property; its value's ordinal is the stored meta.
	 */
	public static final PropertyEnum VARIANT = PropertyEnum.func_177709_a("state", EnumType.class);
	
	@Override
	public boolean func_149662_c()
	{
		return false;
	}
	
	@Override
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		return super.getDrops(world, pos, state, fortune);
	}
    
    public IBlockState func_176203_a(int meta)
    {
        // The inverse of func_176201_c: meta indexes EnumType.values() directly, so a meta at or
        // above the number of constants throws.
        return this.func_176223_P().func_177226_a(VARIANT, EnumType.values()[meta]);
    }
    
    public int func_176201_c(IBlockState state)
    {
        int meta = ((EnumType)state.func_177229_b(VARIANT)).ordinal();
        return meta;
    }
    
    protected BlockState func_180661_e()
    {
        return new BlockState(this, getProperties());
    }
    
	public IProperty[] getProperties()
	{
		return new IProperty[]{VARIANT};
	}
	
	public String getStateName(IBlockState state, boolean fullName)
	{
		EnumType type = (EnumType)state.func_177229_b(VARIANT);
		return type.func_176610_l();
	}
	
	@SideOnly(Side.CLIENT)
	public AxisAlignedBB func_180646_a(World world, BlockPos pos)
	{
		MovingObjectPosition hit = RayTracer.retraceBlock(world, TA.proxy.getClientPlayer(), pos);
		// The outline shrinks to the thin box only when the ray lands on that box's top face;
		// otherwise the bounds reset to the full cube.
		if(hit != null && hit.subHit == 0 && hit.field_178784_b == EnumFacing.UP)
		{
			makeCubeoid(pos);
        	Vector3 v = new Vector3(pos);
        	// Turns world coordinates into block-local ones: at pos (10, 64, -3), x and z run from
        	// 0.1875 to 0.8125 and y from 1.003 to 1.0125.
        	Cuboid6 c = cubeoidCenter.sub(v);
        	
        	func_149676_a((float)c.min.x, (float)c.min.y, (float)c.min.z, (float)c.max.x, (float)c.max.y, (float)c.max.z);
		} else func_180654_a(world, pos);
		
		// The superclass reads the bounds that were just set, so the calls above must come before
		// it.
		return super.func_180646_a(world, pos);
	}
	
	/**
	 * Shared by all instances and overwritten on every makeCubeoid call, so it only describes a
	 * position right after makeCubeoid has run for that position.
	 */
	public static Cuboid6 cubeoidCenter;
	private RayTracer rayTracer = new RayTracer();
	
	// Thin box lying just above the table top, used as the crafting hit area
	public void makeCubeoid(BlockPos pos)
	{
		// Insets the box 0.1875 from each side and spans 1.003 to 1.0125 in height, a slab 0.0095
		// thick; at pos (10, 64, -3), x runs 10.1875 to 10.8125, y 65.003 to 65.0125 and z -2.8125
		// to -2.1875.
		cubeoidCenter = new Cuboid6(0.1875D + pos.func_177958_n(), 1.003D + pos.func_177956_o(), 0.1875D + pos.func_177952_p(), (1.0D - 0.1875D) + pos.func_177958_n(), 1.0125D + pos.func_177956_o(), (1.0D - 0.1875D) + pos.func_177952_p());
	}

    @Override
    public MovingObjectPosition func_180636_a(World world, BlockPos pos, Vec3 start, Vec3 end)
    {
        final List<IndexedCuboid6> cuboids = new LinkedList<IndexedCuboid6>();

       	makeCubeoid(pos);

    	// Index 0 is the value that the click handler and the outline code check as subHit.
    	cuboids.add(new IndexedCuboid6(0, cubeoidCenter));
        
        final ArrayList<ExtendedMOP> list = new ArrayList();
        
        rayTracer.rayTraceCuboids(new Vector3(start), new Vector3(end), cuboids, new BlockCoord(pos), this, list);
        
        // The first recorded hit on the thin box wins; a miss falls back to the superclass trace.
        return list.size() > 0 ? list.get(0) : super.func_180636_a(world, pos, start, end);
    }
	
	@Override
	public void func_180654_a(IBlockAccess worldIn, BlockPos pos)
	{
		// The full unit cube, which restores the bounds after the thin box was applied.
		func_149676_a(0, 0, 0, 1, 1, 1);
	}
	
	@Override
	public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player)
	{
		// Both silk-touch and normal harvesting are refused; the pearl and the workbench are
		// spawned directly in func_180663_b.
		return false;
	}
	
	@Override
	public boolean canHarvestBlock(IBlockAccess world, BlockPos pos, EntityPlayer player)
	{
		return false;
	}
	
	@Override
	public void func_180663_b(World w, BlockPos p, IBlockState s)
	{
		TileEntity te = w.func_175625_s(p);
		// Runs only when w.field_72995_K is false and the tile entity is a TilePrimalTable; items
		// spawn at the block's horizontal center, at its bottom y.
		if(te instanceof TilePrimalTable && !w.field_72995_K)
		{
			TilePrimalTable t = (TilePrimalTable)te;
			w.func_72838_d(new EntityItem(w, p.func_177958_n() + 0.5, p.func_177956_o(), p.func_177952_p() + 0.5, new ItemStack(ItemsTC.primordialPearl)));
			w.func_72838_d(new EntityItem(w, p.func_177958_n() + 0.5, p.func_177956_o(), p.func_177952_p() + 0.5, new ItemStack(BlocksTC.arcaneWorkbench)));
			// The table's own inventory is dropped after the two fixed items.
			t.inventory.drop(w, p);
		}
	}
}
