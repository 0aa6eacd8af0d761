// Stand-in for Minecraft Block (with the Forge additions the mod uses): material, hardness,
// sounds, bounds, block states, drops, ray trace and the block registry.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.google.common.base.Predicate;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumWorldBlockLayer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

/**
 * Forge calls this on Block.field_150339_S and three other beacon base blocks: iron, gold, emerald
 * and diamond. This stub's isBeaconBase accepts only field_150339_S.
 */
public class Block
{
	public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<ResourceLocation, Block>();
	protected static final Random RANDOM = new Random();
	public static final Block.SoundType field_149769_e = new Block.SoundType("stone", 1.0F, 1.0F);
	public static final Block.SoundType field_149766_f = new Block.SoundType("wood", 1.0F, 1.0F);
	public static final Block.SoundType field_149779_h = new Block.SoundType("grass", 1.0F, 1.0F);
	public static final Block.SoundType field_149777_j = new Block.SoundType("stone", 1.0F, 1.5F);
	public static final Block.SoundType field_149773_n = new Block.SoundType("snow", 1.0F, 1.0F);

	protected final Material field_149764_J;
	protected float field_149782_v, field_149781_w;
	public Block.SoundType field_149762_H = field_149769_e;
	protected double field_149759_B, field_149760_C, field_149754_D, field_149755_E, field_149756_F, field_149757_G;
	private String field_149770_b;
	private CreativeTabs field_149772_a;
	protected final BlockState field_176227_L;
	private IBlockState field_176228_M;
	private final String[] harvestTool = new String[16];
	private final int[] harvestLevel = { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };

	public Block(Material material)
	{
		field_149764_J = material;
		func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		field_176227_L = func_180661_e();
		func_180632_j(field_176227_L.func_177621_b());
	}

	// ---- registry ----

	/**
	 * Stand-in registration (what Forge's GameRegistry does with a block): puts the block into
	 * field_149771_c under the name ("minecraft:" when no domain) with the next free id.
	 */
	public static void registerBlock(String name, Block block)
	{
		field_149771_c.func_177775_a(field_149771_c.nextFreeId(), new ResourceLocation(name), block);
	}

	public static int func_149682_b(Block block)
	{
		return field_149771_c.func_148757_b(block);
	}

	public static Block func_149729_e(int id)
	{
		return field_149771_c.func_148754_a(id);
	}

	public static Block func_149684_b(String name)
	{
		Block b = field_149771_c.func_82594_a(new ResourceLocation(name));
		// A digit string too big for an int makes parseInt throw here, while Minecraft catches
		// that and returns null.
		if(b == null && name.matches("\\d+")) b = func_149729_e(Integer.parseInt(name));
		return b;
	}

	public static Block func_149634_a(Item item)
	{
		return item instanceof ItemBlock ? ((ItemBlock) item).func_179223_d() : null;
	}

	/** Block id plus the state's meta shifted by 12 bits. */
	public static int func_176210_f(IBlockState state)
	{
		Block b = state.func_177230_c();
		return func_149682_b(b) + (b.func_176201_c(state) << 12);
	}

	// ---- properties ----

	public Material func_149688_o()
	{
		return field_149764_J;
	}

	public Block func_149711_c(float hardness)
	{
		field_149782_v = hardness;
		if(field_149781_w < hardness * 5.0F) field_149781_w = hardness * 5.0F;
		return this;
	}

	public Block func_149752_b(float resistance)
	{
		field_149781_w = resistance * 3.0F;
		return this;
	}

	public float func_176195_g(World world, BlockPos pos)
	{
		return field_149782_v;
	}

	public float func_149638_a(Entity exploder)
	{
		return field_149781_w / 5.0F;
	}

	public Block func_149672_a(Block.SoundType sound)
	{
		field_149762_H = sound;
		return this;
	}

	public Block func_149663_c(String name)
	{
		field_149770_b = name;
		return this;
	}

	public String func_149739_a()
	{
		return "tile." + field_149770_b;
	}

	public String func_149732_F()
	{
		return StatCollector.func_74838_a(func_149739_a() + ".name");
	}

	public Block func_149647_a(CreativeTabs tab)
	{
		field_149772_a = tab;
		return this;
	}

