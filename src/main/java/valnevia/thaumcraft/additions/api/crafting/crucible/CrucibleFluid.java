package valnevia.thaumcraft.additions.api.crafting.crucible;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import valnevia.thaumcraft.additions.api.utils.AspectListTA;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

/**
 * A molten metal of the crucible: its catalyst item melts into it, and with a recipe it is alloyed
 * from two others. Creating one registers it, and its Forge fluid "ta_" + name (translated as
 * "fluid.ta_" + name, "%a" standing for the amount).
 */
public class CrucibleFluid
{
	/**
	 * A linked map, so the lookups below scan the fluids in creation order and the first match
	 * wins.
	 */
	public static final Map<String, CrucibleFluid> fluids = new LinkedHashMap<String, CrucibleFluid>();
	/**
	 * Registration number to fluid, as the crucible update packet carries it.
	 */
	public static final Map<Integer, CrucibleFluid> fluidID = new HashMap<Integer, CrucibleFluid>();
	
	private static final ResourceLocation TEXTURE = new ResourceLocation("thaumcraft", "blocks/animatedglow");
	
	private final String name;
	private final int color;
	private final ItemStack catalyst;
	private final CrucibleFluidRecipe recipe;
	public final Fluid boundLiquid;
	
	public CrucibleFluid(String name, int color, ItemStack catalyst)
	{
		this(name, color, catalyst, null);
	}
	
	public CrucibleFluid(String name, int color, ItemStack catalyst, CrucibleFluidRecipe recipe)
	{
		this.name = name;
		this.color = color;
		this.catalyst = catalyst;
		this.recipe = recipe;
		// The alpha byte is forced to full, so a plain 0xRRGGBB colour renders opaque.
		boundLiquid = new Fluid("ta_" + name, TEXTURE, TEXTURE).setColor(0xFF000000 | color);
		FluidRegistry.registerFluid(boundLiquid);
		// Numbers run from 0 in creation order, so both sides must create the fluids in the same
		// order for packets to agree; fluidID.size() relies on no entry ever being removed.
		fluidID.put(fluidID.size(), this);
		// A later fluid with the same name replaces the earlier one here, but both keep their
		// fluidID entries.
		fluids.put(name, this);
	}
	
	public static CrucibleFluid getFluidByName(String name)
	{
		return fluids.get(name);
	}
	
	/**
	 * The fluid whose catalyst is the stack's item with its damage (any damage if ignoreDamage), or
	 * null.
	 */
	public static CrucibleFluid getFluidByItem(ItemStack stack, boolean ignoreDamage)
	{
		if(stack == null) return null;
		// The item is compared by identity; the catalyst's stack size plays no part.
		for(CrucibleFluid f : fluids.values())
			if(f.catalyst != null && f.catalyst.func_77973_b() == stack.func_77973_b() && (ignoreDamage || f.catalyst.func_77952_i() == stack.func_77952_i())) return f;
		return null;
	}
	
	/**
	 * The recipe alloying a (as its first fluid) with b (as its second), or null.
	 */
	public static CrucibleFluidRecipe findMatchingRecipe(CrucibleFluid a, CrucibleFluid b)
	{
		if(a == null || b == null) return null;
		// Order matters: a recipe for (a, b) does not match the call (b, a).
		for(CrucibleFluid f : fluids.values())
			if(f.recipe != null && f.recipe.fl1 == a && f.recipe.fl2 == b) return f.recipe;
		return null;
	}
	
	public static CrucibleFluid getFluidByRecipe(CrucibleFluidRecipe r)
	{
		if(r == null) return null;
		// Matched by identity, so an equal but separate recipe object is not found.
		for(CrucibleFluid f : fluids.values())
			if(f.recipe == r) return f;
		return null;
	}
	
	public String getName()
	{
		return name;
	}
	
	public int getColor()
	{
		return color;
	}
	
	public ItemStack getCatalyst()
	{
		return catalyst;
	}
	
	public CrucibleFluidRecipe getRecipe()
	{
		return recipe;
	}
	
	/**
	 * flc1 of fl1 and flc2 of fl2 (in ingots) plus the aspects, drained from the aura, make one
	 * catalyst of the fluid holding this recipe.
	 */
	public static class CrucibleFluidRecipe
	{
		public final CrucibleFluid fl1, fl2;
		public final double flc1, flc2;
		public final AspectListTA aspects;
		
		public CrucibleFluidRecipe(CrucibleFluid fl1, double flc1, CrucibleFluid fl2, double flc2, AspectListTA aspects)
		{
			this.fl1 = fl1;
			this.flc1 = flc1;
			this.fl2 = fl2;
			this.flc2 = flc2;
			this.aspects = aspects;
		}
	}
}
