/*
 * Shows one catalyst item melting into its crucible fluid. The item is the only input and the
 * output list stays empty. drawInfo paints the fluid as a tinted glow beneath texture overlays.
 * Hovering over the page shows the fluid's localized name and a "1 molten" line for the item, both
 * built once in the constructor.
 */
package valnevia.thaumcraft.additions.jei.meltcruc;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import valnevia.thaumcraft.additions.api.crafting.crucible.CrucibleFluid;
import valnevia.thaumcraft.additions.jei.TARecipeWrapper;
import valnevia.thaumcraft.additions.util.ClientUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

public class MeltingRecipe extends TARecipeWrapper
{
	private List<List<ItemStack>> inputs;
	private final List<ItemStack> outs = new ArrayList<>();
	public CrucibleFluid fluid;
	private Color c;
	private List<String> fluidTooltip = new ArrayList<>();

	public MeltingRecipe(CrucibleFluid f)
	{
		// A single input slot with a single alternative, the catalyst.
		inputs = Arrays.asList(Arrays.asList(f.getCatalyst()));
		fluid = f;
		c = new Color(fluid.getColor());
		fluidTooltip.clear();
		fluidTooltip.add(StatCollector.func_74838_a("tajeimeltcruc:" + f.getName()));
		fluidTooltip.add("1 molten \"" + f.getCatalyst().func_82833_r() + "\"");
	}

	@Override
	public List getInputs()
	{
		return inputs;
	}

	@Override
	public List getOutputs()
	{
		return outs;
	}

	@Override
	public List<String> getTooltipStrings(int mouseX, int mouseY)
	{
		// Both bounds are inclusive, so the hover area is 65 by 65 pixels, one pixel more each way
		// than the background.
		return (mouseX >= 0 && mouseY >= 0 && mouseX <= 64 && mouseY <= 64) ? fluidTooltip : null;
	}

	@Override
	public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY)
	{
		ClientUtil.init(minecraft);
		GL11.glPushMatrix();
		// The half-pixel offset applies only to the glow, because the pop below undoes it before
		// the overlays are drawn.
		GL11.glTranslatef(.5F, .5F, 0);
		GL11.glColor3f(c.getRed() / 255F, c.getGreen() / 255F, c.getBlue() / 255F);
		minecraft.func_110434_K().func_110577_a(TextureMap.field_110575_b);
		ClientUtil.base.func_175175_a(0, 0, Minecraft.func_71410_x().func_147117_R().func_110572_b("thaumcraft:blocks/animatedglow"), 60, 60);
		GL11.glColor3f(1, 1, 1);
		GL11.glPopMatrix();
		// The fluid must be drawn first: two 64 by 64 regions of the JEI texture are then painted
		// over it, and the second uses blending.
		minecraft.func_110434_K().func_110577_a(new ResourceLocation("thaumicadditions", "textures/gui/jei.png"));
		ClientUtil.base.func_73729_b(0, 0, 0, 64, 64, 64);
		GL11.glEnable(GL11.GL_BLEND);
		ClientUtil.base.func_73729_b(0, 0, 0, 0, 64, 64);
		GL11.glDisable(GL11.GL_BLEND);
	}
}
