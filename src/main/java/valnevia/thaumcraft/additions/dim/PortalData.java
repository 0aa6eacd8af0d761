/*
 * Holds one shared static map from entities to integer values for the magical dimension.
 */
package valnevia.thaumcraft.additions.dim;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class PortalData
{
	public final static Map<Entity, Integer> MagicalDim = new HashMap<>();
}
