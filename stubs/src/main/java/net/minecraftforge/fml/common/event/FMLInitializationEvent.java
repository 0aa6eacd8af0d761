// Stand-in for FML FMLInitializationEvent: the init lifecycle step.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent
{
}
