/*
 * Entry point of the mod. Forge calls preInit, init and postInit in that order, and each phase
 * uses what the one before registered. preInit loads the config, then sets up items, blocks,
 * crucible data, ores, networking, dimensions and world generation. init hooks event listeners and
 * the GUI handler, builds the adaminite cap and its ticker, and adds cap recipes and research.
 * postInit finishes ores, and each phase hands over to the side's proxy last.
 */
package valnevia.thaumcraft.additions;

import valnevia.common.utils.IProxyBase;
import valnevia.thaumcraft.additions.api.crafting.PrimalWorktableRecipes;
import valnevia.thaumcraft.additions.apiproviders.APIProviders;
import valnevia.thaumcraft.additions.cfg.ModCfg;
import valnevia.thaumcraft.additions.dim.MagicalDim.WorldProviderMagicalDim;
import valnevia.thaumcraft.additions.events.AuxEvents;
import valnevia.thaumcraft.additions.events.Ticker;
import valnevia.thaumcraft.additions.gui.GuiHandler;
import valnevia.thaumcraft.additions.init.ModBlocks;
import valnevia.thaumcraft.additions.init.ModCrucible;
import valnevia.thaumcraft.additions.init.ModDims;
import valnevia.thaumcraft.additions.init.ModItems;
import valnevia.thaumcraft.additions.init.ModOres;
import valnevia.thaumcraft.additions.init.ModWorldGen;
import valnevia.thaumcraft.additions.net.TANetworkHandler;
import valnevia.thaumcraft.additions.ref.Reference;
import valnevia.thaumcraft.additions.research.R;
import valnevia.thaumcraft.additions.util.Utils;
import valnevia.thaumcraft.additions.wand.caps.AdaminiteCapTicker;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.research.ResearchCategories;
import thaumcraft.api.wands.WandCap;
import thaumcraft.common.lib.aura.NTStrenthen;

@Mod(modid = Reference.$MOD_ID, name = Reference.$MOD_NAME, version = Reference.$MOD_VERSION, guiFactory = "valnevia.thaumcraft.additions.cfg.ModGuiFactory")
public class TA
{
	/**
	 * Filled in by FML with the loaded mod object; it is passed when registering the GUI handler
	 * and when opening GUIs.
	 */
	@Mod.Instance
	public static TA instance;
	
	/**
	 * FML sets this to one of the two named classes depending on side, so both strings must name
	 * classes implementing IProxyBase.
	 */
	@SidedProxy(clientSide = "valnevia.thaumcraft.additions.proxy.ClientProxy", serverSide = "valnevia.thaumcraft.additions.proxy.CommonProxy")
	public static IProxyBase proxy;
	
	/**
	 * The adaminite wand cap; its AdaminiteCapTicker slowly refills the wands that carry it.
	 */
	public static WandCap capAdaminite;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// Config first: ModDims, ModWorldGen and the magical dimension's provider read ModCfg.
		ModCfg.init(event.getModConfigurationDirectory());
		MinecraftForge.EVENT_BUS.register(new ModCfg());
		proxy.setupModMeta(event.getModMetadata());
		
		ModItems.init();
		ModBlocks.init();
		ModCrucible.init();
		ModOres.initAll();
		TANetworkHandler.init();
		NTStrenthen.cl_init();
		ModDims.init();
		ModWorldGen.init();
		// Weight 0. The generator reads the static ChunkGenerator.mapping at each chunk, so
		// generators added to that list later still run.
		GameRegistry.registerWorldGenerator(new APIProviders.ChunkGenerator(), 0);
		
		proxy.preInit();
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		MinecraftForge.EVENT_BUS.register(AuxEvents.Aux);
		MinecraftForge.EVENT_BUS.register(Ticker.instance);
		MinecraftForge.EVENT_BUS.register(new WorldProviderMagicalDim());
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, new GuiHandler());
		
		// Built in init rather than preInit because it needs ModItems.adaminite_cap, registered in
		// preInit; until this line the field is null.
		capAdaminite = new WandCap("adaminite", 0.8F, new ItemStack(ModItems.adaminite_cap), 6);
		// Ties the cap to its ticker, so AdaminiteCapTicker is called for each carried wand
		// bearing this cap.
		APIProviders.CapUpdateManager.mapping.put(capAdaminite, new AdaminiteCapTicker());
		
		// An inert cap in the centre slot is charged with primal vis; adaminite is the higher tier.
		addCapRecipe(ModItems.mithrillium_cap_inert, ModItems.mithrillium_cap, 16);
		addCapRecipe(ModItems.adaminite_cap_inert, ModItems.adaminite_cap, 32);
		
		ResearchCategories.registerCategory(Reference.$MOD_ID.toUpperCase(), null, new ResourceLocation(Reference.$MOD_ID, "textures/gui/arcane.png"), new ResourceLocation(Reference.$MOD_ID, "textures/gui/research_back.png"));
		addResearch(new R("CRUCIBLE", new AspectList().add(Aspect.FIRE, 3).add(Aspect.EARTH, 3), 0, 0, 1, new ItemStack(ModBlocks.crucible)));
		addResearch(new R("FLUXSCRUBBER", new AspectList().add(Aspect.FLUX, 3).add(Aspect.ORDER, 3), 2, 0, 1, new ItemStack(ModBlocks.flux_scrubber)));
		
		proxy.init();
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		ModOres.postInit();
		proxy.postInit();
	}
	
	/**
	 * Adds a one-input worktable recipe; vis goes to Utils.generatePrimals, and that result,
	 * turned into a list, becomes the recipe's aspect cost.
	 */
	private static void addCapRecipe(Item inert, Item cap, int vis)
	{
		// All nine slots start null, which the recipe reads as empty; index 4 is the middle of the
		// 3 by 3 grid read row by row (0 to 2 top, 3 to 5 middle).
		ItemStack[] grid = new ItemStack[9];
		grid[4] = new ItemStack(inert);
		PrimalWorktableRecipes.addRecipe(new PrimalWorktableRecipes.PrimalWorktableRecipe(new ItemStack(cap), Utils.toList(Utils.generatePrimals(vis)), grid));
	}
	
	private static void addResearch(R research)
	{
		// Each entry gets a single page, its text page 0, before it is registered.
		research.setPages(research.getTextPage(0)).registerResearchItem();
	}
}
