// Stand-in for FML Side: the two sides a mod runs on.
package net.minecraftforge.fml.relauncher;

public enum Side
{
	CLIENT, SERVER;
}
