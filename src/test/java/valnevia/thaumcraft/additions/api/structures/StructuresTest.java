/*
 * Exercises BaseStructure, StructureChecker and StructureParser on the small two-block structure
 * that make produces. One test builds it into a world at AT and checks it relatively against that
 * world. Another checks that the getters hand out copies and that wrap freezes the contents. The
 * last passes the structure through NBT and a text stream. That test shows the concrete subclass,
 * block map, per-position NBT and version all survive, and that an unknown class name falls back
 * to BaseStructure.
 */
package valnevia.thaumcraft.additions.api.structures;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.world.WorldServer;
import valnevia.thaumcraft.additions.Host;

public class StructuresTest
{
	/**
	 * Empty subclass used only to show that parsing keeps the concrete class.
	 */
	public static class Custom extends BaseStructure
	{
	}

	static final IBlockState WHEAT3 = Blocks.field_150464_aj.func_176203_a(3);
	/**
	 * FAR is AT plus the second offset used in make: (10+1, 64+0, 5+2) = (11, 64, 7).
	 */
	static final BlockPos AT = new BlockPos(10, 64, 5), FAR = new BlockPos(11, 64, 7);

	/**
	 * Adds blocks at relative offsets (0,0,0) and (1,0,2) and NBT at the second offset. It returns
	 * the same instance, so a subclass can be passed in and handed back.
	 */
	static BaseStructure make(BaseStructure s)
	{
		s.addPos(new BlockPos(0, 0, 0), Blocks.field_150348_b.func_176223_P());
		s.addPos(new BlockPos(1, 0, 2), WHEAT3);
		NBTTagCompound tile = new NBTTagCompound();
		tile.func_74768_a("k", 7);
		s.addNBTPos(new BlockPos(1, 0, 2), tile);
		return s;
	}

	@Test
	public void buildsAndChecks()
	{
		WorldServer world = Host.world(0);
		BaseStructure s = make(new BaseStructure());
		s.build(world, AT);
		assertEquals(WHEAT3, world.func_180495_p(FAR));
		assertEquals(Blocks.field_150348_b, world.func_180495_p(AT).func_177230_c());
		assertTrue(StructureChecker.isStructureValidRelatively(s, world, AT));
		// Checking from an origin one block off in x must fail, even though the blocks are
		// standing in the world.
		assertFalse(StructureChecker.isStructureValidRelatively(s, world, AT.func_177982_a(1, 0, 0)));
		world.func_175656_a(FAR, Blocks.field_150464_aj.func_176203_a(2));
		assertFalse("wrong meta", StructureChecker.isStructureValidRelatively(s, world, AT));
		world.func_175656_a(FAR, Blocks.field_150348_b.func_176223_P());
		assertFalse("wrong block", StructureChecker.isStructureValidRelatively(s, world, AT));
	}

	@Test
	public void copiesAndWrap()
	{
		BaseStructure s = make(new BaseStructure());
		// Clearing what the getters return leaves the structure at two blocks and one NBT entry,
		// so both getters give out copies.
		s.getBuilding().clear();
		s.getNBTMap().clear();
		assertEquals(2, s.getBuilding().size());
		assertEquals(1, s.getNBTMap().size());
		// After wrap, calls to addPos, setPosMap and addNBTPos all leave the contents unchanged.
		s.wrap();
		s.addPos(new BlockPos(5, 5, 5), WHEAT3);
		s.setPosMap(new java.util.HashMap<BlockPos, IBlockState>());
		s.addNBTPos(new BlockPos(0, 0, 0), new NBTTagCompound());
		assertTrue(s.wrapped());
		assertEquals(2, s.getBuilding().size());
		assertEquals(1, s.getNBTMap().size());
	}

	@Test
	public void parsesNbtAndStream()
	{
		Host.start();
		BaseStructure s = make(new Custom());
		IStructure back = StructureParser.toStructure(StructureParser.toNBT(s));
		assertEquals(Custom.class, back.getClass());
		assertEquals(s.getBuilding(), back.getBuilding());
		assertEquals(7, back.getNBTMap().get(new BlockPos(1, 0, 2)).func_74762_e("k"));
		NBTTagCompound nbt = s.toNBT();
		// An unknown class name makes the parser fall back to BaseStructure, but it still loads
		// the blocks.
		nbt.func_74778_a("className", "no.such.Structure");
		assertEquals(BaseStructure.class, StructureParser.toStructure(nbt).getClass());
		assertEquals(s.getBuilding(), StructureParser.toStructure(nbt).getBuilding());
		s.setVersion("2.1");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StructureParser.toStream(out, s);
		// The stream form holds no newline, apart from possibly a trailing one, which split drops.
		assertEquals(1, out.toString().split("\n").length);
		back = StructureParser.fromStream(new ByteArrayInputStream(out.toByteArray()));
		assertEquals(Custom.class, back.getClass());
		assertEquals("2.1", back.getVersion());
		assertEquals(s.getBuilding(), back.getBuilding());
	}
}
