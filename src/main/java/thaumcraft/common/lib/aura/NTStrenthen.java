/*
 * Defines a strengthened NTNormal node type and, when the class initializes, appends it and
 * NTPrimal to the shared nodeTypes array. Strength is four times the parent's. Each periodic event
 * runs the parent's five times, then requests 1 flux at the node and at four positions offset by
 * 16. A pollution effect goes to all players only if something was drained.
 */
package thaumcraft.common.lib.aura;

import org.apache.commons.lang3.ArrayUtils;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aura.AuraHelper;
import thaumcraft.common.lib.network.PacketHandler;
import thaumcraft.common.lib.network.fx.PacketFXPollute;

public class NTStrenthen extends NTNormal {
  /**
   * Private, so instances come only from inside this class, as in the static registration.
   */
  private NTStrenthen(int index) { super(index); }
  
  public int calculateStrength(EntityAuraNode node) { return super.calculateStrength(node) * 4; }

  public void performPeriodicEvent(EntityAuraNode node) {
    for (int i = 0; i < 5; i++) {
      super.performPeriodicEvent(node);
    }
    int drained = AuraHelper.drainAuraAvailable(node.field_70170_p, node.func_180425_c(), Aspect.FLUX, 1);
    drained += AuraHelper.drainAuraAvailable(node.field_70170_p, node.func_180425_c().func_177985_f(16), Aspect.FLUX, 1);
    drained += AuraHelper.drainAuraAvailable(node.field_70170_p, node.func_180425_c().func_177965_g(16), Aspect.FLUX, 1);
    drained += AuraHelper.drainAuraAvailable(node.field_70170_p, node.func_180425_c().func_177964_d(16), Aspect.FLUX, 1);
    drained += AuraHelper.drainAuraAvailable(node.field_70170_p, node.func_180425_c().func_177970_e(16), Aspect.FLUX, 1);
    // The sum is zero only when none of the five points yielded flux.
    if (drained != 0) {
      PacketHandler.INSTANCE.sendToAll(new PacketFXPollute(node.func_180425_c(), 4));
    }
  }

  // registers the additional node types
  static
  {
	// Each type's index is the array length before it is appended, so it equals its slot.
	// NTStrenthen takes the next slot and NTPrimal the one after.
	nodeTypes = ArrayUtils.add(nodeTypes, new NTStrenthen(nodeTypes.length));
    nodeTypes = ArrayUtils.add(nodeTypes, new NTPrimal(nodeTypes.length));
  }

  /**
   * Calling this empty static method forces class initialization, which runs the registration
   * block once.
   */
  public static final synchronized strictfp void cl_init() {}
}
