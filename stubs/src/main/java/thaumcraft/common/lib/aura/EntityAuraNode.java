// Stand-in for Thaumcraft 5 EntityAuraNode: an aura node in the world (aspect, type, size) that runs its type's event every PERIOD ticks.
package thaumcraft.common.lib.aura;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import thaumcraft.api.aspects.Aspect;

public class EntityAuraNode extends Entity
{
	public static int PERIOD = 20;
	private String aspectTag = Aspect.AIR.getTag();
	private int nodeType;
	private int nodeSize = 10;

	public EntityAuraNode(World world)
	{
		super(world);
		func_70105_a(0.5F, 0.5F);
	}

	public Aspect getAspect()
	{
		return Aspect.getAspect(aspectTag);
	}

	public void setAspectTag(String tag)
	{
		aspectTag = tag;
	}

	public void setNodeType(int type)
	{
		nodeType = type;
	}

	public int getNodeSize()
	{
		return nodeSize;
	}

	public void setNodeSize(int size)
	{
		nodeSize = size;
	}

	public NodeType getType()
	{
		return nodeType >= 0 && nodeType < NodeType.nodeTypes.length ? NodeType.nodeTypes[nodeType] : null;
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		if(field_70170_p != null && !field_70170_p.field_72995_K && field_70173_aa % PERIOD == 0 && getType() != null)
			getType().performPeriodicEvent(this);
	}
}
