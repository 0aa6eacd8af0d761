/*
 * Runs a farm that, on the server, works on each eleventh update while slot 0 passes
 * isValidHoeForFarm. Each run first pulls nearby dropped items into its 19 slots: 10-18 for crops,
 * 1-9 for wood, saplings, apples and IFarmOutputable goods. It then scans a 9×16×9 column above
 * the farm and acts on the first block that qualifies: it harvests an IFarmHarvestable, fells an
 * axe-tool or leaf vein, tills dirt or grass under air, plants from slots 10-18, or breaks an
 * IGrowable that can no longer grow. Every action returns, so a run changes at most one spot. The
 * inventory methods delegate to one InventoryNonTile, and the sided rules limit automated access
 * to those slot ranges.
 */
package valnevia.thaumcraft.additions.tileentity;

import java.util.List;

import valnevia.common.utils.CommonTileEntity;
import valnevia.thaumcraft.additions.TA;
import valnevia.thaumcraft.additions.api.block.IGuiTileProvider;
import valnevia.thaumcraft.additions.api.inventory.IInventoryProvider;
import valnevia.thaumcraft.additions.api.inventory.InventoryNonTile;
import valnevia.thaumcraft.additions.api.misc.farm.IFarmHarvestable;
import valnevia.thaumcraft.additions.api.misc.farm.IFarmOutputable;
import valnevia.thaumcraft.additions.api.world.VeinHarvester;
import valnevia.thaumcraft.additions.init.ModBlocks;
import valnevia.thaumcraft.additions.ref.GuiIDRef;
import valnevia.thaumcraft.additions.util.OreDictUtils;
import valnevia.thaumcraft.additions.util.SlotUtils;
import valnevia.thaumcraft.additions.util.Utils;

import net.minecraft.block.Block;
import net.minecraft.block.IGrowable;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

import thaumcraft.common.lib.network.PacketHandler;
import thaumcraft.common.lib.network.fx.PacketFXBlockArc;

public class TileFarm extends CommonTileEntity implements IGuiTileProvider, IInventoryProvider, ISidedInventory
{
	/**
	 * Slot 0 holds the tool, 1-9 are output and 10-18 are crop input; only this inventory is saved
	 * to and loaded from NBT.
	 */
	public InventoryNonTile inv = new InventoryNonTile(1 + 9 + 9);
	/**
	 * Not written to NBT, so the countdown starts over at 0 after a reload.
	 */
	public int delay = 0;

