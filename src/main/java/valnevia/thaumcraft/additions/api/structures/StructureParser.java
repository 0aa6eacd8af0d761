/*
 * Rebuilds structures from the compound layout that BaseStructure.toNBT writes, and stores them as
 * one line of text holding that compound's string form. toStream adds className and buildVersion
 * keys. fromStream reads the first line, parses it with JsonToNBT and hands it to toStructure.
 */
package valnevia.thaumcraft.additions.api.structures;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import net.minecraft.block.Block;
import net.minecraft.command.CommandBase;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;

/**
 * Structure parser.
 * This class only parses structures
 * */
public class StructureParser{
	/**
	 * Converts NBT to structure.
	 * */
	public static IStructure toStructure(NBTTagCompound nbt){
		try{
			IStructure struct = new BaseStructure();
			
			try{
				// The class named in className is loaded without initialization. It is
				// instantiated through its no-argument constructor only if it implements
				// IStructure; otherwise, or on any failure, a BaseStructure is used.
				Class<?> type = Class.forName(nbt.func_74779_i("className"), false, StructureParser.class.getClassLoader());
				if(IStructure.class.isAssignableFrom(type)) struct = (IStructure) type.newInstance();
				else{ struct = new BaseStructure(); }
			}catch(Throwable err){ struct = new BaseStructure(); }
			
			int posSize = nbt.func_74762_e("buildSize");
			
			// Reads indices 0 to buildSize-1 with the same key suffixes toNBT writes.
			for(int i = 0; i < posSize; ++i){
				Block block = CommandBase.func_147180_g(null, nbt.func_74779_i("buildPosBlock" + i));
				int meta = nbt.func_74762_e("buildPosMeta" + i);
				NBTTagCompound tile = nbt.func_74775_l("buildPosTileNBT" + i);
				BlockPos genPos = new BlockPos(nbt.func_74762_e("buildPosX" + i),
						nbt.func_74762_e("buildPosY" + i),
						nbt.func_74762_e("buildPosZ" + i));
				struct.addPos(genPos, block.func_176203_a(meta));
				struct.addNBTPos(genPos, tile);
			}
			
			return struct;
		}catch(Throwable err){}
		
		return new BaseStructure();
	}

	/**
	 * Converts a structure to NBT.
	 * */
	public static NBTTagCompound toNBT(IStructure struct){
		return struct.toNBT();
	}
	
	/**
	 * Converts structure to stream
	 * */
	public static void toStream(OutputStream stream, IStructure structure){
		try{
			OutputStreamWriter osw = new OutputStreamWriter(stream);
			NBTTagCompound nbt = structure.toNBT();
			nbt.func_74778_a("className", structure.getClass().getName());
			nbt.func_74778_a("buildVersion", structure.getVersion());
			osw.write("" + nbt);
			osw.flush();
			// Closing the writer also closes the given stream.
			osw.close();
			stream.flush();
		}catch(Throwable err){}
	}
	
	/**
	 * Loads the structure from stream
	 * */
	public static IStructure fromStream(InputStream is){
		IStructure struct = null;
		
		try{
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader reader = new BufferedReader(isr);
			
			NBTTagCompound nbt = JsonToNBT.func_180713_a(reader.readLine());
			struct = toStructure(nbt);
			struct.setVersion(nbt.func_74779_i("buildVersion"));
		}catch(Throwable err){}
		
		// Unlike toStructure, a failure here returns null, so callers must check for it.
		return struct;
	}
	
	/**
	 * The "equals" operator in structure
	 * */
	public static String equals(){
		return ":";
	}
	
	/**
	 * Technic "version" key
	 * */
	public static String version(){
		return "«version»";
	}
	
	/**
	 * Technic "structure" key 
	 * */
	public static String object(){
		return "«structure»";
	}
}
