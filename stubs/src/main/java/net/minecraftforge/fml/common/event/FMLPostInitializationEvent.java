// Stand-in for FML FMLPostInitializationEvent: the postInit lifecycle step.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent
{
}
