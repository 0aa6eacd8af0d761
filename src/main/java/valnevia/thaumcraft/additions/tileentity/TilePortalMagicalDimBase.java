/*
 * Runs a portal to the dimension set in ModCfg.MagicDimID, using its own block's metadata as the
 * on/off state. Every 10 ticks it checks the shared static frame structure against the blocks
 * around it. A complete frame fills the air in the 3×3×3 space above the tile with portal blocks;
 * while active, it counts the checks each entity spends in that space and sends players across
 * after enough of them. A broken frame clears the portal blocks and sets the metadata back to 0.
 * fillStructure() must have run before the check can match any frame, and the tick counter is kept
 * in NBT.
 */
package valnevia.thaumcraft.additions.tileentity;

import java.util.List;

import valnevia.common.utils.CommonTileEntity;
import valnevia.thaumcraft.additions.api.structures.BaseStructure;
import valnevia.thaumcraft.additions.api.structures.IStructure;
import valnevia.thaumcraft.additions.api.structures.StructureChecker;
import valnevia.thaumcraft.additions.cfg.ModCfg;
import valnevia.thaumcraft.additions.dim.MagicalDim.TeleporterMagicalDim;
import valnevia.thaumcraft.additions.dim.PortalData;
import valnevia.thaumcraft.additions.init.ModBlocks;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;

import thaumcraft.api.blocks.BlocksTC;

public class TilePortalMagicalDimBase extends CommonTileEntity
{
	/**
	 * Stays empty until fillStructure() fills it, so the check below only sees the frame after that
	 * call.
	 */
	public static IStructure structure = new BaseStructure();
	/**
	 * structurePortalsToAir holds the 27 air cells of the portal space, built once when the class
	 * loads; structurePortals has no initializer.
	 */
	public static IStructure structurePortals, structurePortalsToAir = getPortalAirStructure();
	
	/**
	 * Counts up each tick and drops by 10 when it reaches 10, so the frame check runs every tenth
	 * tick; saved in NBT, so that phase survives a reload.
	 */
	public int tick = 0;
	
	@Override
	public void updateEntity()
	{
		tick ++;
		if(tick >= 10)
		{
			tick -= 10;
			
			// meta 0: portal inactive, meta 1: portal active
			int meta = field_145850_b.func_180495_p(func_174877_v()).func_177230_c().func_176201_c(field_145850_b.func_180495_p(func_174877_v()));
			
			// Checked relative to the tile's position, so the offsets in fillStructure() are
			// measured from this block; the result is taken once, before the meta branch, and
			// every state uses it.
			boolean complete = StructureChecker.isStructureValidRelatively(structure, field_145850_b, func_174877_v());
			
			if(meta == 0)
			{
				if(complete)
				{
					// Switches to meta 1 through the block's meta-to-state mapping, then fills the
					// space in the same pass, so the portal appears on the same check that finds
					// the frame finished.
					field_145850_b.func_175656_a(func_174877_v(), field_145850_b.func_180495_p(func_174877_v()).func_177230_c().func_176203_a(1));
					
					// x and z run -1..1 and y runs 1..3, the 27 cells directly above the tile;
					// only air is replaced, so any other block left inside stays and leaves a gap
					// in the portal.
					for(int x = -1; x < 2; ++x)
					{
						for(int y = 1; y < 4; ++y)
						{
							for(int z = -1; z < 2; ++z)
							{
								if(field_145850_b.func_180495_p(func_174877_v().func_177982_a(x, y, z)).func_177230_c() == Blocks.field_150350_a)
									field_145850_b.func_175656_a(func_174877_v().func_177982_a(x, y, z), ModBlocks.magical_dim_portal.func_176223_P());
							}
						}
					}
				}else
				{
					// Meta stays 0 here; any portal blocks still found in the space are turned
					// back into air.
					for(int x = -1; x < 2; ++x)
					{
						for(int y = 1; y < 4; ++y)
						{
							for(int z = -1; z < 2; ++z)
							{
								if(field_145850_b.func_180495_p(func_174877_v().func_177982_a(x, y, z)).func_177230_c() == ModBlocks.magical_dim_portal)
									field_145850_b.func_175656_a(func_174877_v().func_177982_a(x, y, z), Blocks.field_150350_a.func_176223_P());
							}
						}
					}
				}
			}else
			if(meta == 1)
			{
				if(complete)
				{
					// Entities are only handled while the portal is active and complete, so each
					// entity's count advances at most once per 10-tick check.
					handleEntityMovement();
					
					// Re-placing on every active check puts back any portal cell that has since
					// become air.
					for(int x = -1; x < 2; ++x)
					{
						for(int y = 1; y < 4; ++y)
						{
							for(int z = -1; z < 2; ++z)
							{
								if(field_145850_b.func_180495_p(func_174877_v().func_177982_a(x, y, z)).func_177230_c() == Blocks.field_150350_a)
									field_145850_b.func_175656_a(func_174877_v().func_177982_a(x, y, z), ModBlocks.magical_dim_portal.func_176223_P());
							}
						}
					}
				}else
				{
					// Meta goes back to 0 before clearing, so the next check takes the inactive
					// branch.
					field_145850_b.func_175656_a(func_174877_v(), field_145850_b.func_180495_p(func_174877_v()).func_177230_c().func_176203_a(0));
					
					for(int x = -1; x < 2; ++x)
					{
						for(int y = 1; y < 4; ++y)
						{
							for(int z = -1; z < 2; ++z)
							{
								if(field_145850_b.func_180495_p(func_174877_v().func_177982_a(x, y, z)).func_177230_c() == ModBlocks.magical_dim_portal)
									field_145850_b.func_175656_a(func_174877_v().func_177982_a(x, y, z), Blocks.field_150350_a.func_176223_P());
							}
						}
					}
				}
			}
		}
	}
	
