/*
 * Tests the alloyer tile at CrucibleTest's shared position P. The alloyer takes molten fluid from
 * crucibles beside it into two tanks, f1/fl1 and f2/fl2, and then puts an ingot into slot 0. It
 * reuses CrucibleTest's crucible, toss and tick helpers, so crucibles melt the tossed ingots and
 * feed the alloyer as the world ticks. The tests cover a full run and its aura cost, when and from
 * which sides it takes fluid, the restart after its inputs stop matching, the block's GUI and
 * drop, and the JEI wrapper's tooltips.
 */
package valnevia.thaumcraft.additions.tileentity;

import static org.junit.Assert.*;
import static valnevia.thaumcraft.additions.tileentity.CrucibleTest.*;

import org.junit.Test;

import valnevia.thaumcraft.additions.Host;
import valnevia.thaumcraft.additions.api.crafting.crucible.CrucibleFluid;
import valnevia.thaumcraft.additions.api.utils.AspectListTA;
import valnevia.thaumcraft.additions.api.utils.AspectListTA.EnumAspect;
import valnevia.thaumcraft.additions.gui.container.ContainerMachine;
import valnevia.thaumcraft.additions.init.ModBlocks;
import valnevia.thaumcraft.additions.init.ModCrucible;
import valnevia.thaumcraft.additions.init.ModItems;
import valnevia.thaumcraft.additions.jei.alloyer.AlloyingRecipe;

import mezz.jei.StandInJei;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.StandInLauncher;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aura.AuraHelper;

public class AlloyerTest
{
	static TileAlloyer alloyer(WorldServer w)
	{
		// The block under P is set before the alloyer, so it is in place once the tile exists.
		w.func_175656_a(P.func_177977_b(), Blocks.field_150353_l.func_176223_P());
		w.func_175656_a(P, ModBlocks.alloyer.func_176223_P());
		return (TileAlloyer) w.func_175625_s(P);
	}

	@Test
	public void alloysMeltedIngotsIntoMithminite()
	{
		WorldServer w = Host.world(0);
		TileAlloyer a = alloyer(w);
		// Crucibles west and east of P; four mithrillium ingots go west and one adaminite ingot
		// goes east.
		crucible(w, P.func_177976_e(), Blocks.field_150353_l, null, 0);
		crucible(w, P.func_177974_f(), Blocks.field_150353_l, null, 0);
		for(int i = 0; i < 4; i++)
			toss(w, P.func_177976_e(), ModItems.mithrillium_ingot, 1);
		toss(w, P.func_177974_f(), ModItems.adaminite_ingot, 1);
		tick(w, 50);
		assertNull(a.func_70301_a(0));
		// After 50 ticks the tanks hold 4 + 1 = 5 and there is no output yet; one more tick yields
		// the ingot.
		assertEquals(5, a.fl1 + a.fl2, 0);
		tick(w, 1);
		assertSame(ModItems.mithminite_ingot, a.func_70301_a(0).func_77973_b());
		assertNull(a.f1);
		assertNull(a.f2);
		// The run costs 16 fire and 32 earth from the aura at P, the same amounts the JEI tooltips
		// state.
		assertEquals(AuraHelper.BASE_VIS - 16, AuraHelper.getAura(w, P, Aspect.FIRE));
		assertEquals(AuraHelper.BASE_VIS - 32, AuraHelper.getAura(w, P, Aspect.EARTH));
		assertTrue(w.sounds.contains("thaumcraft:craftstart"));
	}

	@Test
	public void takesOnlyHorizontallyWithoutRedstoneAndRestartsWhenMatchBreaks()
	{
		WorldServer w = Host.world(0);
		TileCrucible top = crucible(w, P.func_177984_a(), Blocks.field_150348_b, ModCrucible.copper, 8);
		TileCrucible side = crucible(w, P.func_177978_c(), Blocks.field_150348_b, ModCrucible.tin, 8);
		TileAlloyer a = alloyer(w);
		// While powered, the alloyer takes nothing. Once unpowered it takes 4 from the north
		// crucible and nothing from the one above.
		w.setRedstonePower(P, 1);
		tick(w, 1);
		assertEquals(8, side.amt, 0);
		w.setRedstonePower(P, 0);
		tick(w, 1);
		assertEquals(8, top.amt, 0);
		assertEquals(4, side.amt, 0);
		// Both crucibles are removed, so the rest only works on the tanks set by hand.
		w.func_175698_g(P.func_177984_a());
		w.func_175698_g(P.func_177978_c());

		// 1 adaminite to 4 mithrillium is the matching ratio. Dropping fl2 to 3 mid-run makes the
		// next tick fail. After 4 is restored, 48 ticks pass with no output and the 49th makes the
		// ingot, so progress started over.
		a.f1 = ModCrucible.adaminite;
		a.fl1 = 1;
		a.f2 = ModCrucible.mithrillium;
		a.fl2 = 4;
		tick(w, 10);
		a.fl2 = 3;
		tick(w, 1);
		assertTrue(w.sounds.contains("thaumcraft:craftfail"));
		a.fl2 = 4;
		tick(w, 48);
		assertNull(a.func_70301_a(0));
		tick(w, 1);
		assertNotNull(a.func_70301_a(0));

		// a fluid that one tank holds goes to that tank, even with the other one empty
		a.f2 = ModCrucible.mithrillium;
		a.fl2 = 2;
		// f2 already holds mithrillium, so the 3 offered go there and fl2 becomes 5, while f1
		// stays empty.
		crucible(w, P.func_177978_c(), Blocks.field_150348_b, ModCrucible.mithrillium, 3);
		tick(w, 1);
		assertNull(a.f1);
		assertEquals(5, a.fl2, 0);
	}

