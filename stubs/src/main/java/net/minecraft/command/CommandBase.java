// Stand-in for Minecraft CommandBase: the helper that turns a command argument into a block.
package net.minecraft.command;

import net.minecraft.block.Block;

public abstract class CommandBase
{
	/** The block registered under the name ("minecraft:" may be left out) or numeric id. */
	public static Block func_147180_g(ICommandSender sender, String name) throws NumberInvalidException
	{
		Block b = Block.func_149684_b(name);
		if(b == null) throw new NumberInvalidException("commands.give.block.notFound", name);
		return b;
	}
}
