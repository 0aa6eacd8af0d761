/*
 * Checks the primal worktable: how it is created from another block, its screen, wand-started
 * crafting that draws aspects from the chunk's aura, the ways a craft fails, its drops when
 * removed, and its JEI registration. Most tests call table first. table puts a fresh table at POS
 * in Host.world(0) and a player above it holding the given stack in slot 0. It stores both in the
 * fields that click and dropped read. click always activates the top face at its centre, so any
 * change in outcome comes from the stack, the table's contents or the player's position.
 */
package valnevia.thaumcraft.additions.blocks;

import static org.junit.Assert.*;

import java.util.Arrays;

import mezz.jei.StandInJei;

import org.junit.Test;

import valnevia.thaumcraft.additions.Host;
import valnevia.thaumcraft.additions.api.crafting.PrimalWorktableRecipes;
import valnevia.thaumcraft.additions.gui.GuiPrimalTable;
import valnevia.thaumcraft.additions.gui.container.ContainerPrimalTable;
import valnevia.thaumcraft.additions.init.ModBlocks;
import valnevia.thaumcraft.additions.init.ModItems;
import valnevia.thaumcraft.additions.tileentity.TilePrimalTable;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.StandInLauncher;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aura.AuraHelper;
import thaumcraft.api.blocks.BlocksTC;
import thaumcraft.api.items.ItemsTC;

public class PrimalTableTest
{
	static final BlockPos POS = new BlockPos(8, 64, 8);
	/**
	 * Set by table; click and dropped need it set first.
	 */
	WorldServer world;
	EntityPlayerMP player;

	/** A table at POS, the player above it looking down on its crafting surface. */
	TilePrimalTable table(ItemStack hand)
	{
		world = Host.world(0);
		world.func_175656_a(POS, ModBlocks.primal_worktable.func_176223_P());
		player = Host.player(world, 0, 0, 0);
		player.func_70012_b(8.5, 65.5, 8.5, 0, 90);
		player.field_71071_by.field_70462_a[0] = hand;
		// The tile entity is looked up from the world after placement, so the tests act on the
		// instance the world holds.
		return (TilePrimalTable) world.func_175625_s(POS);
	}

	boolean click()
	{
		return ModBlocks.primal_worktable.func_180639_a(world, POS, world.func_180495_p(POS), player, EnumFacing.UP, 0.5F, 1, 0.5F);
	}

	/**
	 * Sums stack sizes, not entity counts, over every item entity of the given item in the world.
	 */
	int dropped(Item item)
	{
		int n = 0;
		for(Entity e : world.field_72996_f)
			if(e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == item) n += ((EntityItem) e).func_92059_d().field_77994_a;
		return n;
	}

