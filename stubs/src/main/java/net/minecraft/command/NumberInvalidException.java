// Stand-in for Minecraft NumberInvalidException: a command argument named nothing valid.
package net.minecraft.command;

public class NumberInvalidException extends CommandException
{
	public NumberInvalidException(String key, Object... args)
	{
		super(key, args);
	}
}
