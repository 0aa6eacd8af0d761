// Stand-in for Thaumcraft 5's mod class Thaumcraft: holds the proxy the mod calls.
package thaumcraft.common;

public class Thaumcraft
{
	/**
	 * Always the common proxy here, even on a client; Thaumcraft has Forge inject the proxy of the
	 * side.
	 */
	public static CommonProxy proxy = new CommonProxy();
}
