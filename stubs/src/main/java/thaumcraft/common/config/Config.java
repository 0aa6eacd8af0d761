// Stand-in for Thaumcraft 5 Config: the setting the mod reads (the Outer Lands dimension id).
package thaumcraft.common.config;

public class Config
{
	public static int dimensionOuterId = -42;
}
