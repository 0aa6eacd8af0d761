/*
 * Checks ModBlocks.grass_path and the right-click handling that creates it, at POS in
 * Host.world(0). The helpers spawn a player holding a given stack, post a right-click interact
 * event through the Forge bus, or reset POS to a grass_path state with a chosen meta and call the
 * block's activation method directly. The tests cover converting the block at POS, clicks that
 * must do nothing, and adding and clearing the meta 1 state with a stack or the shovel. They also
 * cover changes driven by the world's rain value and biome, the drops, the pick block, and a
 * player flag that depends on meta.
 */
package valnevia.thaumcraft.additions.blocks;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import valnevia.thaumcraft.additions.Host;
import valnevia.thaumcraft.additions.init.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.stats.StatList;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class GrassPathTest
{
	/**
	 * holding places players at 0.5,65,0.5, the centre above this block.
	 */
	static final BlockPos POS = new BlockPos(0, 64, 0);

	@BeforeClass
	public static void start()
	{
		Host.start();
	}

	/**
	 * The stack goes into the inventory array at the index held by field_70461_c. A null stack
	 * leaves that slot empty.
	 */
	static EntityPlayerMP holding(World w, ItemStack stack)
	{
		EntityPlayerMP p = new EntityPlayerMP(w, "tester");
		p.func_70107_b(0.5, 65, 0.5);
		w.func_72838_d(p);
		p.field_71071_by.field_70462_a[p.field_71071_by.field_70461_c] = stack;
		return p;
	}

	/**
	 * Posts the event on the bus, so the click reaches whatever subscriber handles it rather than
	 * the block itself. The face is always UP.
	 */
	static void rightClick(EntityPlayerMP p, World w, BlockPos pos)
	{
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(p, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, pos, EnumFacing.UP, w));
	}

	/**
	 * Overwrites POS on every call, so each click starts from the given meta whatever earlier
	 * calls did. hitY is the only hit coordinate that varies.
	 */
	static boolean click(World w, EntityPlayerMP p, int meta, EnumFacing side, float hitY)
	{
		w.func_175656_a(POS, ModBlocks.grass_path.func_176203_a(meta));
		return ModBlocks.grass_path.func_180639_a(w, POS, w.func_180495_p(POS), p, side, 0.5F, hitY, 0.5F);
	}

	static int meta(World w)
	{
		return ModBlocks.grass_path.func_176201_c(w.func_180495_p(POS));
	}

	@Test
	public void shovelTurnsGrassIntoPath()
	{
		WorldServer w = Host.world(0);
		w.func_175656_a(POS, Blocks.field_150349_c.func_176223_P());
		ItemStack shovel = new ItemStack(Items.field_151047_v);
		EntityPlayerMP p = holding(w, shovel);
		rightClick(p, w, POS);
		assertSame(ModBlocks.grass_path.func_176203_a(0), w.func_180495_p(POS));
		assertTrue(w.sounds.contains(Block.field_149779_h.func_150496_b()));
		assertTrue(p.field_82175_bq);
		assertEquals(1, p.getStat(StatList.field_75929_E[Item.func_150891_b(Items.field_151047_v)]));
		// One conversion costs the shovel one point of damage.
		assertEquals(1, shovel.func_77952_i());
	}

	@Test
	public void otherBlocksAndToolsDoNothing()
	{
		WorldServer w = Host.world(0);
		// A second position, one step from POS, holds Blocks.field_150346_d, and a shovel click
		// there must leave it unchanged.
		BlockPos dirt = POS.func_177984_a();
		w.func_175656_a(dirt, Blocks.field_150346_d.func_176223_P());
		w.func_175656_a(POS, Blocks.field_150349_c.func_176223_P());
		ItemStack shovel = new ItemStack(Items.field_151047_v);
		rightClick(holding(w, shovel), w, dirt);
		assertSame(Blocks.field_150346_d, w.func_180495_p(dirt).func_177230_c());
		// An anonymous ItemTool with another material shows that this tool does not trigger the
		// conversion.
		ItemStack pick = new ItemStack(new ItemTool(Item.ToolMaterial.EMERALD)
		{
		}.func_77655_b("pickaxeDiamond"));
		rightClick(holding(w, pick), w, POS);
		rightClick(holding(w, new ItemStack(Blocks.field_150346_d)), w, POS);
		assertSame(Blocks.field_150349_c, w.func_180495_p(POS).func_177230_c());
		assertEquals(0, shovel.func_77952_i() + pick.func_77952_i());
		assertTrue(w.sounds.isEmpty());
	}

	@Test
	public void snowOnAndOff()
	{
		WorldServer w = Host.world(0);
		ItemStack snow = new ItemStack(Blocks.field_150431_aC, 2);
		EntityPlayerMP p = holding(w, snow);
		// Only the UP side accepts the stack. NORTH returns false, while UP sets meta 1 and takes
		// one from the stack of 2.
		assertFalse(click(w, p, 0, EnumFacing.NORTH, 1F));
		assertTrue(click(w, p, 0, EnumFacing.UP, 1F));
		assertEquals(1, meta(w));
		assertEquals(1, snow.field_77994_a);
		// With this flag set, the click succeeds without using up the stack, which stays at 1.
		p.field_71075_bZ.field_75098_d = true;
		click(w, p, 0, EnumFacing.UP, 1F);
		assertEquals(1, snow.field_77994_a);

		ItemStack shovel = new ItemStack(Items.field_151047_v);
		p = holding(w, shovel);
		// With the shovel, meta 1 is refused from NORTH at hitY 0.5 and from DOWN, and meta 0 is
		// refused from UP. None of these damage the shovel.
		assertFalse(click(w, p, 1, EnumFacing.NORTH, 0.5F));
		assertFalse(click(w, p, 1, EnumFacing.DOWN, 1F));
		assertFalse(click(w, p, 0, EnumFacing.UP, 1F));
		assertEquals(0, shovel.func_77952_i());
		// NORTH is accepted once hitY is 0.95. This click and the UP click each cost one damage
		// and drop one item, giving the 2 and 2 checked below.
		assertTrue(click(w, p, 1, EnumFacing.NORTH, 0.95F));
		assertEquals(0, meta(w));
		assertTrue(click(w, p, 1, EnumFacing.UP, 0.5F));
		assertEquals(2, shovel.func_77952_i());
		int balls = 0;
		for(Object e : w.field_72996_f)
			if(e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == Items.field_151126_ay) balls++;
		assertEquals(2, balls);

		// On a world created with true as its last argument, the click still resets meta to 0, but
		// the entity list ends with a single entry.
		World client = new World(null, new WorldProviderSurface(), true)
		{
		};
		assertTrue(click(client, holding(client, shovel), 1, EnumFacing.UP, 1F));
		assertEquals(0, meta(client));
		assertEquals(1, client.field_72996_f.size());
	}

	@Test
	public void rainDropsPickAndSprint()
	{
		WorldServer w = Host.world(0);
		w.func_175656_a(POS, ModBlocks.grass_path.func_176203_a(0));
		// With the rain value at 1 and the starting biome, forty updates leave meta at 0.
		w.func_72894_k(1F);
		for(int i = 0; i < 40; i++)
			ModBlocks.grass_path.func_176224_k(w, POS);
		assertEquals(0, meta(w));
		// After the biome at POS changes, a rain value of 0 leaves meta at 0, while a rain value
		// of 1 over forty updates sets it to 1.
		w.field_73011_w.field_76578_c.setBiome(POS, BiomeGenBase.field_76774_n);
		w.func_72894_k(0F);
		ModBlocks.grass_path.func_176224_k(w, POS);
		assertEquals(0, meta(w));
		w.func_72894_k(1F);
		for(int i = 0; i < 40; i++)
			ModBlocks.grass_path.func_176224_k(w, POS);
		assertEquals(1, meta(w));

		EntityPlayerMP p = holding(w, null);
		// Called while POS is at meta 1, this leaves the player's flag false. The same call after
		// the loop, with POS back at meta 0, sets it.
		ModBlocks.grass_path.func_176199_a(w, POS, p);
		assertFalse(p.func_70051_ag());
		// Runs meta 1 and then meta 0. Both must drop the Blocks.field_150346_d item and pick as
		// the grass_path item with damage 0.
		for(int m = 1; m >= 0; m--)
		{
			w.func_175656_a(POS, ModBlocks.grass_path.func_176203_a(m));
			ItemStack drop = ModBlocks.grass_path.getDrops(w, POS, w.func_180495_p(POS), 0).get(0);
			assertSame(Item.func_150898_a(Blocks.field_150346_d), drop.func_77973_b());
			ItemStack pick = ModBlocks.grass_path.getPickBlock(null, w, POS, p);
			assertSame(Item.func_150898_a(ModBlocks.grass_path), pick.func_77973_b());
			assertEquals(0, pick.func_77952_i());
		}
		ModBlocks.grass_path.func_176199_a(w, POS, p);
		assertTrue(p.func_70051_ag());
	}
}
