// Stand-in for Thaumcraft 5 NTPure: a pure node; each event drains flux from its chunk and refills its aspect's vis.
package thaumcraft.common.lib.aura;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aura.AuraHelper;

public class NTPure extends NodeType
{
	public NTPure(int id)
	{
		super(id);
	}

	int calculateStrength(EntityAuraNode node)
	{
		return Math.max(1, node.getNodeSize() / 20);
	}

	void performPeriodicEvent(EntityAuraNode node)
	{
		int s = calculateStrength(node);
		AuraHelper.drainAuraAvailable(node.field_70170_p, node.func_180425_c(), Aspect.FLUX, s);
		refillAura(node, s);
	}
}
