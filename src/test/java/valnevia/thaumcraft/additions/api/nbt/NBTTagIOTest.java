/*
 * Round-trips objects and compounds through NBTTagIO. writeAllAvaliableFields copies an object's
 * fields into a compound, and readAllAvaliableFields fills a fresh object from it. toFile and
 * fromFile move a compound through a .dat file. Each test builds its own input, so the two share
 * no state.
 */
package valnevia.thaumcraft.additions.api.nbt;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class NBTTagIOTest
{
	/**
	 * Holds one public field of each kind the reflective copy must carry, plus the package-private
	 * field hidden, which must be left out.
	 */
	public static class Data
	{
		public int i;
		public long l;
		public byte b;
		public short s;
		public boolean z;
		public double d;
		public float f;
		public String str;
		public NBTTagCompound c;
		public NBTTagList list;
		int hidden;
	}

	@Test
	public void fieldsRoundTrip()
	{
		Data a = new Data();
		a.i = 5;
		// 1L << 40 does not fit in an int, so a copy that cut the value down would fail the check
		// below.
		a.l = 1L << 40;
		a.b = 3;
		// 300 is outside the byte range, so a short stored as a byte would come back changed.
		a.s = 300;
		a.z = true;
		a.d = 2.5;
		a.f = 1.5F;
		a.str = "x";
		a.c = new NBTTagCompound();
		a.c.func_74768_a("n", 9);
		a.list = new NBTTagList();
		a.list.func_74742_a(a.c);
		a.hidden = 4;
		NBTTagCompound nbt = new NBTTagCompound();
		NBTTagIO.writeAllAvaliableFields(a, nbt);
		// Only public fields are written: hidden was set to 4 above but must not appear as a key.
		assertFalse(nbt.func_74764_b("hidden"));
		Data r = new Data();
		NBTTagIO.readAllAvaliableFields(r, nbt);
		assertEquals(5, r.i);
		assertEquals(1L << 40, r.l);
		assertEquals(3, r.b);
		assertEquals(300, r.s);
		assertTrue(r.z);
		assertEquals(2.5, r.d, 0);
		assertEquals(1.5F, r.f, 0);
		assertEquals("x", r.str);
		assertEquals(a.c, r.c);
		assertEquals(a.list, r.list);
	}

	@Test
	public void fileAndStream() throws Exception
	{
		// The sub directory is never created here, so writing x into it relies on toFile creating
		// it.
		File dir = new File(Files.createTempDirectory("nbtio").toFile(), "sub");
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74778_a("a", "b");
		nbt.func_74782_a("c", new NBTTagCompound());
		NBTTagIO.toFile(nbt, dir, "x");
		// toFile takes a bare name, and the file appears as x.dat in the given directory.
		assertEquals(nbt, NBTTagIO.fromFile(new File(dir, "x.dat")));
		// Reading a file that does not exist must return a compound rather than throw.
		assertTrue(NBTTagIO.fromFile(new File(dir, "none.dat")).func_82582_d());
	}
}
