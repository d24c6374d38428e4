package brain.gravitytransfer;

import brain.gravitytransfer.block.wire.TileWire;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Loads the mod as the game does, and places cables as a player does.
 */
public class ModTest
{
	/**
	 * With no arguments, no other mods are declared present.
	 */
	public static void load(String... otherMods) throws ReflectiveOperationException
	{
		Loader.declare(otherMods);
		Loader.load(GravityTransfer.class, Side.CLIENT);
	}

	/**
	 * Places a cable of the given metadata by using its item on the top of the block below.
	 */
	public static TileWire place(World world, int x, int y, int z, int metadata)
	{
		ItemBlock item = (ItemBlock) GameRegistry.blockItems.get(GravityTransfer.BLOCK_CABLE);
		// Side 1 is the top face of the block below, hit at its centre, so the cable lands at x,
		// y, z. A tile there that is not a wire makes the cast fail.
		item.func_77648_a(new ItemStack(item, 1, metadata), new EntityPlayer(world), world, x, y - 1, z, 1, 0.5F, 1, 0.5F);
		return (TileWire) world.func_147438_o(x, y, z);
	}
}
