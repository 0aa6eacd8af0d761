// Stand-in for Minecraft ChatComponentText: a chat line of plain text.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent
{
	private final String text;

	public ChatComponentText(String text)
	{
		this.text = text;
	}

	@Override
	public String func_150260_c()
	{
		return text;
	}

	@Override
	public String toString()
	{
		// Gives the bare text, where Minecraft prints a TextComponent{text=..., siblings=...,
		// style=...} summary.
		return text;
	}
}