	public void handleEntityMovement()
	{
		// The box runs from x-1 to x+2, y+1 to y+4 and z-1 to z+2, which covers exactly the 27
		// portal cells; for a tile at (10, 64, 10) that is 9..12, 65..68, 9..12.
		int x1 = func_174877_v().func_177958_n() - 1;
		int y1 = func_174877_v().func_177956_o() + 1;
		int z1 = func_174877_v().func_177952_p() - 1;
		int x2 = func_174877_v().func_177958_n() + 2;
		int y2 = func_174877_v().func_177956_o() + 3 + 1;
		int z2 = func_174877_v().func_177952_p() + 2;
		
		AxisAlignedBB aabb = AxisAlignedBB.func_178781_a(x1, y1, z1, x2, y2, z2);
		
		// A null exclusion leaves out no entity, so items and mobs are counted along with players.
		List<Entity> ents = field_145850_b.func_72839_b(null, aabb);
		
		for(Entity ent : ents)
		{
			if(ent != null && !ent.field_70128_L)
			{
				// number of checks the entity has spent inside the portal
				int checks = PortalData.MagicalDim.get(ent) != null ? PortalData.MagicalDim.get(ent) : 0;
				// The count is stored before the tests below, so they see the count from before
				// this visit: 0 on an entity's first check.
				PortalData.MagicalDim.put(ent, checks + 1);
				// Only the first two checks, at 0 and 1, apply the 160-tick effect, and only to
				// server players.
				if(checks <= 1)
				{
					if(ent instanceof EntityPlayerMP)
					{
						((EntityPlayer) ent).func_70690_d(new PotionEffect(Potion.field_76431_k.func_76396_c(), 160));
					}
				}
				
				// checks reaches 8 on the ninth check, about 90 ticks inside. The count resets for
				// every entity, but only players are moved.
				if(checks >= 8)
				{
					PortalData.MagicalDim.put(ent, 0);
					// From any dimension except the magic one the target is MagicDimID; from the
					// magic one it is dimension 0.
					int dim = ent.field_71093_bK != ModCfg.MagicDimID ? ModCfg.MagicDimID : 0;
					
					if(ent instanceof EntityPlayerMP)
					{
						// The teleporter is built for the target world fetched from the server,
						// and the server's player list performs the move.
						MinecraftServer.func_71276_C().func_71203_ab().transferPlayerToDimension((EntityPlayerMP) ent, dim, new TeleporterMagicalDim(MinecraftServer.func_71276_C().func_71218_a(dim)));
					}
				}
			}
		}
		
	}
	
