// Stand-in for JEI's runtime: takes the @JEIPlugin plugins, calls them in JEI's order, records what they
// register and builds each category's recipe wrappers through the handlers.
package mezz.jei;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IItemRegistry;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.INbtIgnoreList;
import mezz.jei.api.IRecipeRegistry;
import mezz.jei.api.IStackHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class StandInJei implements IJeiHelpers, IGuiHelper, INbtIgnoreList, IStackHelper, IItemRegistry, IModRegistry, IRecipeTransferRegistry, IRecipeRegistry, IJeiRuntime
{
	/** The last started runtime (the launcher starts one on the client side). */
	public static StandInJei instance;

	public final List<IModPlugin> plugins = new ArrayList<IModPlugin>();
	public final Map<String, IRecipeCategory> categories = new LinkedHashMap<String, IRecipeCategory>();
	public final List<IRecipeHandler> handlers = new ArrayList<IRecipeHandler>();
	/** Everything given to addRecipes, in order. */
	public final List<Object> recipes = new ArrayList<Object>();
	/** Recipes with no handler, or whose handler names a category nobody registered. */
	public final List<Object> unhandled = new ArrayList<Object>();
	/** The valid recipes' wrappers per category uid (categories in registration order). */
	public final Map<String, List<IRecipeWrapper>> wrappers = new LinkedHashMap<String, List<IRecipeWrapper>>();
	/** Each entry: {gui class, x, y, width, height, String[] category uids}. */
	public final List<Object[]> clickAreas = new ArrayList<Object[]>();
	/** Each entry: {container class, category uid, recipe slot start, count, inventory slot start, count}. */
	public final List<Object[]> transferHandlers = new ArrayList<Object[]>();
	public final Map<ItemStack, String[]> descriptions = new LinkedHashMap<ItemStack, String[]>();

	public static StandInJei start(Collection<IModPlugin> plugins)
	{
		StandInJei jei = instance = new StandInJei();
		jei.plugins.addAll(plugins);
		for(IModPlugin p : jei.plugins)
		{
			p.onJeiHelpersAvailable(jei);
			p.onItemRegistryAvailable(jei);
			p.register(jei);
		}
		jei.build();
		for(IModPlugin p : jei.plugins)
			p.onRecipeRegistryAvailable(jei);
		for(IModPlugin p : jei.plugins)
			p.onRuntimeAvailable(jei);
		return jei;
	}

	private void build()
	{
		for(String uid : categories.keySet())
			wrappers.put(uid, new ArrayList<IRecipeWrapper>());
		for(Object r : recipes)
		{
			IRecipeHandler h = null;
			for(IRecipeHandler c : handlers)
				if(c.getRecipeClass().isInstance(r))
				{
					h = c;
					break;
				}
			List<IRecipeWrapper> l = h == null ? null : wrappers.get(h.getRecipeCategoryUid());
			if(l == null) unhandled.add(r);
			else if(h.isRecipeValid(r)) l.add(h.getRecipeWrapper(r));
		}
	}

	/** Lays out a category's index-th recipe the way JEI does when it shows it. */
	public Layout showRecipe(String uid, int index)
	{
		Layout l = new Layout();
		categories.get(uid).setRecipe(l, wrappers.get(uid).get(index));
		return l;
	}

	public void print(PrintStream out)
	{
		out.println("JEI categories: " + categories.size());
		for(IRecipeCategory c : categories.values())
			out.println("  " + c.getUid() + " \"" + c.getTitle() + "\": " + wrappers.get(c.getUid()).size() + " recipes");
		out.println("JEI recipes added: " + recipes.size() + ", unhandled: " + unhandled.size() + ", click areas: " + clickAreas.size() + ", transfer handlers: " + transferHandlers.size() + ", descriptions: " + descriptions.size());
	}

	@Override
	public IGuiHelper getGuiHelper()
	{
		return this;
	}

	@Override
	public INbtIgnoreList getNbtIgnoreList()
	{
		return this;
	}

	@Override
	public IStackHelper getStackHelper()
	{
		return this;
	}

	@Override
	public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height)
	{
		return new Drawable(texture, u, v, width, height, 0, null, false);
	}

	@Override
	public IDrawableAnimated createAnimatedDrawable(IDrawable d, int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted)
	{
		// In this stub, a drawable it did not make keeps only its size and loses its texture and
		// drawing. JEI's animated drawable instead wraps and draws the drawable it is given.
		Drawable s = d instanceof Drawable ? (Drawable) d : new Drawable(null, 0, 0, d.getWidth(), d.getHeight(), 0, null, false);
		return new Drawable(s.texture, s.u, s.v, s.width, s.height, ticksPerCycle, startDirection, inverted);
	}

	@Override
	public void addRecipeCategories(IRecipeCategory... c)
	{
		for(IRecipeCategory r : c)
			categories.put(r.getUid(), r);
	}

	@Override
	public void addRecipeHandlers(IRecipeHandler... h)
	{
		handlers.addAll(Arrays.asList(h));
	}

	@Override
	public void addRecipeClickArea(Class<? extends GuiContainer> guiClass, int x, int y, int width, int height, String... uids)
	{
		clickAreas.add(new Object[] {guiClass, x, y, width, height, uids});
	}

	@Override
	public IRecipeTransferRegistry getRecipeTransferRegistry()
	{
		return this;
	}

	@Override
	public void addRecipeTransferHandler(Class<? extends Container> containerClass, String uid, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount)
	{
		transferHandlers.add(new Object[] {containerClass, uid, recipeSlotStart, recipeSlotCount, inventorySlotStart, inventorySlotCount});
	}

	@Override
	public void addRecipes(List r)
	{
		recipes.addAll(r);
	}

	@Override
	public void addDescription(ItemStack stack, String... keys)
	{
		descriptions.put(stack, keys);
	}

	/** A texture region with its size; an animated one also keeps its cycle. Drawing draws nothing. */
	public static class Drawable implements IDrawableAnimated
	{
		public final ResourceLocation texture;
		public final int u, v, width, height, ticks;
		public final StartDirection direction;
		public final boolean inverted;

		public Drawable(ResourceLocation texture, int u, int v, int width, int height, int ticks, StartDirection direction, boolean inverted)
		{
			this.texture = texture;
			this.u = u;
			this.v = v;
			this.width = width;
			this.height = height;
			this.ticks = ticks;
			this.direction = direction;
			this.inverted = inverted;
		}

		@Override
		public int getWidth()
		{
			return width;
		}

		@Override
		public int getHeight()
		{
			return height;
		}

		@Override
		public void draw(Minecraft minecraft, int x, int y)
		{
		}
	}

	/** A recipe layout recording each slot as {input, x, y} and its stacks. */
	public static class Layout implements IRecipeLayout, IGuiItemStackGroup
	{
		public final Map<Integer, int[]> slots = new LinkedHashMap<Integer, int[]>();
		public final Map<Integer, List<ItemStack>> stacks = new LinkedHashMap<Integer, List<ItemStack>>();
		public int[] transferButton;

		@Override
		public IGuiItemStackGroup getItemStacks()
		{
			return this;
		}

		@Override
		public void setRecipeTransferButton(int x, int y)
		{
			transferButton = new int[] {x, y};
		}

		@Override
		public void init(int slot, boolean input, int x, int y)
		{
			slots.put(slot, new int[] {input ? 1 : 0, x, y});
		}

		@Override
		public void set(int slot, ItemStack stack)
		{
			set(slot, Arrays.asList(stack));
		}

		@Override
		public void set(int slot, Collection<ItemStack> s)
		{
			if(!slots.containsKey(slot)) throw new IllegalArgumentException("slot " + slot + " was not initialized");
			stacks.put(slot, new ArrayList<ItemStack>(s));
		}
	}
}
