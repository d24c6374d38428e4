package brain.gravitytransfer.render;

import brain.gravitytransfer.block.wire.BlockWire;
import brain.gravitytransfer.block.wire.TileWire;

import cofh.repack.codechicken.lib.vec.Cuboid6;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;

/**
 * Draws the cable's core and one arm for each side that holds something. The faces take the
 * block's icons, so resistor and transformer sides show theirs.
 */
public class RenderEnergyCable implements ISimpleBlockRenderingHandler
{
	/**
	 * There is one shared instance, and the tests check that the registry holds exactly this
	 * object after every load.
	 */
	public static final RenderEnergyCable INSTANCE = new RenderEnergyCable();
	/**
	 * Taken once: the handler is registered again at every texture stitch.
	 */
	private final int renderId = RenderingRegistry.getNextAvailableRenderId();

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer)
	{
		// Not drawn: the inventory shows the tier's flat icon.
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
	{
		// The core is always drawn first, even when no wire tile is found; the arms follow in side
		// order 0 to 5.
		draw(TileWire.selection, x, y, z, block, renderer);
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileWire)
		{
			for (int side = 0; side < TileWire.subSelection.length; ++side)
			{
				// The cast means this handler may only be bound to BlockWire blocks.
				if (((BlockWire) block).canCollision((TileWire) tile, side))
				{
					draw(TileWire.subSelection[side], x, y, z, block, renderer);
				}
			}
		}
		// Always true, because the core is always drawn.
		return true;
	}

	private void draw(Cuboid6 box, int x, int y, int z, Block block, RenderBlocks renderer)
	{
		// The bounds are set before each draw, so each box is drawn with its own cuboid and not
		// the previous one.
		renderer.func_147782_a(box.min.x, box.min.y, box.min.z, box.max.x, box.max.y, box.max.z);
		renderer.func_147784_q(block, x, y, z);
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId)
	{
		// False, matching the empty inventory method: the item shows the tier's flat icon.
		return false;
	}

	@Override
	public int getRenderId()
	{
		return renderId;
	}
}
