/*
 * Each onTick call gives a wand stack six independent chances to gain vis, one for each listed
 * aspect; null and non-wand stacks are left alone.
 */
package valnevia.thaumcraft.additions.wand.caps;

import java.util.Random;

import valnevia.thaumcraft.additions.api.wands.ICapUpdater;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.wands.IWand;
import thaumcraft.api.wands.WandCap;

public class AdaminiteCapTicker implements ICapUpdater
{
	@Override
	public void onTick(WandCap cap, ItemStack stack, EntityPlayer player, boolean isInHand)
	{
		Random rand = new Random();
		
		if(stack != null && stack.func_77973_b() instanceof IWand)
		{
			// nextInt(100) < 10 passes 10 of 100 values, a 10% chance, and the amount nextInt(2)
			// is 0 or 1, so each aspect actually gains 1 vis on about 5% of calls.
			if(rand.nextInt(100) < 10)
			{
				((IWand)stack.func_77973_b()).addVis(stack, Aspect.FIRE, rand.nextInt(2), true);
			}
			if(rand.nextInt(100) < 10)
			{
				((IWand)stack.func_77973_b()).addVis(stack, Aspect.WATER, rand.nextInt(2), true);
			}
			if(rand.nextInt(100) < 10)
			{
				((IWand)stack.func_77973_b()).addVis(stack, Aspect.EARTH, rand.nextInt(2), true);
			}
			if(rand.nextInt(100) < 10)
			{
				((IWand)stack.func_77973_b()).addVis(stack, Aspect.ORDER, rand.nextInt(2), true);
			}
			if(rand.nextInt(100) < 10)
			{
				((IWand)stack.func_77973_b()).addVis(stack, Aspect.ENTROPY, rand.nextInt(2), true);
			}
			if(rand.nextInt(100) < 10)
			{
				((IWand)stack.func_77973_b()).addVis(stack, Aspect.AIR, rand.nextInt(2), true);
			}
			return;
		}
	}
}
