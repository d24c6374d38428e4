/*
 * Builds the wire window for whatever a player opened: the server side gets a ContainerWire and
 * the client side a GuiWire, both over the same tile and with the same id.
 */
package brain.gravitytransfer;

import brain.gravitytransfer.block.wire.TileWire;
import brain.gravitytransfer.container.ContainerWire;
import brain.gravitytransfer.gui.GuiWire;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Opens the wire window. The id is the wire's side, or -1 for the whole wire.
 */
public class GuiHandler implements IGuiHandler
{
	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		// Returns null when the position holds no wire, so nothing opens. The id is passed on
		// unchanged as the container's side.
		return tile instanceof TileWire ? new ContainerWire(player, (TileWire) tile, id) : null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		// Mirrors the server branch so that both sides build their halves from the same tile and
		// id.
		return tile instanceof TileWire ? new GuiWire(player, (TileWire) tile, id) : null;
	}
}
