/*
 * Wand focus that breaks the block hit by a 32-block trace from the player, only when its material
 * is Material.field_151592_s. With field_72995_K false it removes the block and spawns its drops
 * motionless on the spot, substituting the block itself when there are none; otherwise it draws
 * arcs and crack particles. Any exception, including one from a null trace, makes activation
 * return false.
 */
package valnevia.thaumcraft.additions.wand.foci;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.wands.FocusUpgradeType;
import thaumcraft.api.wands.ItemFocusBasic;
import thaumcraft.codechicken.lib.raytracer.RayTracer;
import thaumcraft.common.Thaumcraft;

public class WandFocusGlassBreak extends ItemFocusBasic
{
	public WandFocusGlassBreak()
	{
		super("ta_breakGlass", 12713983);
		func_77655_b("foci_break_glass");
	}
	
	@Override
	public AspectList getVisCost(ItemStack focusstack)
	{
		return new AspectList().add(Aspect.EARTH, 1);
	}
	
	@Override
	public boolean isVisCostPerTick(ItemStack focusstack)
	{
		return false;
	}
	
	@Override
	public int getActivationCooldown(ItemStack focusstack){
		return 200;
	}
	
	@Override
	public WandFocusAnimation getAnimation(ItemStack focusstack){
		return WandFocusAnimation.WAVE;
	}
	
	/**
	 * No upgrades are offered at any rank.
	 */
	@Override
	public FocusUpgradeType[] getPossibleUpgradesByRank(ItemStack focusstack, int rank){
		return new FocusUpgradeType[0];
	}
	
	@Override
	public boolean onFocusActivation(ItemStack hand, World world, EntityLivingBase entity, MovingObjectPosition mop, int useCount)
	{
		if (!(entity instanceof EntityPlayer)) {return false;}
		EntityPlayer player = (EntityPlayer) entity;
		
		MovingObjectPosition hit = RayTracer.retrace(player, 32);
		try{
			IBlockState state = world.func_180495_p(hit.func_178782_a());
			Block block = state.func_177230_c();
			
			if(block.func_149688_o() != Material.field_151592_s) return false;
			
			if(!world.field_72995_K)
			{
				List<ItemStack> drops = block.getDrops(world, hit.func_178782_a(), state, 0);
				
				// A block reporting no drops still yields one stack of itself, using func_176201_c
				// of the state as its value.
				if(drops.isEmpty())
				{
					drops = new ArrayList();
					drops.add(new ItemStack(block, 1, block.func_176201_c(state)));
				}
				
				// Drops are gathered first, while the state is still in the world.
				world.func_175698_g(hit.func_178782_a());
				
				if(!world.field_72995_K)
					for(ItemStack stack : drops)
					{
						if(stack == null) continue;
						
						// Each non-null drop is copied and spawned at the block's horizontal
						// centre with motion zeroed, so it does not scatter.
						EntityItem item = new EntityItem(world, hit.func_178782_a().func_177958_n()+0.5d, hit.func_178782_a().func_177956_o(), hit.func_178782_a().func_177952_p()+0.5d, stack.func_77946_l());
						item.func_70016_h(0,0,0);
						world.func_72838_d(item);
					}
				world.func_72908_a(hit.func_178782_a().func_177958_n(), hit.func_178782_a().func_177956_o(), hit.func_178782_a().func_177952_p(), 
						block.field_149762_H.func_150495_a(), block.field_149762_H.func_150497_c(), block.field_149762_H.func_150494_d());
			}else{
				// Draws 12 arcs from an offset of the entity's func_180425_c to the block's
				// centre, each with three random floats.
				for(int i=0;i<12;++i)
					Thaumcraft.proxy.getFX().arcBolt(entity.func_180425_c().func_177958_n() - 0.25d, entity.func_180425_c().func_177956_o() + 0.25d, entity.func_180425_c().func_177952_p() - 0.25d, 
						hit.func_178782_a().func_177958_n()+0.5d, hit.func_178782_a().func_177956_o()+0.5d, hit.func_178782_a().func_177952_p()+0.5d, 
							world.field_73012_v.nextFloat(), world.field_73012_v.nextFloat(), world.field_73012_v.nextFloat());
				// Each axis offset is 0.5 minus r1/2 plus r2/2 with r in [0,1), landing within
				// half a block of the centre; r1 0.8 and r2 0.2 give 0.2.
				for(int i=0;i<48;++i){
					world.func_175688_a(EnumParticleTypes.BLOCK_CRACK, hit.func_178782_a().func_177958_n()+0.5d-(world.field_73012_v.nextDouble()/2d)+(world.field_73012_v.nextDouble()/2d),
							hit.func_178782_a().func_177956_o()+0.5d-(world.field_73012_v.nextDouble()/2d)+(world.field_73012_v.nextDouble()/2d),
							hit.func_178782_a().func_177952_p()+0.5d-(world.field_73012_v.nextDouble()/2d)+(world.field_73012_v.nextDouble()/2d), 0d, 0d, 0d, Block.func_176210_f(state));
				}
			}
			
			// Reached from both branches, so func_71038_i and the true result apply whichever side
			// ran.
			player.func_71038_i();
			return true;
		}catch(Throwable err){return false;}
	}
}
