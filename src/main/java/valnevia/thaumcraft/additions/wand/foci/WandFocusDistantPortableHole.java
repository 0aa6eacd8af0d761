/*
 * Wand focus that opens a hole through blocks via ItemFocusPortableHole.createHole. Activation
 * re-traces 32 blocks from the player, hands an infusion matrix to its craftingStart instead,
 * refuses non-block hits and the dimension Config.dimensionOuterId, then measures how deep the
 * hole can go and passes that depth and an upgrade-based duration to createHole.
 */
package valnevia.thaumcraft.additions.wand.foci;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.blocks.BlocksTC;
import thaumcraft.api.wands.FocusUpgradeType;
import thaumcraft.api.wands.IWand;
import thaumcraft.api.wands.ItemFocusBasic;
import thaumcraft.codechicken.lib.raytracer.RayTracer;
import thaumcraft.common.config.Config;
import thaumcraft.common.items.wands.foci.ItemFocusPortableHole;
import thaumcraft.common.lib.utils.BlockUtils;
import thaumcraft.common.tiles.crafting.TileInfusionMatrix;

public class WandFocusDistantPortableHole extends ItemFocusBasic
{
	public WandFocusDistantPortableHole()
	{
		super("ta_distantPortHole", 19725);
		func_77655_b("foci_distant_hole");
	}
	
	/**
	 * One shared list is returned by every getVisCost call, whatever the focus stack.
	 */
	private static final AspectList cost = new AspectList().add(Aspect.ENTROPY, 25).add(Aspect.AIR, 25).add(Aspect.EARTH, 25);
	
	@Override
	public AspectList getVisCost(ItemStack focusstack)
	{
		return cost;
	}
	
	@Override
	public boolean onFocusActivation(ItemStack itemstack, World world, EntityLivingBase player, MovingObjectPosition mop, int useCount)
	{
		if(player instanceof EntityPlayer)
		{
			 // The passed mop is replaced by a fresh 32-block trace from the player, so the
			 // incoming hit is ignored.
			 mop = RayTracer.retrace((EntityPlayer) player, 32);
			 
		      TileEntity tte = mop == null ? null : player.field_70170_p.func_175625_s(mop.func_178782_a());
		      if ((tte instanceof TileInfusionMatrix))
		      {
		        TileInfusionMatrix t = (TileInfusionMatrix)tte;
		        t.craftingStart((EntityPlayer) player);
		        // If craftingStart left crafting false, the wandfail sound plays at the matrix
		        // when field_72995_K is false; either way activation returns false.
		        if ((!t.crafting) && (!world.field_72995_K)) {
					world.func_72908_a(mop.func_178782_a().func_177958_n() + 0.5D, mop.func_178782_a().func_177956_o() + 0.5D, mop.func_178782_a().func_177952_p() + 0.5D, 
							"thaumcraft:wandfail", 1.0F, 1.0F);}
				  player.func_71038_i();
				  return false;
		      }
		      
			IWand wand = (IWand)itemstack.func_77973_b();
			// Checked after the matrix case, since a null trace or a non-block hit cannot open a
			// hole.
			if ((mop == null) || (mop.field_72313_a != MovingObjectPosition.MovingObjectType.BLOCK)) {
				return false;
			}
			
			if(world.field_73011_w.func_177502_q() == Config.dimensionOuterId)
			{
				if (!world.field_72995_K) {
					world.func_72908_a(mop.func_178782_a().func_177958_n() + 0.5D, mop.func_178782_a().func_177956_o() + 0.5D, mop.func_178782_a().func_177952_p() + 0.5D, 
							"thaumcraft:wandfail", 1.0F, 1.0F);
				}
				player.func_71038_i();
				return false;
			}

			int enlarge = wand.getFocusEnlarge(itemstack);
				int distance = 0;
				
				// The depth limit grows by 8 per enlarge level: level 0 gives 33, level 2 gives
				// 49.
				int maxdis = 33 + enlarge * 8;
				
				BlockPos pos = new BlockPos(mop.func_178782_a());
				IBlockState bi;
				// Walks from the hit block one step per iteration along func_176734_d of the hit
				// side, stopping at the first block matched by any of the five conditions;
				// distance ends as the count of blocks passed, or maxdis if none matched.
				for (distance = 0; distance < maxdis; distance++)
				{
					bi = world.func_180495_p(pos);
					if ((BlockUtils.isPortableHoleBlackListed(bi)) || (bi.func_177230_c() == Blocks.field_150357_h) || (bi.func_177230_c() == BlocksTC.hole) || 
							(bi.func_177230_c().isAir(world, pos)) || (bi.func_177230_c().func_176195_g(world, pos) == -1.0F)) {
						break;
					}
					pos = pos.func_177972_a(mop.field_178784_b.func_176734_d());
				}
				int di = getUpgradeLevel(wand.getFocusStack(itemstack), FocusUpgradeType.extend);
				// Duration grows by 60 per extend level, e.g. 120 at level 0 and 240 at level 2.
				short dur = (short)(120 + 60 * di);
				boolean created = false;
				
				// Depth is distance + 1 cast to a byte, which stays in range while enlarge is at
				// most 11 (maxdis 121, depth at most 122).
				created = ItemFocusPortableHole.createHole(world, mop.func_178782_a(), mop.field_178784_b, (byte)(distance + 1), dur);
				
				player.func_71038_i();
				if ((created) && (!world.field_72995_K)){
					world.func_72908_a(mop.func_178782_a().func_177958_n() + 0.5D, mop.func_178782_a().func_177956_o() + 0.5D, mop.func_178782_a().func_177952_p() + 0.5D, "mob.endermen.portal", 1.0F, 1.0F);
				}
				return created;
		}
		else return false;
	}
	
	@Override
	public FocusUpgradeType[] getPossibleUpgradesByRank(ItemStack itemstack, int rank)
	{
	    // Ranks 1 to 5 all offer frugal, enlarge and extend; any other rank yields null.
	    switch (rank)
	    {
	    case 1:
	      return new FocusUpgradeType[] { FocusUpgradeType.frugal, FocusUpgradeType.enlarge, FocusUpgradeType.extend };
	    case 2:
	      return new FocusUpgradeType[] { FocusUpgradeType.frugal, FocusUpgradeType.enlarge, FocusUpgradeType.extend };
	    case 3:
	      return new FocusUpgradeType[] { FocusUpgradeType.frugal, FocusUpgradeType.enlarge, FocusUpgradeType.extend };
	    case 4:
	      return new FocusUpgradeType[] { FocusUpgradeType.frugal, FocusUpgradeType.enlarge, FocusUpgradeType.extend };
	    case 5:
	      return new FocusUpgradeType[] { FocusUpgradeType.frugal, FocusUpgradeType.enlarge, FocusUpgradeType.extend };
	    }
	    return null;
	  }
}