	@Test
	public void blockOpensGuiAndDropsSlotWhichOnlyEmpties()
	{
		WorldServer w = Host.world(0);
		TileAlloyer a = alloyer(w);
		EntityPlayerMP player = Host.player(w, 0, 65, 0);
		// Activating the block must succeed and open a ContainerMachine for the player.
		assertTrue(ModBlocks.alloyer.func_180639_a(w, P, w.func_180495_p(P), player, EnumFacing.UP, 0, 0, 0));
		assertTrue(player.field_71070_bA instanceof ContainerMachine);
		ItemStack ingot = new ItemStack(ModItems.mithminite_ingot);
		// On every face only slot 0 is exposed; inserting is refused and extracting is allowed.
		for(EnumFacing f : EnumFacing.field_82609_l)
		{
			assertArrayEquals(new int[] { 0 }, a.func_180463_a(f));
			assertFalse(a.func_180462_a(0, ingot, f));
			assertTrue(a.func_180461_b(0, ingot, f));
		}
		// The ingot in slot 0 must be dropped as an item holding that very stack instance when the
		// block is removed.
		a.func_70299_a(0, ingot);
		w.func_175698_g(P);
		boolean dropped = false;
		for(Entity e : w.field_72996_f)
			dropped |= e instanceof EntityItem && ((EntityItem) e).func_92059_d() == ingot;
		assertTrue(dropped);
	}

	@Test
	public void jeiAlloyingShowsTheMithminiteRecipe()
	{
		// Called here because this class has no BeforeClass setup.
		Host.start();
		StandInJei jei = StandInLauncher.jei();
		assertEquals(1, jei.wrappers.get("thaumicadditions.alloying").size());
		AlloyingRecipe r = (AlloyingRecipe) jei.wrappers.get("thaumicadditions.alloying").get(0);
		assertSame(ModItems.mithminite_ingot, jei.showRecipe("thaumicadditions.alloying", 0).stacks.get(0).get(0).func_77973_b());
		// Looked up by point: (27,8) and (40,8) are the aspect bars, and (75,50) and (90,50) are
		// the two tanks.
		assertEquals("[Ignis: 16]", r.getTooltipStrings(27, 8).toString());
		assertEquals("[Terra: 32]", r.getTooltipStrings(40, 8).toString());
		assertEquals("[4.0 ingots of \"Molten Mithrillium\"]", r.getTooltipStrings(75, 50).toString());
		assertEquals("[1.0 ingot of \"Molten Adaminite\"]", r.getTooltipStrings(90, 50).toString());

		// with four aspects, the fourth bar is right of the tanks, where it is drawn
		CrucibleFluid f = new CrucibleFluid("test_alloy", 0, null, new CrucibleFluid.CrucibleFluidRecipe(ModCrucible.copper, 1, ModCrucible.tin, 1, new AspectListTA().add(EnumAspect.AER, 1).add(EnumAspect.TERRA, 2).add(EnumAspect.IGNIS, 3).add(EnumAspect.ORDO, 4)));
		// Both registries are cleaned right after construction, so the test alloy does not stay
		// among the real fluids.
		CrucibleFluid.fluids.remove("test_alloy");
		CrucibleFluid.fluidID.remove(CrucibleFluid.fluidID.size() - 1);
		AlloyingRecipe four = new AlloyingRecipe(f);
		// After layout, the fourth aspect, ordo 4, must be found at x=120, right of the tanks at
		// 75 and 90.
		jei.categories.get("thaumicadditions.alloying").setRecipe(new StandInJei.Layout(), four);
		assertEquals("[Ordo: 4]", String.valueOf(four.getTooltipStrings(120, 8)));
	}
}
