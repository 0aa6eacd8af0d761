// Stand-in for Minecraft IChatComponent: a chat line; only its text is kept.
package net.minecraft.util;

public interface IChatComponent
{
	String func_150260_c();
}
