/*
 * Fixed integer GUI identifiers 0 to 3, one per named interface.
 */
package valnevia.thaumcraft.additions.ref;

public class GuiIDRef
{
	public static final int PRIMAL_TABLE = 0;
	public static final int CROP_FARM = 1;
	public static final int ADVANCED_SMELTERY = 2;
	public static final int ALLOYER = 3;
}
