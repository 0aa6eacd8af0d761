// Stand-in for Minecraft ICommandSender: whoever runs a command (only passed along here).
package net.minecraft.command;

public interface ICommandSender
{
}
