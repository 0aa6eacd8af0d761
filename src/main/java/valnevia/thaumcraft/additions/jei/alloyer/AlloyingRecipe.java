/*
 * Wraps one crucible fluid's alloy recipe for the viewer. The constructor reads both input fluids'
 * colours and turns up to six of the recipe's aspects into tooltip lines. drawInfo paints one
 * tinted bar per aspect plus two fluid columns sized by ingot count, and getTooltipStrings maps
 * mouse positions over those same shapes to text. The catalyst item is the only output. The bar
 * drawable vis comes from AlloyingCategory.setRecipe, and AlloyingRecipeHandler rejects any recipe
 * whose valid flag is false.
 */
package valnevia.thaumcraft.additions.jei.alloyer;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mezz.jei.api.gui.IDrawableAnimated;

import valnevia.thaumcraft.additions.AspectColors;
import valnevia.thaumcraft.additions.api.crafting.crucible.CrucibleFluid;
import valnevia.thaumcraft.additions.api.utils.AspectListTA;
import valnevia.thaumcraft.additions.jei.TARecipeWrapper;
import valnevia.thaumcraft.additions.tileentity.TileCrucible;
import valnevia.thaumcraft.additions.util.ClientUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

import thaumcraft.api.aspects.Aspect;

public class AlloyingRecipe extends TARecipeWrapper
{
	/**
	 * Set only after the first aspect line is built, so a recipe with no aspects, or whose first
	 * aspect lookup throws, stays invalid.
	 */
	boolean valid = false;
	IDrawableAnimated vis;
	private final List<ItemStack> outs = new ArrayList<>();
	public CrucibleFluid fluid;
	private Color c1, c2;
	/**
	 * Key order of the recipe's aspect map; drawInfo's bars and the lines a1 to a6 both follow
	 * this array, so bar n and tooltip n describe the same aspect.
	 */
	private AspectListTA.EnumAspect[] aspectKeys;
	/**
	 * Tooltip for each of the first six aspects, in the form "name: amount"; a field stays null
	 * when the recipe has fewer aspects, and a null field hides that tooltip.
	 */
	private List<String> a1;
	private List<String> a2;
	private List<String> a3;
	private List<String> a4;
	private List<String> a5;
	private List<String> a6;

	public AlloyingRecipe(CrucibleFluid f)
	{
		outs.add(f.getCatalyst());
		fluid = f;
		c1 = new Color(f.getRecipe().fl1.getColor());
		c2 = new Color(f.getRecipe().fl2.getColor());
		// Any exception is printed and leaves the remaining lines null, while lines already built,
		// and valid, keep their values.
		try
		{
			aspectKeys = f.getRecipe().aspects.aspects.keySet().toArray(new AspectListTA.EnumAspect[0]);
			if(aspectKeys.length > 0) a1 = Arrays.asList(Aspect.getAspect(aspectKeys[0].toString()).getName() + ": " + f.getRecipe().aspects.getAspects(aspectKeys[0]));
			if(aspectKeys.length > 0) valid = true;
			if(aspectKeys.length > 1) a2 = Arrays.asList(Aspect.getAspect(aspectKeys[1].toString()).getName() + ": " + f.getRecipe().aspects.getAspects(aspectKeys[1]));
			if(aspectKeys.length > 2) a3 = Arrays.asList(Aspect.getAspect(aspectKeys[2].toString()).getName() + ": " + f.getRecipe().aspects.getAspects(aspectKeys[2]));
			if(aspectKeys.length > 3) a4 = Arrays.asList(Aspect.getAspect(aspectKeys[3].toString()).getName() + ": " + f.getRecipe().aspects.getAspects(aspectKeys[3]));
			if(aspectKeys.length > 4) a5 = Arrays.asList(Aspect.getAspect(aspectKeys[4].toString()).getName() + ": " + f.getRecipe().aspects.getAspects(aspectKeys[4]));
			if(aspectKeys.length > 5) a6 = Arrays.asList(Aspect.getAspect(aspectKeys[5].toString()).getName() + ": " + f.getRecipe().aspects.getAspects(aspectKeys[5]));
		}
		catch(Throwable err)
		{
			err.printStackTrace();
		}
	}

	@Override
	public List getOutputs()
	{
		return outs;
	}

	@Override
	public boolean handleClick(Minecraft minecraft, int mouseX, int mouseY, int mouseButton)
	{
		return false;
	}

