/*
 * Gathers unrelated static helpers; the setBlock overloads chain from coordinates to a BlockPos to
 * a block state before one world call, and the two toList methods convert aspect lists in opposite
 * directions by matching aspects through their names.
 */
package valnevia.thaumcraft.additions.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import valnevia.thaumcraft.additions.api.obj.SymbolsTA;
import valnevia.thaumcraft.additions.api.utils.AspectListTA;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.common.Thaumcraft;

public class Utils
{
  /**
   * Symbols are numbered from amount up to 2*amount-1, so amount 3 gives symbols 3, 4 and 5; a
   * zero or negative amount gives an empty string.
   */
  public static String generateSymbols(int amount)
  {
    String s = new String();
    for(int id=0;id<amount;id++)
    	s += SymbolsTA.getSymbolForNum(id+amount);
    return s;
  }
  
  /**
   * Any failure, such as an unknown player, reads as not completed.
   */
  public static boolean isResearchCompleted(String player, String research_name)
  {
	  try
	  {
		  return Thaumcraft.proxy.getPlayerKnowledge().researchCompleted.get(player).contains(research_name);
	  }catch(Throwable err){return false;}
  }
  
  /**
   * Replaces each string by generateSymbols of its length, so 'abc' becomes symbols 3, 4 and 5 and
   * an empty string stays empty; order is kept.
   */
  public static List<String> toSymbols(List<String> list)
  {
	  List<String> l = new ArrayList();
	  for(Iterator<String> it = list.iterator();it.hasNext();)
		  l.add(generateSymbols(it.next().length()));
	  return l;
  }
  
  /**
   * Every primal aspect gets the same amount.
   */
  public static AspectList generatePrimals(int amount)
  {
	  AspectList al = new AspectList();
	  for(Aspect aspect : Aspect.getPrimalAspects())
		  al.add(aspect, amount);
	  return al;
  }

  /**
   * Two nulls count as equal and one null as unequal; otherwise the item instances and
   * func_77952_i values must match, while stack size and NBT are not compared.
   */
  public static boolean areItemStacksEqualIgnoreStackSize(ItemStack stack1, ItemStack stack2)
  {
    return ((stack1 == null) && (stack2 == null)) || ((stack1 != null) && (stack2 != null) && (stack1.func_77973_b() == stack2.func_77973_b()) && (stack1.func_77952_i() == stack2.func_77952_i()));
  }
  
  public static void setBlock(World world, int x, int y, int z, Block block, int metadata){
	  setBlock(world, new BlockPos(x, y, z), block, metadata);
  }
  
  public static void setBlock(World world, BlockPos pos, Block block, int metadata){
	  setBlock(world, pos, block.func_176203_a(metadata));
  }
  
  public static void setBlock(World world, BlockPos pos, IBlockState blockState){
	  world.func_175656_a(pos, blockState);
  }
  
  /**
   * Each EnumAspect's toString is passed to Aspect.getAspect, so the enum text must match a name
   * that getAspect accepts.
   */
  public static AspectList toList(AspectListTA aspects){
	  AspectList al = new AspectList();
	  for(AspectListTA.EnumAspect aspect : aspects.aspects.keySet()){
		  al.add(Aspect.getAspect(aspect.toString()), aspects.aspects.get(aspect).intValue());
	  }
	  return al;
  }
  
  public static AspectListTA toList(AspectList aspects){
	  AspectListTA al = new AspectListTA();
	  for(Aspect aspect : aspects.aspects.keySet()){
		  al.aspects.put(AspectListTA.EnumAspect.fromString(aspect.getName()), aspects.aspects.get(aspect));
	  }
	  return al;
  }
}
