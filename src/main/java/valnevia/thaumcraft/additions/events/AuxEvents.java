/*
 * Handles every player interaction event. It ray-traces the block the player is looking at and
 * applies rules based on the held item. A wand aimed at an infusion matrix swings the arm.
 * Sneaking and right-clicking with a primordial pearl turns an arcane workbench into a primal
 * worktable. Sneaking with a smelter aux or vent block against a side of a Mithrillium smeltery
 * places it in the free block next to that side. Any Throwable is caught and printed.
 */
package valnevia.thaumcraft.additions.events;

import valnevia.thaumcraft.additions.blocks.BlockMithrilliumSmeltery;
import valnevia.thaumcraft.additions.init.ModBlocks;
import valnevia.thaumcraft.additions.tileentity.TileMithrilliumSmeltery;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import thaumcraft.api.blocks.BlocksTC;
import thaumcraft.api.items.ItemsTC;
import thaumcraft.api.wands.IWand;
import thaumcraft.codechicken.lib.raytracer.RayTracer;

public class AuxEvents
{
	/**
	 * Shared instance for registering on the event bus.
	 */
	public final static AuxEvents Aux = new AuxEvents();
	
	@SubscribeEvent
	public void playerInteract(PlayerInteractEvent event)
	{
		ItemStack hand = event.entityPlayer.func_71045_bC();
		// The block comes from a fresh ray trace rather than the event, and nothing happens when
		// the trace hits nothing.
		MovingObjectPosition mop = RayTracer.retrace(event.entityPlayer);
		if(mop == null) return;
		BlockPos pos = mop.func_178782_a();
		
		try
		{
			TileEntity tile = event.entityPlayer.field_70170_p.func_175625_s(pos);
			IBlockState state = event.entityPlayer.field_70170_p.func_180495_p(pos);
			
			// The held stack may be null, so each rule checks it again.
			if(hand != null && hand.func_77973_b() instanceof IWand)
			{
				// This only swings the arm; the event itself is not cancelled.
				if(state.func_177230_c() == BlocksTC.infusionMatrix) event.entityPlayer.func_71038_i();
			}
			
			if(hand != null && hand.func_77973_b() == ItemsTC.primordialPearl)
			{
				// Sneaking and right-clicking with a primordial pearl on an arcane workbench replaces
				// it with primal_worktable. The stack size is decremented directly, one pearl per
				// conversion.
				if(state.func_177230_c() == BlocksTC.arcaneWorkbench && event.entityPlayer.func_70093_af() && event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK)
				{
					event.entityPlayer.field_70170_p.func_175656_a(pos, ModBlocks.primal_worktable.func_176223_P());
					event.entityPlayer.func_85030_a(Block.field_149766_f.func_150495_a(), 1, 0.8F);
					--hand.field_77994_a;
					event.entityPlayer.func_71038_i();
				}
			}
			
			if(hand != null && hand.func_77973_b() instanceof ItemBlock)
			{
				// The target is the neighbour across the hit face; for example, hitting the EAST
				// face of (10,64,5) gives (11,64,5).
				BlockPos tpos = pos.func_177972_a(mop.field_178784_b);
				Block block = Block.func_149634_a(hand.func_77973_b());
				
				// The target must be air, so an occupied space blocks the placement.
				if(event.entityPlayer.func_70093_af() && event.entityPlayer.field_70170_p != null && event.entityPlayer.field_70170_p.func_175623_d(tpos))
				{
					// All four conditions must hold: the tile is a smeltery, the block is a
					// smelter aux or vent, the face is horizontal, and it is not the smeltery's
					// facing side.
					if(tile instanceof TileMithrilliumSmeltery)
						if(block == BlocksTC.smelterAux || block == BlocksTC.smelterVent)
							if(mop.field_178784_b != EnumFacing.DOWN && mop.field_178784_b != EnumFacing.UP)
								if(state.func_177229_b(BlockMithrilliumSmeltery.FACING) != mop.field_178784_b)
								{
									// The state comes from the block's placement hook, with zero
									// hit offsets and zero metadata for the clicked face.
									event.entityPlayer.field_70170_p.func_175656_a(tpos, block.func_180642_a(event.entityPlayer.field_70170_p, tpos, mop.field_178784_b, 0, 0, 0, 0, event.entityLiving));
									event.entityPlayer.func_85030_a(Block.field_149777_j.func_150495_a(), 1F, 1.2F);
									event.entityPlayer.func_71038_i();
								}
				}
			}
		} catch(Throwable err)
		{
			// Errors are printed instead of propagated, so the event continues on to other
			// handlers.
			err.printStackTrace();
		}
	}
}