	@Override
	public void updateEntity()
	{
		// The && short-circuits, so delay only counts up while slot 0 holds a valid hoe. delay++
		// compares the old value: from 0, the body first runs on the eleventh qualifying update
		// and then resets the count.
		if(!field_145850_b.field_72995_K && SlotUtils.isValidHoeForFarm(func_70301_a(0)) && delay++ >= 10)
		{
			delay = 0;
			// The box spans x-4..x+5, y-1..y+1 and z-4..z+5 around the farm, so it covers a 9×9
			// area one block above and below.
			AxisAlignedBB itemBB = AxisAlignedBB.func_178781_a(func_174877_v().func_177958_n() - 4, func_174877_v().func_177956_o() - 1, func_174877_v()
					.func_177952_p() - 4, func_174877_v().func_177958_n() + 5, func_174877_v().func_177956_o() + 1, func_174877_v().func_177952_p() + 5);
			List<EntityItem> items = field_145850_b.func_72872_a(EntityItem.class, itemBB);

			for(EntityItem item : items)
			{
				if(item != null && item.func_92059_d() != null)
				{
					if(SlotUtils.isValidCropForFarm(item.func_92059_d()))
					{
						// Only the first slot that either matches or is empty gets used. If slot
						// 10 is empty and slot 11 already holds the same seeds, the new seeds go
						// into slot 10.
						for(int slot = 10; slot < 19; ++slot)
						{
							if(Utils.areItemStacksEqualIgnoreStackSize(item.func_92059_d(), func_70301_a(slot)))
							{
								// Merging into a matching slot moves what fits. An empty slot takes
								// the whole entity and kills it.
								while(item.func_92059_d().field_77994_a > 0 && func_70301_a(slot).field_77994_a < func_70301_a(slot)
										.func_77976_d())
								{
									--item.func_92059_d().field_77994_a;
									++func_70301_a(slot).field_77994_a;
								}
								// Whatever did not fit stays on the entity and can still pass the
								// output check below in this same run.
								break;
							}
							else if(func_70301_a(slot) == null)
							{
								// A copy goes in and the entity is killed, so the slot never
								// shares the entity's stack.
								func_70299_a(slot, item.func_92059_d().func_77946_l());
								item.func_70106_y();
								break;
							}
						}
					}
					// Apples, saplings, "logWood" blocks and IFarmOutputable items or blocks are
					// collected into output slots 1-9, using the same merge rule, unless the seed slots took them.
					if(!item.field_70128_L && item.func_92059_d().field_77994_a > 0 && (item.func_92059_d().func_77973_b() instanceof IFarmOutputable || item.func_92059_d().func_77973_b() == Items.field_151034_e
							|| Block.func_149634_a(item.func_92059_d().func_77973_b()) == Blocks.field_150345_g
							|| OreDictUtils.isRegisteredAs(Block
											.func_149634_a(item.func_92059_d().func_77973_b()), "logWood") || Block
											.func_149634_a(item.func_92059_d().func_77973_b()) instanceof IFarmOutputable))
					{
						// An item can be split here: an item that is both a valid crop and an
						// output good can have its remainder moved into 1-9 after the seed slots
						// fill.
						for(int slot = 1; slot < 10; ++slot)
						{
							if(Utils.areItemStacksEqualIgnoreStackSize(item.func_92059_d(), func_70301_a(slot)))
							{
								while(item.func_92059_d().field_77994_a > 0 && func_70301_a(slot).field_77994_a < func_70301_a(slot)
										.func_77976_d())
								{
									--item.func_92059_d().field_77994_a;
									++func_70301_a(slot).field_77994_a;
								}
								break;
							}
							else if(func_70301_a(slot) == null)
							{
								func_70299_a(slot, item.func_92059_d().func_77946_l());
								item.func_70106_y();
								break;
							}
						}
					}
				}
			}

			// x and z run from -4 to +4 around the farm, and y runs from the farm's own level up
			// 15 blocks, giving 16 layers.
			for(int x = func_174877_v().func_177958_n() - 4; x < func_174877_v().func_177958_n() + 5; ++x)
			{
				for(int y = func_174877_v().func_177956_o(); y < func_174877_v().func_177956_o() + 16; ++y)
				{
					for(int z = func_174877_v().func_177952_p() - 4; z < func_174877_v().func_177952_p() + 5; ++z)
					{
						// The farm's own position is skipped; the same column above and below it
						// is still scanned.
						if(x == func_174877_v().func_177958_n() && z == func_174877_v().func_177952_p() && y == func_174877_v().func_177956_o())
						{
						}
						else
						{
							BlockPos newPos = new BlockPos(x, y, z);
							IBlockState bs = field_145850_b.func_180495_p(newPos);
							// The block below is read only by the tilling branch.
							IBlockState bsDown = field_145850_b.func_180495_p(newPos.func_177977_b());
							if(bs.func_177230_c() instanceof IFarmHarvestable)
							{
								// The count starts at 0 and is then set to what harvestAt returns.
								// A return of 0 leaves an empty stack, which outputToSlots reports
								// as fully placed.
								ItemStack harvestStack = new ItemStack(bs.func_177230_c(), 0, bs.func_177230_c().func_176201_c(
										bs));
								harvestStack.field_77994_a = ((IFarmHarvestable) bs.func_177230_c()).harvestAt(field_145850_b, newPos);
								// The arc effect goes from the worked block to the farm, and is
								// sent to players within 32 blocks of the farm in the same
								// dimension.
								PacketHandler.INSTANCE.sendToAllAround(new PacketFXBlockArc(newPos, func_174877_v(), field_145850_b.field_73012_v
										.nextFloat(), field_145850_b.field_73012_v.nextFloat(), field_145850_b.field_73012_v.nextFloat()),
										new NetworkRegistry.TargetPoint(field_145850_b.field_73011_w.func_177502_q(), func_174877_v().func_177958_n(), func_174877_v()
												.func_177956_o(), func_174877_v().func_177952_p(), 32.0));
								try
								{
									// outputToSlots lowers harvestStack as it fills slots, so only
									// the leftover count is spawned, at the farm's centre.
									if(!outputToSlots(harvestStack))
									{
										EntityItem item = new EntityItem(field_145850_b, func_174877_v().func_177958_n() + 0.5, func_174877_v().func_177956_o()
												+ 0.5, func_174877_v().func_177952_p() + 0.5, harvestStack);

										field_145850_b.func_72838_d(item);
									}
								}
								catch(Throwable err)
								{
								}
								return;
							}
							else if("axe".equalsIgnoreCase(bs.func_177230_c().getHarvestTool(bs)) || bs.func_177230_c().func_149688_o() == Material.field_151584_j)
							{
								// The block is captured before the vein is removed, so getDrops
								// below still uses the felled block.
								Block harvestBlock = bs.func_177230_c();
								// harvestVein returns how many blocks it took. For each one, the
								// drops of the original state (fortune 0) are spawned at the farm;
								// they are not put into the output slots. Example: a 5-log tree
								// gives five getDrops calls.
								int harvested = VeinHarvester.harvestVein(bs.func_177230_c(), bs.func_177230_c().func_176201_c(bs), 0, EnumFacing.DOWN, field_145850_b, newPos);
								PacketHandler.INSTANCE.sendToAllAround(new PacketFXBlockArc(newPos, func_174877_v(), field_145850_b.field_73012_v.nextFloat(), field_145850_b.field_73012_v.nextFloat(), field_145850_b.field_73012_v.nextFloat()), new NetworkRegistry.TargetPoint(this.field_145850_b.field_73011_w.func_177502_q(), this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), 32.0D));
								for(int t = 0; t < harvested; ++t)
								{
									for(ItemStack drop : harvestBlock.getDrops(field_145850_b, newPos, bs, 0))
									{
										try
										{
											EntityItem item = new EntityItem(field_145850_b, func_174877_v().func_177958_n() + 0.5, func_174877_v().func_177956_o()
													+ 0.5, func_174877_v().func_177952_p() + 0.5, drop);

											field_145850_b.func_72838_d(item);
										}
										catch(Throwable err)
										{
										}
									}
								}
								return;
							}
							else if((bsDown.func_177230_c() == Blocks.field_150346_d || bsDown.func_177230_c() == Blocks.field_150349_c) && field_145850_b.func_175623_d(newPos))
							{
								// Tills the dirt or grass under this spot when the spot is air. Planting
								// happens on a later run, because this branch returns.
								field_145850_b.func_175656_a(newPos.func_177977_b(), Blocks.field_150458_ak.func_176223_P());
								PacketHandler.INSTANCE.sendToAllAround(new PacketFXBlockArc(newPos.func_177977_b(), func_174877_v(),
										field_145850_b.field_73012_v.nextFloat(), field_145850_b.field_73012_v.nextFloat(), field_145850_b.field_73012_v.nextFloat()),
										new NetworkRegistry.TargetPoint(field_145850_b.field_73011_w.func_177502_q(), func_174877_v().func_177958_n(), func_174877_v()
												.func_177956_o(), func_174877_v().func_177952_p(), 32.0));
								// Each till adds one damage to the slot 0 tool, and the tool is
								// cleared once damage passes its maximum. Example: with a maximum
								// of 59, a fresh tool is destroyed on its 60th till.
								func_70301_a(0).func_77964_b(func_70301_a(0).func_77952_i() + 1);
								if(func_70301_a(0).func_77952_i() > func_70301_a(0).func_77958_k())
								{
									func_70299_a(0, null);
									field_145850_b.func_72908_a(func_174877_v().func_177958_n() + 0.5, func_174877_v().func_177956_o(), func_174877_v().func_177952_p() + 0.5, "random.break", 1.0f,
											1.0f);
								}
								return;
							}
							else
							{
								// Crop slots are tried in order. The first stack that plants loses
								// one item, and its slot is cleared when it reaches zero.
								for(int i = 10; i < inv.func_70302_i_(); ++i)
								{
									if(func_70301_a(i) != null && tryPlacePlant(newPos, func_70301_a(i)))
									{
										PacketHandler.INSTANCE.sendToAllAround(new PacketFXBlockArc(newPos, func_174877_v(),
												field_145850_b.field_73012_v.nextFloat(), field_145850_b.field_73012_v.nextFloat(), field_145850_b.field_73012_v
														.nextFloat()), new NetworkRegistry.TargetPoint(field_145850_b.field_73011_w.func_177502_q(), func_174877_v()
																.func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), 32.0));
										func_70301_a(i).field_77994_a--;
										if(func_70301_a(i).field_77994_a < 1) func_70299_a(i, null);
										return;
									}
								}

								// This branch is reached only when no crop could be planted here.
								// The drops use a fortune value of 1 and go to the output slots
								// first, then the block is removed.
								if(bs.func_177230_c() instanceof IGrowable && !((IGrowable) bs.func_177230_c()).func_176473_a(field_145850_b, newPos, bs, field_145850_b.field_72995_K))
								{
									List<ItemStack> drops = bs.func_177230_c().getDrops(field_145850_b, newPos, bs, 1);
									for(ItemStack drop : drops)
									{
										try
										{
											if(!outputToSlots(drop))
											{
												EntityItem item = new EntityItem(field_145850_b, func_174877_v().func_177958_n() + 0.5, func_174877_v().func_177956_o()
														+ 0.5, func_174877_v().func_177952_p() + 0.5, drop);

												field_145850_b.func_72838_d(item);
											}
										}
										catch(Throwable err)
										{
										}
									}
									PacketHandler.INSTANCE.sendToAllAround(new PacketFXBlockArc(newPos, func_174877_v(),
											field_145850_b.field_73012_v.nextFloat(), field_145850_b.field_73012_v.nextFloat(), field_145850_b.field_73012_v.nextFloat()),
											new NetworkRegistry.TargetPoint(field_145850_b.field_73011_w.func_177502_q(), func_174877_v().func_177958_n(), func_174877_v()
													.func_177956_o(), func_174877_v().func_177952_p(), 32.0));
									field_145850_b.func_175698_g(newPos);
									return;
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Returns true when nothing is left to place, and true for null. The caller's stack is shrunk
	 * as items move, so on false it holds exactly the leftover.
	 */
	public boolean outputToSlots(ItemStack stack)
	{
		if(stack == null) return true;
		for(int i = 1; i < 10; ++i)
		{
			// Checked before each slot, so an empty or zero-size stack returns true at once.
			if(stack.field_77994_a < 1) return true;
			if(Utils.areItemStacksEqualIgnoreStackSize(stack, func_70301_a(i)))
			{
				// Caps each slot at the smaller of the item's and the inventory's stack limit.
				// Example: 10 seeds into a slot holding 60 of 64 moves 4 and leaves 6 for later
				// slots.
				while(stack.field_77994_a > 0 && func_70301_a(i).field_77994_a < Math.min(stack.func_77976_d(),
						func_70297_j_()))
				{
					stack.field_77994_a--;
					func_70301_a(i).field_77994_a++;
				}
				if(stack.field_77994_a < 1) return true;
			}
			else if(func_70301_a(i) == null)
			{
				// Stores the caller's own stack object, not a copy, so the caller must not reuse
				// it afterwards.
				func_70299_a(i, stack);
				return true;
			}
		}
		return stack.field_77994_a < 1;
	}

	/**
	 * The IPlantable comes from the item, or else from its block. Placement needs the block below
	 * to sustain the plant, and the target block's func_176193_a check to pass on the up face. It
	 * does not consume the stack; the caller decrements it.
	 */
	public boolean tryPlacePlant(BlockPos pos, ItemStack plant)
	{
		IPlantable plantable = plant.func_77973_b() instanceof IPlantable ? (IPlantable) plant.func_77973_b() : Block
				.func_149634_a(plant.func_77973_b()) instanceof IPlantable ? (IPlantable) Block.func_149634_a(plant
						.func_77973_b()) : null;
		if(plantable == null) return false;
		if(field_145850_b.func_180495_p(pos.func_177977_b()).func_177230_c().canSustainPlant(field_145850_b, pos.func_177977_b(), EnumFacing.UP,
				plantable) && field_145850_b.func_180495_p(pos).func_177230_c().func_176193_a(field_145850_b, pos, EnumFacing.UP, plant))
		{
			IBlockState bs = plantable.getPlant(field_145850_b, pos);
			// The item's damage value becomes the placed block's metadata through func_176203_a.
			field_145850_b.func_175656_a(pos, bs.func_177230_c().func_176203_a(plant.func_77952_i()));
			return true;
		}
		return false;
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt)
	{
		inv.readFromNBT(nbt);
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt)
	{
		inv.writeToNBT(nbt);
	}

	/**
	 * Opens the GUI only on the server side, but returns true on both sides.
	 */
	@Override
	public boolean openGUI(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side,
			float hitX, float hitY, float hitZ)
	{
		if(!worldIn.field_72995_K) FMLNetworkHandler.openGui(playerIn, TA.instance, GuiIDRef.CROP_FARM, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return true;
	}

	@Override
	public InventoryNonTile getInventory()
	{
		return inv;
	}

	@Override
	public int func_70302_i_()
	{
		return inv.func_70302_i_();
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return inv.func_70301_a(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		return inv.func_70298_a(index, count);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		inv.func_70299_a(index, stack);
	}

	@Override
	public int func_70297_j_()
	{
		return inv.func_70297_j_();
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return inv.func_70300_a(player);
	}

	@Override
	public void func_174889_b(EntityPlayer player)
	{
		inv.func_174889_b(player);
	}

	@Override
	public void func_174886_c(EntityPlayer player)
	{
		inv.func_174886_c(player);
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return inv.func_94041_b(index, stack);
	}

	/**
	 * No GUI fields are exposed, so the getter returns 0, the setter ignores input and the count
	 * is 0.
	 */
	@Override
	public int func_174887_a_(int id)
	{
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value)
	{
	}

	@Override
	public int func_174890_g()
	{
		return 0;
	}

	@Override
	public void func_174888_l()
	{
		inv.func_174888_l();
	}

	@Override
	public String func_70005_c_()
	{
		// The display name comes from the farm block, so this inventory always reports a custom
		// name.
		return ModBlocks.farm.func_149732_F();
	}

	@Override
	public boolean func_145818_k_()
	{
		return true;
	}

	@Override
	public IChatComponent func_145748_c_()
	{
		return new ChatComponentText(func_70005_c_());
	}

	/**
	 * Every side sees all 19 slots; which moves are allowed is decided by the insert and extract
	 * checks below.
	 */
	@Override
	public int[] func_180463_a(EnumFacing side)
	{
		int[] slots = new int[func_70302_i_()];
		for(int i = 0; i < func_70302_i_(); ++i)
			slots[i] = i;
		return slots;
	}

	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction)
	{
		// Automation may insert only a valid hoe into slot 0 and valid crops into slots 10-18;
		// nothing can go into 1-9.
		return (index == 0 && SlotUtils.isValidHoeForFarm(itemStackIn)) || (index > 9 && SlotUtils.isValidCropForFarm(itemStackIn));
	}

	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
	{
		// Extraction is limited to output slots 1-9, so the tool and the crops stay in place.
		return index != 0 && index <= 9;
	}

	/**
	 * Hands back the slot's stack and empties the slot.
	 */
	@Override
	public ItemStack func_70304_b(int slot)
	{
		ItemStack stack = func_70301_a(slot);
		func_70299_a(slot, null);
		return stack;
	}
}
