// Stand-in for Thaumcraft 5 ItemWand: a wand whose cap, vis per primal aspect and focus live in the stack's NBT;
// right-click (and, for per-tick foci, each tick of use) pays the focus's vis cost and activates it.
package thaumcraft.common.items.wands;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.wands.FocusUpgradeType;
import thaumcraft.api.wands.IWand;
import thaumcraft.api.wands.ItemFocusBasic;
import thaumcraft.api.wands.WandCap;
import thaumcraft.codechicken.lib.raytracer.RayTracer;

public class ItemWand extends Item implements IWand
{
	/** Vis of each aspect one wand holds at most. */
	public int capacity = 100;
	private final Map<EntityPlayer, Long> nextUse = new WeakHashMap<EntityPlayer, Long>();

	public ItemWand()
	{
		func_77625_d(1);
	}

	private static NBTTagCompound tag(ItemStack stack)
	{
		if(stack.func_77978_p() == null)
			stack.func_77982_d(new NBTTagCompound());
		return stack.func_77978_p();
	}

	public WandCap getCap(ItemStack stack)
	{
		return stack.func_77978_p() == null ? null : WandCap.caps.get(stack.func_77978_p().func_74779_i("cap"));
	}

	public void setCap(ItemStack stack, WandCap cap)
	{
		tag(stack).func_74778_a("cap", cap.getTag());
	}

	/**
	 * Every wand here holds the same amount of each aspect, whatever the stack; in Thaumcraft, the
	 * wand's rod sets its capacity.
	 */
	public int getMaxVis(ItemStack stack)
	{
		return capacity;
	}

	public int getVis(ItemStack stack, Aspect aspect)
	{
		return stack.func_77978_p() == null ? 0 : stack.func_77978_p().func_74762_e(aspect.getTag());
	}

	public void setVis(ItemStack stack, Aspect aspect, int amount)
	{
		tag(stack).func_74768_a(aspect.getTag(), Math.max(0, Math.min(amount, getMaxVis(stack))));
	}

	public int addVis(ItemStack stack, Aspect aspect, int amount, boolean doit)
	{
		if(!aspect.isPrimal())
			return amount;
		int added = Math.max(0, Math.min(amount, getMaxVis(stack) - getVis(stack, aspect)));
		if(doit)
			setVis(stack, aspect, getVis(stack, aspect) + added);
		return amount - added;
	}

	/** The cap's cost modifier, less 10% per frugal upgrade on the focus when not crafting. */
	public float getConsumptionModifier(ItemStack stack, boolean crafting)
	{
		WandCap cap = getCap(stack);
		float mod = cap == null ? 1.0F : cap.getBaseCostModifier();
		ItemFocusBasic focus = getFocus(stack);
		if(!crafting && focus != null)
			mod -= 0.1F * focus.getUpgradeLevel(getFocusStack(stack), FocusUpgradeType.frugal);
		return Math.max(0.1F, mod);
	}

	/**
	 * The player argument is ignored, so vis-discount gear the player wears lowers no cost here,
	 * unlike Thaumcraft, where it does.
	 */
	public boolean consumeAllVis(ItemStack stack, EntityPlayer player, AspectList aspects, boolean doit, boolean crafting)
	{
		if(aspects == null)
			return true;
		float mod = getConsumptionModifier(stack, crafting);
		for(Aspect a : aspects.getAspects())
			if(getVis(stack, a) < (int)(aspects.getAmount(a) * mod))
				return false;
		if(doit)
			for(Aspect a : aspects.getAspects())
				setVis(stack, a, getVis(stack, a) - (int)(aspects.getAmount(a) * mod));
		return true;
	}

	public ItemStack getFocusStack(ItemStack stack)
	{
		NBTTagCompound t = stack.func_77978_p();
		return t == null || !t.func_74764_b("focus") ? null : ItemStack.func_77949_a(t.func_74775_l("focus"));
	}

	public ItemFocusBasic getFocus(ItemStack stack)
	{
		ItemStack fs = getFocusStack(stack);
		return fs != null && fs.func_77973_b() instanceof ItemFocusBasic ? (ItemFocusBasic)fs.func_77973_b() : null;
	}

	/** Puts a focus on the wand (null takes it off). */
	public void setFocus(ItemStack stack, ItemStack focus)
	{
		if(focus == null)
			tag(stack).func_82580_o("focus");
		else
			tag(stack).func_74782_a("focus", focus.func_77955_b(new NBTTagCompound()));
	}

	public int getFocusEnlarge(ItemStack stack)
	{
		ItemFocusBasic focus = getFocus(stack);
		return focus == null ? 0 : focus.getUpgradeLevel(getFocusStack(stack), FocusUpgradeType.enlarge);
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		ItemFocusBasic focus = getFocus(stack);
		if(focus == null)
			return stack;
		ItemStack fs = getFocusStack(stack);
		Long next = nextUse.get(player);
		long now = world.func_82737_E();
		if(next != null && now < next)
			return stack;
		if(consumeAllVis(stack, player, focus.getVisCost(fs), !world.field_72995_K, false))
		{
			nextUse.put(player, now + focus.getActivationCooldown(fs));
			focus.onFocusActivation(stack, world, player, RayTracer.retrace(player), 0);
		}
		return stack;
	}

	/** For foci whose cost is per tick: pays it and activates again, counting ticks of use from 1. */
	public void onUsingTick(ItemStack stack, EntityPlayer player, int count)
	{
		ItemFocusBasic focus = getFocus(stack);
		if(focus == null || !focus.isVisCostPerTick(getFocusStack(stack)))
			return;
		if(consumeAllVis(stack, player, focus.getVisCost(getFocusStack(stack)), !player.field_70170_p.field_72995_K, false))
			focus.onFocusActivation(stack, player.field_70170_p, player, RayTracer.retrace(player), Integer.MAX_VALUE - count + 1);
		else
			player.func_71034_by();
	}
}
