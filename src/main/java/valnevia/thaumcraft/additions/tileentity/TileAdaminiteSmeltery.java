/*
 * Faster smeltery variant: vis capacity 1000, smelt time 1, speed 2, efficiency 1.
 */
package valnevia.thaumcraft.additions.tileentity;

public class TileAdaminiteSmeltery extends TileMithrilliumSmeltery
{
	public TileAdaminiteSmeltery()
	{
		maxVis = 1000;
		smeltTime = 1;
	}
	
	@Override
	public int getSpeed()
	{
		return 2;
	}
	
	@Override
	public float getEfficiency()
	{
		return 1F;
	}
}
