/*
 * A JEI plugin that adds three recipe categories (primal table, melting and alloying), each with a
 * handler and a baked recipe list. It also adds a click area and a recipe transfer handler for the
 * primal table GUI, and a description for the focus shard. register builds everything from the
 * helpers saved in onJeiHelpersAvailable, so it depends on that callback having run first.
 */
package valnevia.thaumcraft.additions.jei;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IItemRegistry;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.IRecipeRegistry;
import mezz.jei.api.JEIPlugin;

import valnevia.thaumcraft.additions.AspectColors;
import valnevia.thaumcraft.additions.gui.GuiPrimalTable;
import valnevia.thaumcraft.additions.gui.container.ContainerPrimalTable;
import valnevia.thaumcraft.additions.jei.alloyer.AlloyingCategory;
import valnevia.thaumcraft.additions.jei.alloyer.AlloyingRecipeHandler;
import valnevia.thaumcraft.additions.jei.alloyer.AlloyingRecipeMaker;
import valnevia.thaumcraft.additions.jei.meltcruc.MeltingCategory;
import valnevia.thaumcraft.additions.jei.meltcruc.MeltingRecipeHandler;
import valnevia.thaumcraft.additions.jei.meltcruc.MeltingRecipeMaker;
import valnevia.thaumcraft.additions.jei.primaltable.PrimalCategory;
import valnevia.thaumcraft.additions.jei.primaltable.PrimalRecipeHandler;
import valnevia.thaumcraft.additions.jei.primaltable.PrimalRecipeMaker;
import valnevia.thaumcraft.additions.util.TALog;

import net.minecraft.item.ItemStack;

import thaumcraft.api.items.ItemsTC;

@JEIPlugin
public class JEIThaumicAdditions implements IModPlugin
{
	/**
	 * Category ids; primalTable also links the click area and the transfer handler to the primal
	 * category.
	 */
	public static final String primalTable = "thaumicadditions.primal";
	public static final String meltingCrucible = "thaumicadditions.melting";
	public static final String alloyCrucible = "thaumicadditions.alloying";
	
	private IItemRegistry itemRegistry;
	private IJeiHelpers jeiHelpers;

	public JEIThaumicAdditions()
	{
		TALog.info("JustEnoughItem did manage to find Thaumic Additions. We are going to take over the world!");
	}
	
	@Override
	public void onJeiHelpersAvailable(IJeiHelpers jeiHelpers)
	{
		this.jeiHelpers = jeiHelpers;
		jeiHelpers.getNbtIgnoreList();
	}
	
	@Override
	public void onItemRegistryAvailable(IItemRegistry itemRegistry)
	{
		this.itemRegistry = itemRegistry;
	}
	
	@Override
	public void register(IModRegistry registry)
	{
		// Refreshed before any category or recipe is built in this method.
		AspectColors.refresh();
		IGuiHelper guiHelper = jeiHelpers.getGuiHelper();
		registry.addRecipeCategories(new PrimalCategory(guiHelper), new MeltingCategory(guiHelper), new AlloyingCategory(guiHelper));
		
		registry.addRecipeHandlers(new PrimalRecipeHandler(), new MeltingRecipeHandler(), new AlloyingRecipeHandler());
		
		// Clicking the 26 by 27 area at 13,55 in GuiPrimalTable opens the primal recipes.
		registry.addRecipeClickArea(GuiPrimalTable.class, 13, 55, 26, 27, primalTable);
		
		// Transfers use the 9 recipe slots from index 0, and the 36 player inventory slots from index 10.
		registry.getRecipeTransferRegistry().addRecipeTransferHandler(ContainerPrimalTable.class, primalTable, 0, 9, 10, 36);
		
		// Each maker builds its recipe list from the saved helpers.
		registry.addRecipes(PrimalRecipeMaker.bake(jeiHelpers));
		registry.addRecipes(MeltingRecipeMaker.bake(jeiHelpers));
		registry.addRecipes(AlloyingRecipeMaker.bake(jeiHelpers));
		
		// The description text is given by the key string rather than written out here.
		registry.addDescription(new ItemStack(ItemsTC.focusShard), "thaumicadditions$tc.foci.shard");
	}

	/**
	 * Left empty; the plugin needs nothing from the recipe registry.
	 */
	@Override
	public void onRecipeRegistryAvailable(IRecipeRegistry recipeRegistry)
	{
		
	}

	/**
	 * Left empty; the plugin needs nothing at runtime.
	 */
	@Override
	public void onRuntimeAvailable(IJeiRuntime jeiRuntime)
	{
		
	}
}
