package valnevia.thaumcraft.additions.client.renderer.tile;

import valnevia.thaumcraft.additions.tileentity.TileCrucible;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * Draws the crucible's molten metal as a flat surface in the fluid's colour, higher the fuller
 * the crucible is.
 */
@SideOnly(Side.CLIENT)
public class TileMeltingCrucibleRenderer extends TileEntitySpecialRenderer<TileCrucible>
{
	@Override
	public void func_180535_a(TileCrucible te, double x, double y, double z, float partialTicks, int destroyStage)
	{
		if(te.fluid != null && te.amt > 0) drawSurface(x, y, z, level(te.amt / TileCrucible.Capacity), te.fluid.getColor());
	}
	
	/**
	 * Height of the surface inside the block for a fill fraction: 0.25 when empty, 0.9375 when
	 * full; the fraction is clamped to 0..1.
	 */
	public static double level(double fill)
	{
		// E.g. half full gives 0.25 + 0.34375 = 0.59375.
		return 0.25D + 0.6875D * Math.max(0D, Math.min(1D, fill));
	}
	
	/**
	 * An upward quad inset 2/16 from the sides at the given height, untextured, in the RGB colour.
	 */
	public static void drawSurface(double x, double y, double z, double height, int color)
	{
		// The push, and the restores at the end, keep this translation and the disabled texture
		// and lighting from reaching whatever renders next.
		GL11.glPushMatrix();
		GL11.glTranslated(x, y + height, z);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		// Alpha is fixed at 1, and the colour's top byte is ignored.
		GL11.glColor4f(((color >> 16) & 255) / 255F, ((color >> 8) & 255) / 255F, (color & 255) / 255F, 1F);
		GL11.glBegin(GL11.GL_QUADS);
		// Corners at 2/16 and 14/16, wound counter-clockwise seen from above, so the front face
		// points up.
		GL11.glVertex3d(0.125D, 0D, 0.125D);
		GL11.glVertex3d(0.125D, 0D, 0.875D);
		GL11.glVertex3d(0.875D, 0D, 0.875D);
		GL11.glVertex3d(0.875D, 0D, 0.125D);
		GL11.glEnd();
		// White again, so later draws are not tinted.
		GL11.glColor4f(1F, 1F, 1F, 1F);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glPopMatrix();
	}
}
