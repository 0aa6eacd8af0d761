/*
 * Declares the crucible fluids as static constants, each with a name, an RGB color and the ingot
 * stack it matches. The alchbrass and thaumium fluids use Thaumcraft ingots with metadata 2 and 0.
 * mithminite also carries a recipe built from mithrillium (4) and adaminite (1), with an aspect
 * list of 16 IGNIS and 32 TERRA.
 */
package valnevia.thaumcraft.additions.init;

import valnevia.thaumcraft.additions.api.crafting.crucible.CrucibleFluid;
import valnevia.thaumcraft.additions.api.utils.AspectListTA;

import net.minecraft.item.ItemStack;

import thaumcraft.api.items.ItemsTC;

public class ModCrucible
{
	/**
	 * Empty on purpose: calling it only forces the class to load, and loading creates every fluid
	 * below.
	 */
	public static final synchronized strictfp void init()
	{
	}
	
	/**
	 * Reading ModItems here loads that class if it is not loaded yet, and loading it runs its item
	 * registration.
	 */
	public static final CrucibleFluid mithrillium = new CrucibleFluid("mithrillium", 0x10C1F3, new ItemStack(ModItems.mithrillium_ingot));
	public static final CrucibleFluid adaminite = new CrucibleFluid("adaminite", 0xE0000B, new ItemStack(ModItems.adaminite_ingot));
	public static final CrucibleFluid copper = new CrucibleFluid("copper", 0xB06837, new ItemStack(ModItems.copper_ingot));
	public static final CrucibleFluid tin = new CrucibleFluid("tin", 0x9C8D61, new ItemStack(ModItems.tin_ingot));
	public static final CrucibleFluid lead = new CrucibleFluid("lead", 0x42586D, new ItemStack(ModItems.lead_ingot));
	public static final CrucibleFluid silver = new CrucibleFluid("silver", 0x819092, new ItemStack(ModItems.silver_ingot));
	
	public static final CrucibleFluid alchbrass = new CrucibleFluid("alchbrass", 0xD2983A, new ItemStack(ItemsTC.ingots, 1, 2));
	public static final CrucibleFluid thaumium = new CrucibleFluid("thaumium", 0x8374B4, new ItemStack(ItemsTC.ingots, 1, 0));
	
	/**
	 * mithminite must stay below mithrillium and adaminite. Static fields are set in source order,
	 * so reading them before they are declared would pass null into the recipe.
	 */
	public static final CrucibleFluid mithminite = new CrucibleFluid("mithminite", 0xC2007B, new ItemStack(ModItems.mithminite_ingot), new CrucibleFluid.CrucibleFluidRecipe(ModCrucible.mithrillium, 4d, ModCrucible.adaminite, 1d, new AspectListTA().add(AspectListTA.EnumAspect.IGNIS, 16).add(AspectListTA.EnumAspect.TERRA, 32)));
}
