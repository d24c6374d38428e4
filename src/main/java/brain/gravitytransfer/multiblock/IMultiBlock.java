/*
 * Describes a block belonging to a multiblock structure: its world, whether the structure exists
 * yet, a validity flag for forming, per-side blocking and connection state, and hooks for ticking,
 * tick passes and neighbour changes.
 */
package brain.gravitytransfer.multiblock;

import net.minecraft.world.World;

public interface IMultiBlock
{
	/**
	 * does the multiBlock exists yet
	 */
	public boolean existsYet();

	/**
	 * returns the world of the multiBlock
	 */ 
	public World world();

	public void setInvalidForForming();
	
	public void setValidForForming();
	
	public boolean isValidForForming();
	
	public boolean isBlockedSide(int side);
	
	public boolean isSideConnected(byte side);
	
	public void setNotConnected(byte side);
	
	public void tickMultiBlock();
	
	public boolean tickPass(int pass);
	
	public boolean isNode();
	
	public void onNeighborBlockChange();
}
