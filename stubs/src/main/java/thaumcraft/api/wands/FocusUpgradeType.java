// Stand-in for Thaumcraft 5 FocusUpgradeType: an upgrade a focus can take, by id.
package thaumcraft.api.wands;

public class FocusUpgradeType
{
	public static FocusUpgradeType[] types = new FocusUpgradeType[0];

	public static final FocusUpgradeType frugal = new FocusUpgradeType(0, "frugal");
	public static final FocusUpgradeType enlarge = new FocusUpgradeType(1, "enlarge");
	public static final FocusUpgradeType extend = new FocusUpgradeType(2, "extend");

	public final short id;
	public final String name;

	public FocusUpgradeType(int id, String name)
	{
		this.id = (short)id;
		this.name = name;
		if(types.length <= id)
			types = java.util.Arrays.copyOf(types, id + 1);
		types[id] = this;
	}
}
