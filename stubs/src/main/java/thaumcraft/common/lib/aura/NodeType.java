// Stand-in for Thaumcraft 5 NodeType: kinds of aura node, by index in nodeTypes; a node runs its type's periodic event.
package thaumcraft.common.lib.aura;

import net.minecraft.util.BlockPos;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aura.AuraHelper;

public abstract class NodeType
{
	public static NodeType[] nodeTypes = { new NTNormal(0), new NTPure(1) };

	public final int id;

	public NodeType(int id)
	{
		this.id = id;
	}

	/** How strong the node's periodic event is. */
	abstract int calculateStrength(EntityAuraNode node);

	abstract void performPeriodicEvent(EntityAuraNode node);

	/** Gives the node's chunk up to amount of the node's primal aspect, not beyond the base vis. */
	static void refillAura(EntityAuraNode node, int amount)
	{
		Aspect a = node.getAspect();
		BlockPos pos = node.func_180425_c();
		if(a == null || !a.isPrimal())
			return;
		int room = AuraHelper.BASE_VIS - AuraHelper.getAura(node.field_70170_p, pos, a);
		if(room > 0)
			AuraHelper.addAura(node.field_70170_p, pos, a, Math.min(room, amount));
	}
}
