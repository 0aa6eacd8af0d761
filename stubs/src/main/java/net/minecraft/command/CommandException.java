// Stand-in for Minecraft CommandException: a command failed; the message is a translation key with its arguments.
package net.minecraft.command;

public class CommandException extends Exception
{
	public final Object[] args;

	public CommandException(String key, Object... args)
	{
		super(key);
		this.args = args;
	}
}
