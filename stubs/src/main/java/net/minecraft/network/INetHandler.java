// Stand-in for Minecraft INetHandler: one side's end of a connection.
package net.minecraft.network;

public interface INetHandler
{
}