	@Override
	public List<String> getTooltipStrings(int mouseX, int mouseY)
	{
		// The bars sit at x 26, 39, 52 and then 116, 129, 142, 13 pixels apart with 51 more pixels
		// after the third. This matches the offsets in drawInfo. Both bounds are inclusive.
		if(a1 != null && (mouseX >= 26 && mouseY >= 7 && mouseX <= 26 + vis.getWidth() && mouseY <= 7 + vis.getHeight())) return a1;
		if(a2 != null && (mouseX >= 39 && mouseY >= 7 && mouseX <= 39 + vis.getWidth() && mouseY <= 7 + vis.getHeight())) return a2;
		if(a3 != null && (mouseX >= 52 && mouseY >= 7 && mouseX <= 52 + vis.getWidth() && mouseY <= 7 + vis.getHeight())) return a3;
		if(a4 != null && (mouseX >= 116 && mouseY >= 7 && mouseX <= 116 + vis.getWidth() && mouseY <= 7 + vis.getHeight())) return a4;
		if(a5 != null && (mouseX >= 129 && mouseY >= 7 && mouseX <= 129 + vis.getWidth() && mouseY <= 7 + vis.getHeight())) return a5;
		if(a6 != null && (mouseX >= 142 && mouseY >= 7 && mouseX <= 142 + vis.getWidth() && mouseY <= 7 + vis.getHeight())) return a6;
		// The fluid columns are 16 pixels wide (x 71 to 86 and 88 to 103) and span y 43 to 59, the
		// full height a column can reach in drawInfo. The word is plural unless the count is
		// exactly 1; for example, flc1 = 3 gives "3 ingots of ...".
		if(mouseX >= 71 && mouseY >= 43 && mouseX < 87 && mouseY <= 59) return Arrays.asList(fluid.getRecipe().flc1 + " ingot" + (fluid.getRecipe().flc1 == 1 ? "" : "s") + " of \"" + StatCollector.func_74838_a("tajeimeltcruc:" + fluid.getRecipe().fl1.getName()) + "\"");
		if(mouseX >= 88 && mouseY >= 43 && mouseX < 104 && mouseY <= 59) return Arrays.asList(fluid.getRecipe().flc2 + " ingot" + (fluid.getRecipe().flc2 == 1 ? "" : "s") + " of \"" + StatCollector.func_74838_a("tajeimeltcruc:" + fluid.getRecipe().fl2.getName()) + "\"");
		// Null means no tooltip at this position.
		return null;
	}

	@Override
	public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY)
	{
		CrucibleFluid.CrucibleFluidRecipe r = fluid.getRecipe();
		ClientUtil.init(minecraft);
		GlStateManager.func_179147_l();
		AspectListTA al = r.aspects;
		if(al != null && al.aspects.size() > 0)
		{
			int i = 0;
			for(AspectListTA.EnumAspect ea : aspectKeys)
			{
				int offsetX = 0;
				int oldI = i;
				// The post-increment test shifts the fourth and later bars 51 pixels right: oldI
				// 0, 1 and 2 give x 26, 39 and 52, and oldI 3 gives 26 + 51 + 39 = 116.
				if(i++ >= 3) offsetX = 51;
				Color c = AspectColors.colors.get(ea);
				// Channels are scaled from 0 to 255 down to the 0 to 1 range glColor3f takes; an
				// aspect without a colour entry is drawn in the current colour.
				if(c != null) GL11.glColor3f(c.getRed() / 255F, c.getGreen() / 255F, c.getBlue() / 255F);
				vis.draw(minecraft, 26 + offsetX + oldI * 13, 7);
				// Resetting to white keeps the tint from spilling onto the next bar or onto later
				// drawing.
				GL11.glColor3f(1, 1, 1);
			}
		}
		// Column height in pixels out of 16, truncated toward zero: an amount equal to
		// TileCrucible.Capacity fills all 16 pixels, and half of it gives 8.
		int t1 = (int) (r.flc1 * 16D / TileCrucible.Capacity);
		int t2 = (int) (r.flc2 * 16D / TileCrucible.Capacity);
		GL11.glPushMatrix();
		GL11.glColor3f(c1.getRed() / 255F, c1.getGreen() / 255F, c1.getBlue() / 255F);
		// Binds the texture map's atlas so that the glow sprite looked up below can be drawn from
		// it.
		minecraft.func_110434_K().func_110577_a(TextureMap.field_110575_b);
		// Drawn from y 59 - t1 with height t1, so the column grows upward from a fixed bottom edge
		// at 59.
		ClientUtil.base.func_175175_a(71, 59 - t1, Minecraft.func_71410_x().func_147117_R().func_110572_b("thaumcraft:blocks/animatedglow"), 16, t1);
		GL11.glColor3f(1, 1, 1);
		GL11.glPopMatrix();
		GL11.glPushMatrix();
		GL11.glColor3f(c2.getRed() / 255F, c2.getGreen() / 255F, c2.getBlue() / 255F);
		// The second column reuses the atlas bound above and only changes the tint and the x
		// position.
		ClientUtil.base.func_175175_a(88, 59 - t2, Minecraft.func_71410_x().func_147117_R().func_110572_b("thaumcraft:blocks/animatedglow"), 16, t2);
		GL11.glColor3f(1, 1, 1);
		GL11.glPopMatrix();
		GlStateManager.func_179084_k();
	}
}
