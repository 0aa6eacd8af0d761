/*
 * Defines a path block whose two-value VARIANT property (Type NO at ordinal 0, YES at ordinal 1)
 * is stored as metadata equal to the ordinal, both ways through func_176203_a and func_176201_c.
 * Right-clicking with snow on the top face moves the block from 0 to 1, a spade on state 1 moves
 * it back to 0 and spawns a dropped stack, and func_176224_k can also move 0 to 1 at random.
 * func_180636_a exposes one traceable sub-box 0, the top slab from y+0.9375 to y+1. On the client,
 * func_180646_a uses that sub-box to choose between a thin top box in state 1 and the default
 * 0.9375-high box from func_180654_a.
 */
package valnevia.thaumcraft.additions.blocks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import valnevia.thaumcraft.additions.TA;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import thaumcraft.codechicken.lib.raytracer.ExtendedMOP;
import thaumcraft.codechicken.lib.raytracer.IndexedCuboid6;
import thaumcraft.codechicken.lib.raytracer.RayTracer;
import thaumcraft.codechicken.lib.vec.BlockCoord;
import thaumcraft.codechicken.lib.vec.Cuboid6;
import thaumcraft.codechicken.lib.vec.Vector3;
import thaumcraft.common.blocks.BlockTC;

public class BlockFancyRoad extends BlockTC{
/**
 * The property is named "snowy" and takes its values from Type, whose ordinals double as metadata,
 * so the 0 and 1 checks below depend on Type keeping the order NO, YES.
 */
public static final PropertyEnum VARIANT = PropertyEnum.func_177709_a(
			"snowy", Type.class);

	public BlockFancyRoad() {
		super(Material.field_151578_c);//Ground
		this.func_149663_c("grass_path");
		this.func_149672_a(field_149779_h);
		this.func_149752_b(10F);
		this.func_149711_c(Blocks.field_150346_d.func_176195_g(null, null));
		this.func_149676_a(0F, 0F, 0F, 1F, 0.9375F, 1F);
		// The tool class is the first entry of the set returned for a fresh stack of
		// Items.field_151047_v; taking index 0 of the array throws if that set is empty.
		this.setHarvestLevel(Items.field_151047_v.getToolClasses(new ItemStack(Items.field_151047_v)).toArray(new String[0])[0], 0);
	}
	
	public boolean func_149662_c(){
		return false;
	}
	
