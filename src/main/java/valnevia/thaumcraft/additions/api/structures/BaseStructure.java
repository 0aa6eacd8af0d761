/*
 * Holds a multiblock as block states keyed by positions relative to an origin, plus optional tile
 * NBT per position. It can place the blocks into a world or serialize both into one compound. Once
 * wrap() is called, every add and set method for positions and NBT refuses changes and logs a
 * warning instead; the version string stays writable.
 */
package valnevia.thaumcraft.additions.api.structures;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Base structure basic implementation.
 * */
public class BaseStructure implements IStructure{
	/**
	 * Keys are offsets from the build origin. setPosMap replaces this map with the caller's own
	 * instance, not a copy.
	 */
	public Map<BlockPos, IBlockState> posses = new HashMap<BlockPos, IBlockState>();
	public Map<BlockPos, NBTTagCompound> NBTs_ = new HashMap<BlockPos, NBTTagCompound>();
	public String version = "Unknown";
	private boolean canModify = true;
	
	@Override
	public void build(World world, BlockPos startPos){
		for(BlockPos p:posses.keySet()){
			// Each offset is added to startPos: offset (1,0,2) built at (10,64,-5) lands at
			// (11,64,-3). Only block states are placed; the NBTs_ entries are not applied here.
			BlockPos pos = new BlockPos(p.func_177958_n() + startPos.func_177958_n(),
					p.func_177956_o() + startPos.func_177956_o(),
					p.func_177952_p() + startPos.func_177952_p());
			IBlockState state = posses.get(p);
			world.func_175656_a(pos, state);
		}
	}
	
	@Override
	public Map<BlockPos, IBlockState> getBuilding(){
		// A new map is returned, so adding or removing through it does not change the structure,
		// though keys and states are shared objects.
		Map<BlockPos, IBlockState> map = new HashMap<BlockPos, IBlockState>();
		for(BlockPos p:posses.keySet()) map.put(p, posses.get(p));
		return map;
	}
	
	@Override
	public void addPos(BlockPos pos, IBlockState state){
		if(canModify) posses.put(pos, state);
		else{ FMLLog.warning("Tried to add a position to " + this.toString() + ", but it is wrapped"); }
	}
	
	@Override
	public void setPosMap(Map<BlockPos, IBlockState> blocks){
		if(canModify) posses = blocks;
		else{ FMLLog.warning("Tried to set a positions in " + this.toString() + ", but it is wrapped"); }
	}
	
	@Override
	public NBTTagCompound toNBT(){
		NBTTagCompound nbt = new NBTTagCompound();
		
		nbt.func_74768_a("buildSize", getBuilding().size());
		nbt.func_74778_a("className", getClass().getName());
		
		int id = 0;
		// Every key of an entry carries the same index suffix, e.g. buildPosX0, buildPosY0. The
		// order follows HashMap iteration, so which entry gets which index is not fixed.
		Iterator<BlockPos> posses = getBuilding().keySet().iterator();
		while(posses.hasNext()){
			BlockPos pos = posses.next();
			IBlockState state = getBuilding().get(pos);
			try{
				GameRegistry.UniqueIdentifier ident =
						GameRegistry.findUniqueIdentifierFor(state.func_177230_c());
				
				nbt.func_74778_a("buildPosBlock" + id, ident.modId + ":" + ident.name);
				nbt.func_74768_a("buildPosMeta" + id, state.func_177230_c().func_176201_c(state));
				nbt.func_74782_a("buildPosTileNBT" + id, NBTs_.get(pos) != null
						? NBTs_.get(pos) : new NBTTagCompound());
				
				nbt.func_74768_a("buildPosX" + id, pos.func_177958_n());
				nbt.func_74768_a("buildPosY" + id, pos.func_177956_o());
				nbt.func_74768_a("buildPosZ" + id, pos.func_177952_p());
			}catch(Throwable err){}
			++id;
		}
		
		return nbt;
	}
	@Override
	public void addNBTPos(BlockPos pos, NBTTagCompound nbt){
		if(canModify) NBTs_.put(pos, nbt);
		else{ FMLLog.warning("Tried to add a NBT to " + this.toString() + ", but it is wrapped"); }
	}
	@Override
	public void setNBTMap(Map<BlockPos, NBTTagCompound> nbts){
		if(canModify) NBTs_ = nbts;
		else{ FMLLog.warning("Tried to set a NBTs in " + this.toString() + ", but it is wrapped"); }
	}
	
	@Override
	public Map<BlockPos, NBTTagCompound> getNBTMap(){
		Map<BlockPos, NBTTagCompound> map = new HashMap<BlockPos, NBTTagCompound>();
		for(BlockPos p:NBTs_.keySet()) map.put(p, NBTs_.get(p));
		return map;
	}
	@Override
	public String getVersion(){
		return version;
	}
	@Override
	public void setVersion(String newVersion){
		version = newVersion;
	}
	@Override
	public void wrap(){
		// One-way: no method sets canModify back to true.
		canModify = false;
	}
	@Override
	public boolean wrapped(){
		return !canModify;
	}
}
