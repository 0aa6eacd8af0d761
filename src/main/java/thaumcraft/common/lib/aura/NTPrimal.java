/*
 * A stronger variant of the NTPure node type. Its strength is eight times the parent's. Each
 * periodic event runs the parent's event ten times, moves the node's aspect one step through a
 * fixed cycle, and requests 4 flux at the node's position and at four positions offset by 16.
 */
package thaumcraft.common.lib.aura;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aura.AuraHelper;

public class NTPrimal extends NTPure {
  public NTPrimal(int index) {super(index);}
  
  /**
   * For example, a parent strength of 3 gives 24.
   */
  int calculateStrength(EntityAuraNode node) { return super.calculateStrength(node) * 8; }

  void performPeriodicEvent(EntityAuraNode node) {
    for (int i = 0; i < 10; i++) {
      super.performPeriodicEvent(node);
    }
    // cycle the node through the primal aspects
    Aspect aspect = node.getAspect();
    // The cycle runs AIR, WATER, FIRE, ORDER, ENTROPY, EARTH and back to AIR. Any aspect outside
    // the chain also becomes AIR.
    aspect = aspect == Aspect.AIR ? Aspect.WATER :
    		aspect == Aspect.WATER ? Aspect.FIRE :
    		aspect == Aspect.FIRE ? Aspect.ORDER :
    		aspect == Aspect.ORDER ? Aspect.ENTROPY :
    		aspect == Aspect.ENTROPY ? Aspect.EARTH : Aspect.AIR;
    node.setAspectTag(aspect.getTag());

    AuraHelper.drainAuraAvailable(node.field_70170_p, node.func_180425_c(), Aspect.FLUX, 4);
    AuraHelper.drainAuraAvailable(node.field_70170_p, node.func_180425_c().func_177985_f(16), Aspect.FLUX, 4);
    AuraHelper.drainAuraAvailable(node.field_70170_p, node.func_180425_c().func_177965_g(16), Aspect.FLUX, 4);
    AuraHelper.drainAuraAvailable(node.field_70170_p, node.func_180425_c().func_177964_d(16), Aspect.FLUX, 4);
    AuraHelper.drainAuraAvailable(node.field_70170_p, node.func_180425_c().func_177970_e(16), Aspect.FLUX, 4);
  }
}
