/*
 * Tests the two URL readers. URLHelper is fed the same key=value text from a stream and from a
 * temporary file URL, and WebToJson turns a file's lines into NBT tags.
 */
package pritetec.util.web;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;

import net.minecraft.nbt.NBTTagCompound;

public class ReadersTest
{
	/**
	 * Covers a line without the separator, a value that contains the separator, a blank line and a
	 * repeated key.
	 */
	static final String TEXT = "a=1\njunk\nb=x=y\n\na=2\n";

	static URL url(String text) throws Exception
	{
		File f = File.createTempFile("readers", ".txt");
		f.deleteOnExit();
		Files.write(f.toPath(), text.getBytes("UTF-8"));
		return f.toURI().toURL();
	}

	static void check(URLHelper h)
	{
		Map<String, String> m = h.getMap();
		// Two keys remain: the junk and blank lines add none, and a keeps its later value, 2.
		assertEquals(2, m.size());
		assertEquals("2", h.getSpecialData("a"));
		// Only the first separator splits a line.
		assertEquals("x=y", m.get("b"));
	}

	@Test
	public void urlHelper() throws Exception
	{
		URLHelper h = new URLHelper();
		h.gatherData(new ByteArrayInputStream(TEXT.getBytes("UTF-8")), "=");
		check(h);
		h = new URLHelper();
		h.gatherData(url(TEXT), "=");
		check(h);
	}

	@Test
	public void webToJson() throws Exception
	{
		WebToJson w = new WebToJson();
		w.gatherData(url("mod_state=stable\ncount=5\nchangelog=fixed the farm\n"));
		NBTTagCompound nbt = w.toNBT();
		assertEquals("stable", nbt.func_74779_i("mod_state"));
		assertEquals(5, nbt.func_74762_e("count"));
		assertEquals("fixed the farm", nbt.func_74779_i("changelog"));
		// Reading an empty file into the same object leaves no tags, so data from the earlier read
		// is not kept.
		w.gatherData(url(""));
		assertTrue(w.toNBT().func_82582_d());
	}
}
