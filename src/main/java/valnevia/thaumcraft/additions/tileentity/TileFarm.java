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

/**
 * Farm block that works a 9x9 column above itself. Slot 0 holds the hoe, slots 1-9 hold output,
 * and slots 10-18 hold seeds or crops to plant.
 */
public class TileFarm extends CommonTileEntity implements IGuiTileProvider, IInventoryProvider, ISidedInventory
{
	/**
	 * 1 + 9 + 9 = 19 slots. The slot ranges used below depend on this layout.
	 */
	public InventoryNonTile inv = new InventoryNonTile(1 + 9 + 9);
	public int delay = 0;

	@Override
	public void updateEntity()
	{
		// Runs only on the server and only with a valid hoe in slot 0. Without a hoe, delay stops
		// counting. With one, the body runs on every 11th tick: delay goes 0 to 10, and the check
		// passes when it reads 10.
		if(!worldObj.isRemote && SlotUtils.isValidHoeForFarm(getStackInSlot(0)) && delay++ >= 10)
		{
			delay = 0;
			// Box spans X and Z from -4 to +5 (9 blocks) and Y from -1 to +1, matching the 9x9
			// area the block scan covers.
			AxisAlignedBB itemBB = AxisAlignedBB.fromBounds(getPos().getX() - 4, getPos().getY() - 1, getPos()
					.getZ() - 4, getPos().getX() + 5, getPos().getY() + 1, getPos().getZ() + 5);
			List<EntityItem> items = worldObj.getEntitiesWithinAABB(EntityItem.class, itemBB);

			for(EntityItem item : items)
			{
				if(item != null && item.getEntityItem() != null)
				{
					if(SlotUtils.isValidCropForFarm(item.getEntityItem()))
					{
						// First collects crop items into the seed slots 10-18.
						for(int slot = 10; slot < 19; ++slot)
						{
							if(Utils.areItemStacksEqualIgnoreStackSize(item.getEntityItem(), getStackInSlot(slot)))
							{
								// Merging into a matching slot always leaves at least one item in
								// the entity. Only an empty slot takes the whole entity and kills
								// it.
								while(item.getEntityItem().stackSize > 1 && getStackInSlot(slot).stackSize < getStackInSlot(slot)
										.getMaxStackSize())
								{
									--item.getEntityItem().stackSize;
									++getStackInSlot(slot).stackSize;
								}
								break;
							}
							else if(getStackInSlot(slot) == null)
							{
								setInventorySlotContents(slot, item.getEntityItem().copy());
								item.setDead();
								break;
							}
						}
					}
					// Apples, saplings, "logWood" blocks and IFarmOutputable items or blocks are
					// collected into output slots 1-9, using the same merge rule.
					if(item.getEntityItem().getItem() instanceof IFarmOutputable || item.getEntityItem().getItem() == Items.apple
							|| Block.getBlockFromItem(item.getEntityItem().getItem()) == Blocks.sapling
							|| OreDictUtils.isRegisteredAs(Block
											.getBlockFromItem(item.getEntityItem().getItem()), "logWood") || Block
											.getBlockFromItem(item.getEntityItem().getItem()) instanceof IFarmOutputable)
					{
						for(int slot = 1; slot < 10; ++slot)
						{
							if(Utils.areItemStacksEqualIgnoreStackSize(item.getEntityItem(), getStackInSlot(slot)))
							{
								while(item.getEntityItem().stackSize > 1 && getStackInSlot(slot).stackSize < getStackInSlot(slot)
										.getMaxStackSize())
								{
									--item.getEntityItem().stackSize;
									++getStackInSlot(slot).stackSize;
								}
								break;
							}
							else if(getStackInSlot(slot) == null)
							{
								setInventorySlotContents(slot, item.getEntityItem().copy());
								item.setDead();
								break;
							}
						}
					}
				}
			}

			// Scans X and Z from -4 to +4 and Y from the farm's level up 15 blocks. Every branch
			// that acts returns, so at most one block is handled per run.
			for(int x = getPos().getX() - 4; x < getPos().getX() + 5; ++x)
			{
				for(int y = getPos().getY(); y < getPos().getY() + 16; ++y)
				{
					for(int z = getPos().getZ() - 4; z < getPos().getZ() + 5; ++z)
					{
						if(x == getPos().getX() && z == getPos().getZ() && y == getPos().getY() - 1)
						{
						}
						else
						{
							BlockPos newPos = new BlockPos(x, y, z);
							IBlockState bs = worldObj.getBlockState(newPos);
							IBlockState bsDown = worldObj.getBlockState(newPos.down());
							if(bs.getBlock() instanceof IFarmHarvestable)
							{
								// The stack starts at size 0 and takes its count from harvestAt,
								// which does the harvesting.
								ItemStack harvestStack = new ItemStack(bs.getBlock(), 0, bs.getBlock().getMetaFromState(
										bs));
								harvestStack.stackSize = ((IFarmHarvestable) bs.getBlock()).harvestAt(worldObj, newPos);
								PacketHandler.INSTANCE.sendToAllAround(new PacketFXBlockArc(newPos, getPos(), worldObj.rand
										.nextFloat(), worldObj.rand.nextFloat(), worldObj.rand.nextFloat()),
										new NetworkRegistry.TargetPoint(worldObj.provider.getDimensionId(), getPos().getX(), getPos()
												.getY(), getPos().getZ(), 32.0));
								try
								{
									// Anything that does not fit in slots 1-9 is dropped at the
									// centre of the farm block.
									if(!outputToSlots(harvestStack))
									{
										EntityItem item = new EntityItem(worldObj, getPos().getX() + 0.5, getPos().getY()
												+ 0.5, getPos().getZ() + 0.5, harvestStack);

										worldObj.spawnEntityInWorld(item);
									}
								}
								catch(Throwable err)
								{
								}
								return;
							}
							else if("axe".equalsIgnoreCase(bs.getBlock().getHarvestTool(bs)) || bs.getBlock().getMaterial() == Material.leaves)
							{
								Block harvestBlock = bs.getBlock();
								// Breaks the connected vein from this block. The returned count
								// scales the drops below.
								int harvested = VeinHarvester.harvestVein(bs.getBlock(), bs.getBlock().getMetaFromState(bs), 0, EnumFacing.DOWN, worldObj, newPos);
								PacketHandler.INSTANCE.sendToAllAround(new PacketFXBlockArc(newPos, getPos(), worldObj.rand.nextFloat(), worldObj.rand.nextFloat(), worldObj.rand.nextFloat()), new NetworkRegistry.TargetPoint(this.worldObj.provider.getDimensionId(), this.getPos().getX(), this.getPos().getY(), this.getPos().getZ(), 32.0D));
								// Each broken block counts as one set of drops, taken from the
								// first block's state and position with fortune 0. These are
								// always spawned as entities, never put in slots.
								for(int t = 0; t < harvested; ++t)
								{
									for(ItemStack drop : harvestBlock.getDrops(worldObj, newPos, bs, 0))
									{
										try
										{
											EntityItem item = new EntityItem(worldObj, getPos().getX() + 0.5, getPos().getY()
													+ 0.5, getPos().getZ() + 0.5, drop);

											worldObj.spawnEntityInWorld(item);
										}
										catch(Throwable err)
										{
										}
									}
								}
								return;
							}
							else if(bsDown.getBlock() == Blocks.dirt || bsDown.getBlock() == Blocks.grass)
							{
								// Tills the dirt or grass under this spot. Planting happens on a
								// later run, because this branch returns.
								worldObj.setBlockState(newPos.down(), Blocks.farmland.getDefaultState());
								PacketHandler.INSTANCE.sendToAllAround(new PacketFXBlockArc(newPos.down(), getPos(),
										worldObj.rand.nextFloat(), worldObj.rand.nextFloat(), worldObj.rand.nextFloat()),
										new NetworkRegistry.TargetPoint(worldObj.provider.getDimensionId(), getPos().getX(), getPos()
												.getY(), getPos().getZ(), 32.0));
								// Each till costs the hoe 1 durability. Once damage passes the
								// maximum, the hoe is removed and the break sound plays.
								getStackInSlot(0).setItemDamage(getStackInSlot(0).getItemDamage() + 1);
								if(getStackInSlot(0).getItemDamage() > getStackInSlot(0).getMaxDamage())
								{
									setInventorySlotContents(0, null);
									worldObj.playSoundEffect(getPos().getX() + 0.5, getPos().getY(), getPos().getZ() + 0.5, "random.break", 1.0f,
											1.0f);
								}
								return;
							}
							else
							{
								// Tries seed slots in order and uses the first one that places. It
								// consumes one item and clears the slot when the stack runs out.
								for(int i = 10; i < inv.getSizeInventory(); ++i)
								{
									if(getStackInSlot(i) != null && tryPlacePlant(newPos, getStackInSlot(i)))
									{
										PacketHandler.INSTANCE.sendToAllAround(new PacketFXBlockArc(newPos, getPos(),
												worldObj.rand.nextFloat(), worldObj.rand.nextFloat(), worldObj.rand
														.nextFloat()), new NetworkRegistry.TargetPoint(worldObj.provider.getDimensionId(), getPos()
																.getX(), getPos().getY(), getPos().getZ(), 32.0));
										getStackInSlot(i).stackSize--;
										if(getStackInSlot(i).stackSize < 1) setInventorySlotContents(i, null);
										return;
									}
								}

								// A growable block that can no longer grow counts as mature. Its
								// fortune-1 drops are collected, then the block is removed.
								if(bs.getBlock() instanceof IGrowable && !((IGrowable) bs.getBlock()).canGrow(worldObj, newPos, bs, worldObj.isRemote))
								{
									List<ItemStack> drops = bs.getBlock().getDrops(worldObj, newPos, bs, 1);
									for(ItemStack drop : drops)
									{
										try
										{
											if(!outputToSlots(drop))
											{
												EntityItem item = new EntityItem(worldObj, getPos().getX() + 0.5, getPos().getY()
														+ 0.5, getPos().getZ() + 0.5, drop);

												worldObj.spawnEntityInWorld(item);
											}
										}
										catch(Throwable err)
										{
										}
									}
									PacketHandler.INSTANCE.sendToAllAround(new PacketFXBlockArc(newPos, getPos(),
											worldObj.rand.nextFloat(), worldObj.rand.nextFloat(), worldObj.rand.nextFloat()),
											new NetworkRegistry.TargetPoint(worldObj.provider.getDimensionId(), getPos().getX(), getPos()
													.getY(), getPos().getZ(), 32.0));
									worldObj.setBlockToAir(newPos);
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
	 * Returns true when the whole stack was stored, or when the stack is null. Returns false when
	 * part of it must be dropped by the caller.
	 */
	public boolean outputToSlots(ItemStack stack)
	{
		if(stack == null) return true;
		for(int i = 1; i < 10; ++i)
		{
			if(stack.stackSize < 1) return true;
			if(Utils.areItemStacksEqualIgnoreStackSize(stack, getStackInSlot(i)))
			{
				// Caps each slot at the smaller of the item's and the inventory's stack limit.
				// Example: 10 seeds into a slot holding 60 of 64 moves 4 and leaves 6 for later
				// slots. The loop always keeps one item, which only an empty slot can take.
				while(stack.stackSize > 1 && getStackInSlot(i).stackSize < Math.min(stack.getMaxStackSize(),
						getInventoryStackLimit()))
				{
					stack.stackSize--;
					getStackInSlot(i).stackSize++;
				}
				if(stack.stackSize < 1) return true;
			}
			else if(getStackInSlot(i) == null)
			{
				// An empty slot takes the remaining stack object itself.
				setInventorySlotContents(i, stack);
				return true;
			}
		}
		return stack.stackSize < 1;
	}

	public boolean tryPlacePlant(BlockPos pos, ItemStack plant)
	{
		// The plantable may be the item or the block the item places.
		IPlantable plantable = plant.getItem() instanceof IPlantable ? (IPlantable) plant.getItem() : Block
				.getBlockFromItem(plant.getItem()) instanceof IPlantable ? (IPlantable) Block.getBlockFromItem(plant
						.getItem()) : null;
		if(plantable == null) return false;
		// The soil below must support the plant and the target block must be replaceable.
		if(worldObj.getBlockState(pos.down()).getBlock().canSustainPlant(worldObj, pos.down(), EnumFacing.UP,
				plantable) && worldObj.getBlockState(pos).getBlock().canReplace(worldObj, pos, EnumFacing.UP, plant))
		{
			IBlockState bs = plantable.getPlant(worldObj, pos);
			// The seed's item damage is used as the block meta.
			worldObj.setBlockState(pos, bs.getBlock().getStateFromMeta(plant.getItemDamage()));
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

	@Override
	public boolean openGUI(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side,
			float hitX, float hitY, float hitZ)
	{
		// The GUI opens only on the server. Returning true on both sides consumes the click.
		if(!worldIn.isRemote) FMLNetworkHandler.openGui(playerIn, TA.instance, 1, worldIn, pos.getX(), pos.getY(), pos.getZ());
		return true;
	}

	@Override
	public InventoryNonTile getInventory()
	{
		return inv;
	}

	@Override
	public int getSizeInventory()
	{
		return inv.getSizeInventory();
	}

	@Override
	public ItemStack getStackInSlot(int index)
	{
		return inv.getStackInSlot(index);
	}

	@Override
	public ItemStack decrStackSize(int index, int count)
	{
		return inv.decrStackSize(index, count);
	}

	@Override
	public void setInventorySlotContents(int index, ItemStack stack)
	{
		inv.setInventorySlotContents(index, stack);
	}

	@Override
	public int getInventoryStackLimit()
	{
		return inv.getInventoryStackLimit();
	}

	@Override
	public boolean isUseableByPlayer(EntityPlayer player)
	{
		return inv.isUseableByPlayer(player);
	}

	@Override
	public void openInventory(EntityPlayer player)
	{
		inv.openInventory(player);
	}

	@Override
	public void closeInventory(EntityPlayer player)
	{
		inv.closeInventory(player);
	}

	@Override
	public boolean isItemValidForSlot(int index, ItemStack stack)
	{
		return inv.isItemValidForSlot(index, stack);
	}

	/**
	 * No synced fields, so the field accessors are fixed at 0.
	 */
	@Override
	public int getField(int id)
	{
		return 0;
	}

	@Override
	public void setField(int id, int value)
	{
	}

	@Override
	public int getFieldCount()
	{
		return 0;
	}

	@Override
	public void clear()
	{
		inv.clear();
	}

	@Override
	public String getName()
	{
		return ModBlocks.farm.getLocalizedName();
	}

	@Override
	public boolean hasCustomName()
	{
		return true;
	}

	@Override
	public IChatComponent getDisplayName()
	{
		return new ChatComponentText(getName());
	}

	@Override
	public int[] getSlotsForFace(EnumFacing side)
	{
		// Exposes all 19 slots on every side. canInsertItem and canExtractItem decide access.
		int[] slots = new int[getSizeInventory()];
		for(int i = 0; i < getSizeInventory(); ++i)
			slots[i] = i;
		return slots;
	}

	@Override
	public boolean canInsertItem(int index, ItemStack itemStackIn, EnumFacing direction)
	{
		// Automation may insert only a hoe into slot 0 and crops into slots 10-18.
		return (index == 0 && SlotUtils.isValidHoeForFarm(itemStackIn)) || (index > 9 && SlotUtils.isValidCropForFarm(itemStackIn));
	}

	@Override
	public boolean canExtractItem(int index, ItemStack stack, EnumFacing direction)
	{
		// Automation may extract only from output slots 1-9.
		return index != 0 && index <= 9;
	}

	@Override
	public ItemStack removeStackFromSlot(int slot)
	{
		ItemStack stack = getStackInSlot(slot);
		setInventorySlotContents(slot, null);
		return stack;
	}
}
