/*
 * Copies an object's public fields to and from an NBTTagCompound by reflection, and moves whole
 * compounds to and from files and streams. The two field methods test each field's type against a
 * fixed set of primitives, String and NBT types, and use the field's name as the key. Because of
 * this, a compound written by writeAllAvaliableFields can be read back into an object of the same
 * class by readAllAvaliableFields. toFile and fromFile go through toStream and fromStream. Every
 * method swallows failures: writes silently stop, and reads return an empty compound.
 */
package valnevia.thaumcraft.additions.api.nbt;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

import valnevia.thaumcraft.additions.api.utils.ClassUtil;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A class that read/write NBT from any aeas.
 * */
public class NBTTagIO {
	/**
	 * Method that writes to NBTTagCompound any possible data
	 * of variables in target object.
	 * */
	public static void writeAllAvaliableFields(Object obj, NBTTagCompound nbt){
		try{
			// getFields returns only public fields, inherited ones included, so private and
			// protected fields are never written or read.
			Field[] fields = obj.getClass().getFields();
			
			for(Field field : fields){
				// Each field has its own try block, so a failure on one field only skips that
				// field and the loop goes on with the next.
				try{
					field.setAccessible(true);
					
					// The type tests are separate ifs rather than else-if, but a field has a
					// single type, so at most one of the primitive and String branches applies.
					if(field.getType() == int.class){
						nbt.func_74768_a(field.getName(), field.getInt(obj));
					}
					
					if(field.getType() == long.class){
						nbt.func_74772_a(field.getName(), field.getLong(obj));
					}
					
					if(field.getType() == byte.class){
						nbt.func_74774_a(field.getName(), field.getByte(obj));
					}
					
					if(field.getType() == short.class){
						nbt.func_74777_a(field.getName(), field.getShort(obj));
					}
					
					if(field.getType() == boolean.class){
						nbt.func_74757_a(field.getName(), field.getBoolean(obj));
					}
					
					if(field.getType() == double.class){
						nbt.func_74780_a(field.getName(), field.getDouble(obj));
					}
					
					if(field.getType() == float.class){
						nbt.func_74776_a(field.getName(), field.getFloat(obj));
					}
					
					if(field.getType() == String.class){
						nbt.func_74778_a(field.getName(), (String) field.get(obj));
					}
					
					if(ClassUtil.isSuperclass(field.getType(), NBTBase.class)){
						nbt.func_74782_a(field.getName(), (NBTBase) field.get(obj));
					}
				}catch(Throwable err){}
			}
		}catch(Throwable err){}
	}
	
	/**
	 * Method that read from NBTTagCompound all possible data
	 * of variables in target object.
	 * */
	public static void readAllAvaliableFields(Object obj, NBTTagCompound nbt){
		try{
			Field[] fields = obj.getClass().getFields();
			
			for(Field field : fields){
				try{
					field.setAccessible(true);
					
					// Reading looks up the same field-name keys the write method uses, and each
					// value is set into the field of the matching type.
					if(field.getType() == int.class){
						field.setInt(obj, nbt.func_74762_e(field.getName()));
					}
					
					if(field.getType() == long.class){
						field.setLong(obj, nbt.func_74763_f(field.getName()));
					}
					
					if(field.getType() == byte.class){
						field.setByte(obj, nbt.func_74771_c(field.getName()));
					}
					
					if(field.getType() == short.class){
						field.setShort(obj, nbt.func_74765_d(field.getName()));
					}
					
					if(field.getType() == boolean.class){
						field.setBoolean(obj, nbt.func_74767_n(field.getName()));
					}
					
					if(field.getType() == double.class){
						field.setDouble(obj, nbt.func_74769_h(field.getName()));
					}
					
					if(field.getType() == float.class){
						field.setFloat(obj, nbt.func_74760_g(field.getName()));
					}
					
					if(field.getType() == String.class){
						field.set(obj, nbt.func_74779_i(field.getName()));
					}
					
					// The next test excludes the types matched here, so a field is assigned by
					// only one of these two branches.
					if(ClassUtil.isSuperclass(field.getType(), NBTTagCompound.class)){
						field.set(obj, nbt.func_74775_l(field.getName()));
					}
					
					if(ClassUtil.isSuperclass(field.getType(), NBTBase.class)
					   && !ClassUtil.isSuperclass(field.getType(), NBTTagCompound.class)){
						field.set(obj, nbt.func_74781_a(field.getName()));
					}
				}catch(Throwable err){}
			}
		}catch(Throwable err){}
	}
	
	/**
	 * Saves nbt to a file.
	 * */
	public static void toFile(NBTTagCompound nbt, File folder, String filename){
		if(!folder.exists()){
			folder.mkdirs();
		}
		
		// The name always gets a .dat suffix: folder saves and filename tower give
		// saves/tower.dat.
		File file = new File(folder, filename + ".dat");
		
		try{
			file.createNewFile();
			
			FileOutputStream fos = new FileOutputStream(file);
			toStream(nbt, fos);
			fos.close();
		}catch(Throwable err){}
	}
	
	/**
	 * Write NBT to a stream.
	 * */
	public static void toStream(NBTTagCompound nbt, OutputStream out){
		try{
			// The stream is wrapped in a DataOutputStream but not closed here; closing is left to
			// the caller, as toFile does.
			CompressedStreamTools.func_74800_a(nbt, new DataOutputStream(out));
			out.flush();
		}catch(Throwable err){}
	}
	
	/**
	 * Read NBTTagCompound from file
	 * */
	public static NBTTagCompound fromFile(File input){
		try{
			FileInputStream fis = new FileInputStream(input);
			NBTTagCompound nbt = fromStream(fis);
			fis.close();
			return nbt;
		}catch(Throwable err){
			// A missing or unreadable file yields an empty compound rather than null, so callers
			// cannot tell it apart from a file holding no data.
			return new NBTTagCompound();
		}
	}
	
	/**
	 * Read NBTTagCompound from stream
	 * */
	public static NBTTagCompound fromStream(InputStream input){
		try{
			return CompressedStreamTools.func_74794_a(new DataInputStream(input));
		}catch(Throwable err){
			// Any read failure gives a new empty compound, the same fallback as fromFile.
			return new NBTTagCompound();
		}
	}
}
