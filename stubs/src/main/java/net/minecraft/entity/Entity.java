// Stand-in for Minecraft Entity: position, motion, look, bounding box and a tick counter; chat sent to it is recorded in chatMessages.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class Entity
{
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	public boolean field_70128_L;
	public int field_70173_aa;
	public int field_71093_bK;
	/** Stand-in only: every chat line sent to this entity. */
	public final List<IChatComponent> chatMessages = new ArrayList<IChatComponent>();
	private AxisAlignedBB box;
	private boolean sneaking, sprinting;

	public Entity(World world)
	{
		field_70170_p = world;
		if(world != null && world.field_73011_w != null) field_71093_bK = world.field_73011_w.func_177502_q();
		func_70107_b(0, 0, 0);
	}

	public void func_70105_a(float width, float height)
	{
		field_70130_N = width;
		field_70131_O = height;
		// Recentres the box on the position; Minecraft keeps its minimum corner.
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70107_b(double x, double y, double z)
	{
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		float w = field_70130_N / 2F;
		box = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch)
	{
		field_70177_z = yaw;
		field_70125_A = pitch;
		func_70107_b(x, y, z);
	}

	public AxisAlignedBB func_174813_aQ()
	{
		return box;
	}

	/** One tick: counts it. */
	public void func_70071_h_()
	{
		field_70173_aa++;
	}

	/** Moves by the offset (no collision in this stand-in). */
	public void func_70091_d(double dx, double dy, double dz)
	{
		func_70107_b(field_70165_t + dx, field_70163_u + dy, field_70161_v + dz);
	}

	public void func_70016_h(double x, double y, double z)
	{
		field_70159_w = x;
		field_70181_x = y;
		field_70179_y = z;
	}

	public void func_70106_y()
	{
		field_70128_L = true;
	}

	/** Whether traces (thrown things) can hit it. */
	public boolean func_70067_L()
	{
		return false;
	}

	public boolean func_70093_af()
	{
		return sneaking;
	}

	public void func_70095_a(boolean b)
	{
		sneaking = b;
	}

	public boolean func_70051_ag()
	{
		return sprinting;
	}

	public void func_70031_b(boolean b)
	{
		sprinting = b;
	}

	public BlockPos func_180425_c()
	{
		return new BlockPos((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u + 0.5), (int) Math.floor(field_70161_v));
	}

	public float func_70047_e()
	{
		return field_70131_O * 0.85F;
	}

	public Vec3 func_174824_e(float partial)
	{
		// Ignores the partial tick, where Minecraft blends from the previous tick's position.
		return new Vec3(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
	}

	/** Unit vector of the look: yaw 0 faces +z, yaw 90 faces -x, pitch 90 faces down. */
	public Vec3 func_70676_i(float partial)
	{
		// Also ignores partial, which Minecraft uses to blend rotation.
		double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
		return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/** The horizontal direction faced: yaw 0 south, 90 west, 180 north, 270 east. */
	public EnumFacing func_174811_aO()
	{
		int i = (int) Math.floor(field_70177_z * 4 / 360 + 0.5) & 3;
		return new EnumFacing[] { EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.NORTH, EnumFacing.EAST }[i];
	}

	public double func_70011_f(double x, double y, double z)
	{
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public void func_85030_a(String sound, float volume, float pitch)
	{
		field_70170_p.func_72956_a(this, sound, volume, pitch);
	}

	public void func_145747_a(IChatComponent msg)
	{
		chatMessages.add(msg);
	}
}
