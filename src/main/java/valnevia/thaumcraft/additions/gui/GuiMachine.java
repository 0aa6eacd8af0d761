/*
 * Binds the texture named at construction and draws its top-left area at the screen's origin,
 * field_146999_f wide and as tall as the given height, as the whole background.
 */
package valnevia.thaumcraft.additions.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A machine screen that draws only its background texture, textures/gui/<name>.png, at the
 * screen's size.
 */
@SideOnly(Side.CLIENT)
public class GuiMachine extends GuiContainer
{
	public final ResourceLocation texture;
	
	public GuiMachine(Container container, String name, int height)
	{
		super(container);
		texture = new ResourceLocation("thaumicadditions", "textures/gui/" + name + ".png");
		// The height passed in replaces the container screen's default, and the background draw
		// below uses it as the height of the drawn area.
		field_147000_g = height;
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		field_146297_k.func_110434_K().func_110577_a(texture);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
	}
}
