/*
 * Hooks player ticks and interactions. At the end of each player tick it scans every inventory
 * slot for Thaumcraft wands and passes each wand's cap to the ICapUpdater registered for it in
 * CapUpdateManager.mapping. makePath turns grass into a grass path when a tool with "shovel" or
 * "spade" in its unlocalized name is right-clicked on it. The use then plays a sound, swings the
 * arm, counts a use and costs one durability. breakBlock does nothing.
 */
package valnevia.thaumcraft.additions.events;

import valnevia.thaumcraft.additions.api.wands.ICapUpdater;
import valnevia.thaumcraft.additions.apiproviders.APIProviders.CapUpdateManager;
import valnevia.thaumcraft.additions.init.ModBlocks;
import valnevia.thaumcraft.additions.util.Utils;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.stats.StatList;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import thaumcraft.api.items.ItemsTC;
import thaumcraft.common.items.wands.ItemWand;

public class Ticker
{
	public final static Ticker instance = new Ticker();
	
	@SubscribeEvent
	public void playerTick(TickEvent.PlayerTickEvent event)
	{
		// The event fires at the start and the end of each tick; the caps update once, at the end.
		if(event.phase != TickEvent.Phase.END) return;
		InventoryPlayer playerInv = event.player.field_71071_by;
		
		// The loop runs to the inventory's full size, so wands in every slot receive ticks.
		for(int i = 0; i < playerInv.func_70302_i_(); ++i)
		{
			ItemStack stack = playerInv.func_70301_a(i);
			
			if(stack != null && stack.func_77973_b() == ItemsTC.wand)
			{
				// Wands whose cap has no registered updater are skipped.
				ICapUpdater updater = CapUpdateManager.mapping.get(((ItemWand) ItemsTC.wand).getCap(stack));
				
				if(updater != null)
				{
					// The last argument compares object identity, so it is true only for the exact
					// stack currently held.
					updater.onTick(((ItemWand) ItemsTC.wand).getCap(stack), stack, event.player, stack == playerInv.func_70448_g());
				}
			}
		}
	}
	
	@SubscribeEvent
	public void breakBlock(BlockEvent.BreakEvent event)
	{
	}
	
	@SubscribeEvent
	public void makePath(PlayerInteractEvent event)
	{
		if(event.entityPlayer.func_71045_bC() != null && event.entityPlayer.func_71045_bC().func_77973_b() instanceof ItemTool)
		{
			// The name is lowercased before matching; for example, "item.shovelIron" becomes
			// "item.shoveliron" and matches "shovel".
			String unlocalizedName = event.entityPlayer.func_71045_bC().func_77973_b().func_77658_a().toLowerCase();
			if(event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK)
			{
				if(unlocalizedName.contains("shovel") || unlocalizedName.contains("spade"))
				{
					IBlockState state = event.world.func_180495_p(event.pos);
					// Only plain grass blocks are converted.
					if(state.func_177230_c() == Blocks.field_150349_c)
					{
						Utils.setBlock(event.world, event.pos, ModBlocks.grass_path.func_176203_a(0));
						// The sound comes from the block now at the position, which is the newly
						// placed path block.
						Block.SoundType soundType = event.world.func_180495_p(event.pos).func_177230_c().field_149762_H;
						event.world.func_72956_a(event.entity, soundType.func_150496_b(), soundType.func_150497_c(), 0.0F);
						event.entityPlayer.func_71038_i();
						// The use statistic is indexed by the held item's numeric ID.
						event.entityPlayer.func_71064_a(StatList.field_75929_E[Item.func_150891_b(event.entityPlayer.func_71045_bC().func_77973_b())], 1);
						event.entityPlayer.func_71045_bC().func_77972_a(1, event.entityLiving);
					}
				}
			}
		}
	}
}
