package valnevia.thaumcraft.additions.api.utils;

public class ClassUtil
{
	/**
	 * True if type is base or extends or implements it.
	 */
	public static boolean isSuperclass(Class<?> type, Class<?> base)
	{
		// Null on either side gives false instead of throwing.
		return type != null && base != null && base.isAssignableFrom(type);
	}
}
