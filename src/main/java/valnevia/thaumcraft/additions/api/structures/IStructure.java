package valnevia.thaumcraft.additions.api.structures;

import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * Structure representation for multiblocks
 * */
public interface IStructure{
	/**
	 * Build the structure to coordinate.
	 * */
	public void build(World world, BlockPos startPos);
	
	/**
	 * Adds a position into multiblock.
	 * */
	public void addPos(BlockPos pos, IBlockState state);
	
	/**
	 * Sets map of positions for this structure.
	 * */
	public void setPosMap(Map<BlockPos, IBlockState> blocks);
	
	/**
	 * Gets a map of building.
	 * */
	public Map<BlockPos, IBlockState> getBuilding();
	
	/**
	 * Adds TileEntity's NBT data.
	 * */
	public void addNBTPos(BlockPos pos, NBTTagCompound nbt);
	
	/**
	 * Sets a map of TileEntity's NBTs.
	 * */
	public void setNBTMap(Map<BlockPos, NBTTagCompound> nbts);
	
	/**
	 * Gets a map of TileEntity's NBTs.
	 * */
	public Map<BlockPos, NBTTagCompound> getNBTMap();
	
	/**
	 * In some cases we may get a version of structure.
	 * Default is "Unknown".
	 * */
	public String getVersion();
	
	/**
	 * Sets a version of structure.
	 * */
	public void setVersion(String version);
	
	/**
	 * Switches to wrapped mode when no changes can be made.
	 * */
	public void wrap();
	
	/**
	 * Is this structure wrapped?
	 * */
	public boolean wrapped();
	
	/**
	 * Converts this structure into NBT data
	 * */
	public NBTTagCompound toNBT();
}
