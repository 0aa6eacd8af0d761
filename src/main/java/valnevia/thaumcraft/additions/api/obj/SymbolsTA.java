package valnevia.thaumcraft.additions.api.obj;

/**
 * Glyphs that stand for unknown text: the runic letters U+16A0 to U+16EA.
 */
public class SymbolsTA
{
	/**
	 * 0x16EA - 0x16A0 + 1 gives 75 glyphs.
	 */
	private static final String[] SYMBOLS = new String[0x16EA - 0x16A0 + 1];
	
	static
	{
		for(int i = 0; i < SYMBOLS.length; ++i)
			SYMBOLS[i] = String.valueOf((char) (0x16A0 + i));
	}
	
	/**
	 * Numbers past the table wrap around.
	 */
	public static String getSymbolForNum(int num)
	{
		// floorMod keeps negative numbers in range: 75 gives the first glyph again and -1 gives
		// the last.
		return SYMBOLS[Math.floorMod(num, SYMBOLS.length)];
	}
}