	@Test
	public void sneakingWithAPearlTurnsAnArcaneWorkbenchIntoTheTable()
	{
		table(new ItemStack(ItemsTC.primordialPearl, 3));
		// Here table only supplies the world and a player holding three pearls. The table block is
		// then replaced by the block to be converted.
		world.func_175656_a(POS, BlocksTC.arcaneWorkbench.func_176223_P());
		player.func_70095_a(true);
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, POS, EnumFacing.UP, world));
		assertSame(ModBlocks.primal_worktable, world.func_180495_p(POS).func_177230_c());
		// One pearl is used, so the held stack goes from 3 to 2.
		assertEquals(2, player.func_71045_bC().field_77994_a);
	}

	@Test
	public void rightClickWithoutAWandOpensItsScreen()
	{
		table(null);
		Minecraft mc = Minecraft.func_71410_x();
		// Points the client-side statics at the test player and world so the screen can open.
		// finally clears them so later tests do not see them.
		NetworkRegistry.localPlayer = player;
		mc.field_71439_g = player;
		mc.field_71441_e = world;
		try
		{
			assertTrue(click());
			assertSame(world.func_175625_s(POS), ((ContainerPrimalTable) player.field_71070_bA).table);
			assertTrue(mc.field_71462_r instanceof GuiPrimalTable);
		} finally
		{
			mc.func_147108_a(null);
			NetworkRegistry.localPlayer = null;
			mc.field_71439_g = null;
			mc.field_71441_e = null;
		}
	}

	@Test
	public void aWandOnTheSurfaceCraftsWithTheChunksAura()
	{
		TilePrimalTable t = table(new ItemStack(ItemsTC.wand));
		t.inventory.func_70299_a(4, new ItemStack(ModItems.mithrillium_cap_inert, 2));
		AuraHelper.setAura(world, POS, Aspect.FIRE, 3);
		assertTrue(click());
		// Aura trace: fire starts at 3 and water at BASE_VIS. After 100 ticks fire is 0 and water
		// is down 16. Once fire is set to 20, the craft finishes with 7 left, so fire also
		// supplied 3 + 13 = 16.
		for(int i = 0; i < 100; i++)
			world.func_72835_b();
		// Too little fire: it waits with the rest drained.
		assertTrue(t.crafting);
		assertNull(t.inventory.func_70301_a(9));
		assertEquals(0, AuraHelper.getAura(world, POS, Aspect.FIRE));
		assertEquals(AuraHelper.BASE_VIS - 16, AuraHelper.getAura(world, POS, Aspect.WATER));
		AuraHelper.setAura(world, POS, Aspect.FIRE, 20);
		for(int i = 0; i < 14; i++)
			world.func_72835_b();
		assertFalse(t.crafting);
		assertSame(ModItems.mithrillium_cap, t.inventory.func_70301_a(9).func_77973_b());
		// One of the two input caps is consumed.
		assertEquals(1, t.inventory.func_70301_a(4).field_77994_a);
		assertEquals(7, AuraHelper.getAura(world, POS, Aspect.FIRE));

		// Writing and reading the tile's NBT keeps the output in slot 9.
		NBTTagCompound nbt = new NBTTagCompound();
		t.func_145841_b(nbt);
		TilePrimalTable copy = new TilePrimalTable();
		copy.func_145839_a(nbt);
		assertSame(ModItems.mithrillium_cap, copy.inventory.func_70301_a(9).func_77973_b());
	}

	@Test
	public void changedInputsOrAFullOutputFailTheCraft()
	{
		TilePrimalTable t = table(new ItemStack(ItemsTC.wand));
		t.inventory.func_70299_a(4, new ItemStack(ModItems.mithrillium_cap_inert));
		assertTrue(click());
		// Removing the input after one tick ends the craft with nothing in the output.
		world.func_72835_b();
		t.inventory.func_70299_a(4, null);
		world.func_72835_b();
		assertFalse(t.crafting);
		assertNull(t.inventory.func_70301_a(9));
		// Output slot full: the craft does not start.
		t.inventory.func_70299_a(4, new ItemStack(ModItems.mithrillium_cap_inert));
		t.inventory.func_70299_a(9, new ItemStack(ModItems.mithrillium_cap, 64));
		assertFalse(click());
		// Looking at the table's side, a wand opens the screen instead.
		player.func_70012_b(8.5, 62.88, 6.5, 0, 0);
		assertTrue(click());
		assertTrue(player.field_71070_bA instanceof ContainerPrimalTable);
	}

	@Test
	public void breakingDropsPearlWorkbenchAndContents()
	{
		TilePrimalTable t = table(null);
		t.inventory.func_70299_a(0, new ItemStack(ModItems.mithrillium_cap_inert, 5));
		// Removing the block drops one pearl, one workbench item and the five caps from slot 0.
		world.func_175698_g(POS);
		assertEquals(1, dropped(ItemsTC.primordialPearl));
		assertEquals(1, dropped(Item.func_150898_a(BlocksTC.arcaneWorkbench)));
		assertEquals(5, dropped(ModItems.mithrillium_cap_inert));
	}

	@Test
	public void jeiShowsEachRecipeClickAreaAndTransfer()
	{
		Host.start();
		StandInJei jei = StandInLauncher.jei();
		String uid = "thaumicadditions.primal";
		// There must be one wrapper for each recipe under this uid.
		assertEquals(PrimalWorktableRecipes.getRecipeSize(), jei.wrappers.get(uid).size());
		// Shows recipes 0 and 1 only. Slots 0 to 8 must hold the exact input stacks, and slot 9
		// must hold the output's item.
		for(int r = 0; r < 2; r++)
		{
			StandInJei.Layout l = jei.showRecipe(uid, r);
			for(int i = 0; i < 9; i++)
				assertSame(PrimalWorktableRecipes.getRecipe(r).getInputStack(i), l.stacks.get(i).get(0));
			assertSame(PrimalWorktableRecipes.getRecipe(r).getOutputStack().func_77973_b(), l.stacks.get(9).get(0).func_77973_b());
		}
		boolean area = false, transfer = false;
		// Click areas and transfer handlers are kept as raw arrays. A click area's sixth element
		// is a string array that starts with the uid. A transfer handler's third to sixth elements
		// must be 0, 9, 10 and 36.
		for(Object[] a : jei.clickAreas)
			area |= a[0] == GuiPrimalTable.class && ((String[]) a[5])[0].equals(uid);
		for(Object[] a : jei.transferHandlers)
			transfer |= a[0] == ContainerPrimalTable.class && uid.equals(a[1]) && Arrays.asList(a).subList(2, 6).equals(Arrays.asList(0, 9, 10, 36));
		assertTrue(area);
		assertTrue(transfer);
	}
}
