// Stand-in for Minecraft Material: what a block is made of; here only whether it can be replaced
// by placing a block into it.
package net.minecraft.block.material;

public class Material
{
	public static final Material field_151579_a = new Material(true);
	public static final Material field_151577_b = new Material(false);
	public static final Material field_151578_c = new Material(false);
	public static final Material field_151575_d = new Material(false);
	public static final Material field_151576_e = new Material(false);
	public static final Material field_151573_f = new Material(false);
	public static final Material field_151587_i = new Material(true);
	public static final Material field_151584_j = new Material(false);
	public static final Material field_151585_k = new Material(false);
	public static final Material field_151581_o = new Material(true);
	public static final Material field_151592_s = new Material(false);
	public static final Material field_151597_y = new Material(true);
	public static final Material field_151567_E = new Material(false);
	private final boolean replaceable;

	public Material(boolean replaceable)
	{
		this.replaceable = replaceable;
	}

	public boolean func_76222_j()
	{
		return replaceable;
	}
}
