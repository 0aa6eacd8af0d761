package valnevia.thaumcraft.additions.api.block;

import net.minecraft.util.IStringSerializable;

/**
 * The single value of the "state" property of blocks with one look.
 */
public enum EnumType implements IStringSerializable
{
	DEF;
	
	@Override
	public String func_176610_l()
	{
		// Gives "def", the value name that block state variants use.
		return name().toLowerCase();
	}
	
	@Override
	public String toString()
	{
		return func_176610_l();
	}
}