	@Override
	public AxisAlignedBB func_180640_a(World worldIn, BlockPos pos, IBlockState state){
		return Blocks.field_150348_b.func_180640_a(worldIn, pos, state);
	}
	
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ){
		ItemStack hand = playerIn.func_71045_bC();
		
		// Snow placed on the top face turns a bare path snowy, and one item is used unless the
		// player is in creative mode.
		if(hand != null && hand.func_77973_b() == Item.func_150898_a(Blocks.field_150431_aC) && side == EnumFacing.UP && this.func_176201_c(state) == 0){
			world.func_175656_a(pos, this.func_176203_a(1));
			world.func_72908_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), field_149773_n.func_150496_b(), 1.0f, 1.0f);

			if(!playerIn.field_71075_bZ.field_75098_d)
				hand.field_77994_a--;

			return true;
		}else if(hand != null && hand.func_77973_b() instanceof ItemSpade && this.func_176201_c(state) == 1 && (side == EnumFacing.UP || side != EnumFacing.DOWN && hitY >= 0.9375F)){
			world.func_175656_a(pos, this.func_176203_a(0));
			hand.func_77972_a(1, playerIn);

			// The dropped stack is placed at the block's horizontal centre, one block up from its
			// base.
			EntityItem item = new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.0D, pos.func_177952_p() + 0.5D, new ItemStack(Items.field_151126_ay));
			// Each velocity component is the difference of two values in [0, 0.1), so it lies in
			// (-0.1, 0.1) and tends to be near zero.
			item.func_70016_h(world.field_73012_v.nextDouble() / 10.0d - world.field_73012_v.nextDouble() / 10.0d, world.field_73012_v.nextDouble() / 10.0d - world.field_73012_v.nextDouble() / 10.0d, world.field_73012_v.nextDouble() / 10.0d - world.field_73012_v.nextDouble() / 10.0d);

			// The entity is built on both sides but only added to the world when field_72995_K is
			// false, while the state change and the hand call above run either way.
			if(!world.field_72995_K){
				world.func_72838_d(item);
			}

			return true;
		}
		
		return false;
	}
	
    @Override
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune){
		// Every state drops one stack of Blocks.field_150346_d, whatever the variant or fortune,
		// so snow only comes back through the spade branch.
		return Arrays.asList(new ItemStack[]{new ItemStack(Blocks.field_150346_d)});
	}
	

	@Override
	public void func_176199_a(World world, BlockPos pos, Entity ent) {
		// Reads the current state at pos rather than taking one as an argument; only variant 0
		// calls func_70031_b(true) on the entity.
		if(this.func_176201_c(world.func_180495_p(pos)) == 0){
			ent.func_70031_b(true);
		}
	}
	
	public IBlockState func_176203_a(int meta){
		 // Indexes Type.values() directly, so a meta other than 0 or 1 throws
		 // ArrayIndexOutOfBoundsException.
		 return this.func_176223_P().func_177226_a(VARIANT, Type.values()[meta]);
	}
	
	public int func_176201_c(IBlockState state){
		int meta = ((Type)state.func_177229_b(VARIANT)).ordinal();
		 return meta;
	}
	
	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, this.getProperties());
	}
	
	public IProperty[] getProperties(){
		return new IProperty[]{VARIANT};
	}
	
	public String getStateName(IBlockState state, boolean fullName){
		Type type = (Type)state.func_177229_b(VARIANT);
		return type.func_176610_l();
	}
	
	public static enum Type implements IStringSerializable {
		
		NO, YES;
		
		@Override
		public String func_176610_l() {
			// Lower-cases the constant name, giving "no" or "yes"; toString returns the same
			// string, so both agree.
			return this.name().toLowerCase();
		}
		
		@Override
		public String toString(){
			return this.func_176610_l();
		}
		
	}
	
	/**
	 * Returns 0 for every state, matching the meta-0 stacks built in func_149666_a and
	 * getPickBlock.
	 */
	public int func_180651_a(IBlockState state){
		return 0;
	}
	
    /**
     * returns a list of blocks with the same ID, but different meta (eg: wood
     * returns 4 blocks)
     */
	 public void func_149666_a(Item item, CreativeTabs tab, List list){
		 // Only the meta-0 stack is listed; the YES variant gets no entry of its own.
		 list.add(new ItemStack(item, 1, 0));
	}
	 
	 @Override
	public ItemStack getPickBlock(MovingObjectPosition target,
			World world, BlockPos pos, EntityPlayer player){
		// The result is meta 0 even when the targeted block is in state 1.
		return new ItemStack(this, 1, 0);
	}
	
	 public void func_176224_k(World w, BlockPos p){
    	// The checks are nested: func_72896_J on the world, the biome test at p, state 0, then a
    	// coin flip. When the first three pass, a call sets state 1 about half the time.
    	if(w.func_72896_J()){
	    	if(w.func_180494_b(p).func_76746_c()){
	            if(this.func_176201_c(w.func_180495_p(p)) == 0){
		            if(w.field_73012_v.nextBoolean()){
		            	w.func_175656_a(p, this.func_176203_a(1));
		            }
	            }
	    	}
    	}
    }
	 
	 @Override
	 @SideOnly(Side.CLIENT)
	public AxisAlignedBB func_180646_a(World world, BlockPos pos){
		 // check if player is looking at the revelant part
		 MovingObjectPosition hit = RayTracer.retraceBlock(world, TA.proxy.getClientPlayer(), pos);
		 // Sub-box 0 is the single cuboid from func_180636_a. The thin box is chosen only when the
		 // player's retrace lands on it and the block is in state 1.
		 if(hit != null && hit.subHit == 0 && this.func_176201_c(world.func_180495_p(pos)) == 1){
		 	// In world coordinates this is the top slab, one block wide and 0.0625 tall, running
		 	// from y+0.9375 to y+1.
		 	Cuboid6 cubeoid = new Cuboid6(pos.func_177958_n(), pos.func_177956_o()+1-0.0625d, pos.func_177952_p(), pos.func_177958_n()+1, pos.func_177956_o()+1, pos.func_177952_p()+1);
		 	Vector3 v = new Vector3(pos);
		 	// Subtracting the block position makes the box block-local, so pos (10, 64, -3) gives
		 	// min (0, 0.9375, 0) and max (1, 1, 1).
		 	Cuboid6 c = cubeoid.sub(v);
		 	this.func_149676_a((float)c.min.x, (float)c.min.y, (float)c.min.z, (float)c.max.x, (float)c.max.y, (float)c.max.z);
		 }else{
			 // Otherwise the default box is restored. Because func_149676_a sets values on this
			 // block object, a thin box from an earlier call would otherwise carry over.
			 this.func_180654_a(world, pos);
		 }
		 
		// The parent call comes after the bounds are set, so its result follows whichever box was
		// chosen above.
		return super.func_180646_a(world, pos);
	}
	 /**
	  * A single RayTracer is reused by every func_180636_a call on this block object.
	  */
	 public RayTracer rayTracer=new RayTracer();
		@Override
		public MovingObjectPosition func_180636_a(World world, BlockPos pos,
				Vec3 start, Vec3 end) {
			List<IndexedCuboid6> cuboids=new LinkedList<IndexedCuboid6>();
			// Only the top slab is registered, as index 0; hits below it are left to the parent
			// trace.
			cuboids.add(new IndexedCuboid6(0, new Cuboid6(pos.func_177958_n(), pos.func_177956_o()+1-0.0625d, pos.func_177952_p(), pos.func_177958_n()+1, pos.func_177956_o()+1, pos.func_177952_p()+1)));
			ArrayList<ExtendedMOP> list=new ArrayList<ExtendedMOP>();
			rayTracer.rayTraceCuboids(new Vector3(start), new Vector3(end), cuboids, new BlockCoord(pos), this, list);
			// A hit on the slab returns the first result; otherwise the parent's trace for the
			// block is returned.
			return list.size()>0 ? list.get(0):super.func_180636_a(world, pos, start, end);
		}
		
		@Override
		public void func_180654_a(IBlockAccess worldIn, BlockPos pos){
			// The default box is full width and 0.9375 tall, the same values the constructor sets.
			this.func_149676_a(0F, 0F, 0F, 1F, 0.9375F, 1F);
		}
}