	public CreativeTabs func_149708_J()
	{
		return field_149772_a;
	}

	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(item, 1, 0));
	}

	public boolean func_149662_c()
	{
		return true;
	}

	public boolean func_149703_v()
	{
		return true;
	}

	public boolean func_149686_d()
	{
		return true;
	}

	public boolean func_149730_j()
	{
		return func_149662_c();
	}

	public int func_149645_b()
	{
		return 3;
	}

	public EnumWorldBlockLayer func_180664_k()
	{
		return EnumWorldBlockLayer.SOLID;
	}

	// ---- states ----

	protected BlockState func_180661_e()
	{
		return new BlockState(this);
	}

	protected final void func_180632_j(IBlockState state)
	{
		field_176228_M = state;
	}

	public final IBlockState func_176223_P()
	{
		return field_176228_M;
	}

	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P();
	}

	public int func_176201_c(IBlockState state)
	{
		if(state != null && !state.func_177227_a().isEmpty()) throw new IllegalArgumentException("Don't know how to convert " + state + " back into data...");
		return 0;
	}

	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		return func_176203_a(meta);
	}

	// ---- bounds and tracing ----

	public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
	{
		field_149759_B = minX;
		field_149760_C = minY;
		field_149754_D = minZ;
		field_149755_E = maxX;
		field_149756_F = maxY;
		field_149757_G = maxZ;
	}

	public void func_180654_a(IBlockAccess world, BlockPos pos)
	{
	}

	public AxisAlignedBB func_180640_a(World world, BlockPos pos, IBlockState state)
	{
		return boundsAt(pos);
	}

	public AxisAlignedBB func_180646_a(World world, BlockPos pos)
	{
		return boundsAt(pos);
	}

	private AxisAlignedBB boundsAt(BlockPos pos)
	{
		return new AxisAlignedBB(field_149759_B, field_149760_C, field_149754_D, field_149755_E, field_149756_F, field_149757_G).func_72317_d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	/** Traces the segment start..end against this block's bounds at pos. */
	public MovingObjectPosition func_180636_a(World world, BlockPos pos, Vec3 start, Vec3 end)
	{
		func_180654_a(world, pos);
		MovingObjectPosition hit = boundsAt(pos).func_72327_a(start, end);
		return hit == null ? null : new MovingObjectPosition(hit.field_72307_f, hit.field_178784_b, pos);
	}

	// ---- world callbacks ----

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public void func_176204_a(World world, BlockPos pos, IBlockState state, Block neighborBlock)
	{
	}

	public void onNeighborChange(IBlockAccess world, BlockPos pos, BlockPos neighbor)
	{
	}

	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		if(hasTileEntity(state) && !(this instanceof BlockContainer)) world.func_175713_t(pos);
	}

	public boolean func_180648_a(World world, BlockPos pos, IBlockState state, int id, int param)
	{
		return false;
	}

	public void func_176199_a(World world, BlockPos pos, Entity entity)
	{
	}

	public void func_176224_k(World world, BlockPos pos)
	{
	}

	public boolean hasTileEntity(IBlockState state)
	{
		return this instanceof ITileEntityProvider;
	}

	public TileEntity createTileEntity(World world, IBlockState state)
	{
		return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null;
	}

	public boolean isAir(IBlockAccess world, BlockPos pos)
	{
		return field_149764_J == Material.field_151579_a;
	}

	public boolean func_176200_f(World world, BlockPos pos)
	{
		return field_149764_J.func_76222_j();
	}

	public boolean func_176196_c(World world, BlockPos pos)
	{
		return world.func_180495_p(pos).func_177230_c().field_149764_J.func_76222_j();
	}

	public boolean func_176198_a(World world, BlockPos pos, EnumFacing side)
	{
		return func_176196_c(world, pos);
	}

	public boolean func_176193_a(World world, BlockPos pos, EnumFacing side, ItemStack stack)
	{
		return func_176198_a(world, pos, side);
	}

	public boolean isReplaceableOreGen(World world, BlockPos pos, Predicate<IBlockState> target)
	{
		return target.apply(world.func_180495_p(pos));
	}

	/**
	 * Forge accepts iron, gold, emerald and diamond blocks as beacon bases; this stub accepts only
	 * Blocks.field_150339_S.
	 */
	public boolean isBeaconBase(IBlockAccess world, BlockPos pos, BlockPos beacon)
	{
		return this == Blocks.field_150339_S;
	}

	/** Crops grow on farmland; plains plants on grass, dirt or farmland. */
	public boolean canSustainPlant(IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable)
	{
		EnumPlantType type = plantable.getPlantType(world, pos.func_177972_a(direction));
		if(type == EnumPlantType.Crop) return this == Blocks.field_150458_ak;
		if(type == EnumPlantType.Plains) return this == Blocks.field_150349_c || this == Blocks.field_150346_d || this == Blocks.field_150458_ak;
		// Any other plant type (Desert, Nether, Cave, Water, Beach) gives false here, while Forge
		// gives those types their own soils.
		return false;
	}

	// ---- harvesting and drops ----

	public void setHarvestLevel(String toolClass, int level)
	{
		for(int i = 0; i < 16; ++i)
		{
			harvestTool[i] = toolClass;
			harvestLevel[i] = level;
		}
	}

	public String getHarvestTool(IBlockState state)
	{
		return harvestTool[func_176201_c(state) & 15];
	}

	public int getHarvestLevel(IBlockState state)
	{
		return harvestLevel[func_176201_c(state) & 15];
	}

	/** True without a required tool, or when the held item is that tool at the needed level. */
	public boolean canHarvestBlock(IBlockAccess world, BlockPos pos, EntityPlayer player)
	{
		IBlockState state = world.func_180495_p(pos);
		String tool = getHarvestTool(state);
		// Forge first passes when the material needs no tool and, without a harvest tool, asks the
		// player; this stub returns true for any block without a harvest tool and never checks the
		// material.
		if(tool == null) return true;
		ItemStack held = player.func_71045_bC();
		return held != null && held.func_77973_b().getHarvestLevel(held, tool) >= getHarvestLevel(state);
	}

	public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player)
	{
		return func_149686_d() && !hasTileEntity(state);
	}

	public int func_149745_a(Random rand)
	{
		return 1;
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return Item.func_150898_a(this);
	}

	public int func_180651_a(IBlockState state)
	{
		return 0;
	}

	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		List<ItemStack> ret = new ArrayList<ItemStack>();
		Random rand = world instanceof World ? ((World) world).field_73012_v : RANDOM;
		int count = func_149745_a(rand);
		for(int i = 0; i < count; ++i)
		{
			Item item = func_180660_a(state, rand, fortune);
			if(item != null) ret.add(new ItemStack(item, 1, func_180651_a(state)));
		}
		return ret;
	}

	public ItemStack getPickBlock(MovingObjectPosition target, World world, BlockPos pos, EntityPlayer player)
	{
		Item item = Item.func_150898_a(this);
		return item == null ? null : new ItemStack(item, 1, func_180651_a(world.func_180495_p(pos)));
	}

	public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune)
	{
		// Forge fires its harvest-drops event here so handlers can change the drops and the
		// chance; this stub goes straight from getDrops to the roll.
		if(world.field_72995_K) return;
		for(ItemStack stack : getDrops(world, pos, state, fortune))
			if(world.field_73012_v.nextFloat() <= chance) func_180635_a(world, pos, stack);
	}

	/** Spawns the stack as an item entity near the centre of the block (server side only). */
	public static void func_180635_a(World world, BlockPos pos, ItemStack stack)
	{
		// Minecraft also spawns nothing when the doTileDrops game rule is off and gives the item a
		// pickup delay; this stub does neither.
		if(world.field_72995_K || stack == null) return;
		double x = pos.func_177958_n() + 0.25D + world.field_73012_v.nextFloat() * 0.5D;
		double y = pos.func_177956_o() + 0.25D + world.field_73012_v.nextFloat() * 0.5D;
		double z = pos.func_177952_p() + 0.25D + world.field_73012_v.nextFloat() * 0.5D;
		world.func_72838_d(new EntityItem(world, x, y, z, stack));
	}

	@Override
	public String toString()
	{
		return "Block{" + field_149771_c.func_177774_c(this) + "}";
	}

	public static class SoundType
	{
		public final String field_150501_a;
		public final float field_150499_b, field_150500_c;

		public SoundType(String name, float volume, float frequency)
		{
			field_150501_a = name;
			field_150499_b = volume;
			field_150500_c = frequency;
		}

		public float func_150497_c()
		{
			return field_150499_b;
		}

		public float func_150494_d()
		{
			return field_150500_c;
		}

		public String func_150495_a()
		{
			return "dig." + field_150501_a;
		}

		public String func_150496_b()
		{
			return func_150495_a();
		}
	}
}
