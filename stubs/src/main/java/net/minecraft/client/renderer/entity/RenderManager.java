// Stand-in for Minecraft's RenderManager: what entity renderers are made with; renders nothing here.
package net.minecraft.client.renderer.entity;

public class RenderManager
{
}
