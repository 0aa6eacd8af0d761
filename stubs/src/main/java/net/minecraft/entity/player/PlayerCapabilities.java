// Stand-in for Minecraft PlayerCapabilities: what the player's game mode allows.
package net.minecraft.entity.player;

/**
 * Minecraft's also has flying, damage and speed fields.
 */
public class PlayerCapabilities
{
	public boolean field_75098_d;
	public boolean field_75099_e = true;
}
