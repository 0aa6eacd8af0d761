// Stand-in for Minecraft's GameSettings: the options the mod reads.
package net.minecraft.client.settings;

public class GameSettings
{
	public boolean field_82882_x;
}
