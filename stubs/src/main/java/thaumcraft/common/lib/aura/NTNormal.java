// Stand-in for Thaumcraft 5 NTNormal: a normal node; each event refills its chunk's vis of its aspect.
package thaumcraft.common.lib.aura;

public class NTNormal extends NodeType
{
	public NTNormal(int id)
	{
		super(id);
	}

	int calculateStrength(EntityAuraNode node)
	{
		return Math.max(1, node.getNodeSize() / 10);
	}

	void performPeriodicEvent(EntityAuraNode node)
	{
		refillAura(node, calculateStrength(node));
	}
}