	/**
	 * Builds a new structure with air at each cell of the portal space, at the same offsets the
	 * update loops use, and wraps it before returning.
	 */
	public static IStructure getPortalAirStructure()
	{
		IStructure structure = new BaseStructure();
		
		for(int x = -1; x < 2; ++x)
		{
			for(int y = 1; y < 4; ++y)
			{
				for(int z = -1; z < 2; ++z)
				{
					structure.addPos(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P());
				}
			}
		}
		structure.wrap();
		return structure;
	}
	
	/**
	 * Returns a wrapped structure that has no positions.
	 */
	public static IStructure getPortalStructure()
	{
		IStructure structure = new BaseStructure();
		structure.wrap();
		return structure;
	}

	/**
	 * Adds 25 positions, all metal meta 0. They form an 8-block ring at y=0 around the tile's cell
	 * and two upright frames crossing above it. One frame lies along x at z=0, with columns at
	 * x=±2 for y 1..3; the other lies along z at x=0, with columns at z=±2. Their tops at y=4
	 * share (0, 4, 0).
	 */
	public static void fillStructure()
	{
		// A structure that is already wrapped, as after an earlier call, is replaced by an empty
		// one, so a second call rebuilds the frame instead of adding to it.
		if(structure.wrapped())
			structure = new BaseStructure();
		
		structure.addPos(new BlockPos(-1, 0, -1), BlocksTC.metal.func_176203_a(0));
		
		structure.addPos(new BlockPos(-1, 0, 1), BlocksTC.metal.func_176203_a(0));
		
		structure.addPos(new BlockPos(1, 0, -1), BlocksTC.metal.func_176203_a(0));
		
		structure.addPos(new BlockPos(1, 0, 1), BlocksTC.metal.func_176203_a(0));
		structure.addPos(new BlockPos(1, 0, 0), BlocksTC.metal.func_176203_a(0));
		structure.addPos(new BlockPos(-1, 0, 0), BlocksTC.metal.func_176203_a(0));
		structure.addPos(new BlockPos(2, 1, 0), BlocksTC.metal.func_176203_a(0));
		structure.addPos(new BlockPos(2, 2, 0), BlocksTC.metal.func_176203_a(0));
		structure.addPos(new BlockPos(2, 3, 0), BlocksTC.metal.func_176203_a(0));
		structure.addPos(new BlockPos(-2, 1, 0), BlocksTC.metal.func_176203_a(0));
		structure.addPos(new BlockPos(-2, 2, 0), BlocksTC.metal.func_176203_a(0));
		structure.addPos(new BlockPos(-2, 3, 0), BlocksTC.metal.func_176203_a(0));
		structure.addPos(new BlockPos(-1, 4, 0), BlocksTC.metal.func_176203_a(0));
		structure.addPos(new BlockPos(0, 4, 0), BlocksTC.metal.func_176203_a(0));
		structure.addPos(new BlockPos(1, 4, 0), BlocksTC.metal.func_176203_a(0));
		
		structure.addPos(new BlockPos(0, 0, 1), BlocksTC.metal.func_176203_a(0));
		
		structure.addPos(new BlockPos(0, 0, -1), BlocksTC.metal.func_176203_a(0));
		
		structure.addPos(new BlockPos(0, 1, 2), BlocksTC.metal.func_176203_a(0));
		structure.addPos(new BlockPos(0, 2, 2), BlocksTC.metal.func_176203_a(0));
		structure.addPos(new BlockPos(0, 3, 2), BlocksTC.metal.func_176203_a(0));
		structure.addPos(new BlockPos(0, 1, -2), BlocksTC.metal.func_176203_a(0));
		structure.addPos(new BlockPos(0, 2, -2), BlocksTC.metal.func_176203_a(0));
		structure.addPos(new BlockPos(0, 3, -2), BlocksTC.metal.func_176203_a(0));
		structure.addPos(new BlockPos(0, 4, -1), BlocksTC.metal.func_176203_a(0));
		structure.addPos(new BlockPos(0, 4, 1), BlocksTC.metal.func_176203_a(0));
		
		structure.wrap();
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt)
	{
		// Only the tick phase is stored; the portal state lives in the block's metadata and the
		// entity counts in PortalData.
		tick = nbt.func_74762_e("tick");
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt)
	{
		nbt.func_74768_a("tick", tick);
	}

}
