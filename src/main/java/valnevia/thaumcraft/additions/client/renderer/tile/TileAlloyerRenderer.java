package valnevia.thaumcraft.additions.client.renderer.tile;

import valnevia.thaumcraft.additions.tileentity.TileAlloyer;
import valnevia.thaumcraft.additions.tileentity.TileCrucible;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws the alloyer's two tanks as one surface: its height follows both tanks together (each
 * holds up to TileCrucible.Capacity), its colour is the fluids' colours mixed by amount.
 */
@SideOnly(Side.CLIENT)
public class TileAlloyerRenderer extends TileEntitySpecialRenderer<TileAlloyer>
{
	@Override
	public void func_180535_a(TileAlloyer te, double x, double y, double z, float partialTicks, int destroyStage)
	{
		// A tank without a fluid counts as empty, whatever its amount field holds.
		double a1 = te.f1 != null ? te.fl1 : 0D, a2 = te.f2 != null ? te.fl2 : 0D;
		// Fill is measured against both tanks together, so one full tank and one empty give 0.5.
		// The sum check keeps mix from dividing by zero.
		if(a1 + a2 > 0D) TileMeltingCrucibleRenderer.drawSurface(x, y, z, TileMeltingCrucibleRenderer.level((a1 + a2) / (2D * TileCrucible.Capacity)), mix(te.f1 != null ? te.f1.getColor() : 0, a1, te.f2 != null ? te.f2.getColor() : 0, a2));
	}
	
	/**
	 * Each RGB channel averaged with the weights w1 and w2 (at least one of them above 0).
	 */
	public static int mix(int c1, double w1, int c2, double w2)
	{
		int out = 0;
		// Blue, green and red in turn, and the alpha byte stays 0. E.g. 0xFF0000 weighted 1 with
		// 0x0000FF weighted 3 gives 0x4000BF.
		for(int shift = 0; shift < 24; shift += 8)
			out |= ((int) Math.round((((c1 >> shift) & 255) * w1 + ((c2 >> shift) & 255) * w2) / (w1 + w2)) & 255) << shift;
		return out;
	}
}
