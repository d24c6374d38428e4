/*
 * Checks that a wire's per-side settings survive NBT saving and reach the client through the
 * description packet. It compares connection types, transformers and resistors side by side.
 */
package brain.gravitytransfer.block.wire;

import static brain.gravitytransfer.ModTest.place;
import static org.junit.Assert.*;

import brain.gravitytransfer.ModTest;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.junit.Test;

public class SavingAndSyncTest
{
	private static TileWire.Resistor resistor(int type, int value)
	{
		TileWire.Resistor resistor = new TileWire.Resistor();
		resistor.type = type;
		resistor.value = value;
		return resistor;
	}

	private static void assertSameSides(TileWire expected, TileWire actual)
	{
		assertArrayEquals(expected.connectionTypes, actual.connectionTypes);
		assertArrayEquals(expected.transformer, actual.transformer);
		for (int side = 0; side < 6; ++side)
		{
			// Both wires must agree on whether a resistor is present before its type and value are
			// compared.
			assertEquals(expected.resistor[side] == null, actual.resistor[side] == null);
			if (expected.resistor[side] != null)
			{
				assertEquals(expected.resistor[side].type, actual.resistor[side].type);
				assertEquals(expected.resistor[side].value, actual.resistor[side].value);
			}
		}
	}

	@Test
	public void whatIsWrittenReadsBackEqual()
	{
		TileWire wire = new TileWire();
		wire.connectionTypes[0] = TileWire.ConnectionTypes.BLOCKED;
		wire.connectionTypes[1] = TileWire.ConnectionTypes.FORCED;
		wire.transformer[2] = true;
		wire.resistor[3] = resistor(0, -1);
		// Both -1 and 70000 must read back exactly.
		wire.resistor[4] = resistor(1, 70000);
		NBTTagCompound tag = new NBTTagCompound();
		wire.func_145841_b(tag);
		TileWire read = new TileWire();
		// A resistor already on the reading wire must be cleared, because the tag holds none for
		// side 5.
		read.resistor[5] = resistor(0, 5);
		read.func_145839_a(tag);
		assertSameSides(wire, read);
		assertNull(read.resistor[5]);
	}

	@Test
	public void descriptionPacketGivesTheClientTheServersWire() throws Exception
	{
		ModTest.load();
		World server = new World(false), client = new World(true);
		server.func_72835_b();
		TileWire wire = place(server, 0, 0, 0, 3);
		place(server, 1, 0, 0, 3);
		// The neighbours give the packet something to carry: a same-tier cable to the east and a
		// cable of metadata 5 above.
		place(server, 0, 1, 0, 5);
		wire.connectionTypes[2] = TileWire.ConnectionTypes.FORCED;
		wire.transformer[1] = true;
		wire.resistor[4] = resistor(1, 123456);
		// Rescans the neighbours so neighborTypes and isNode hold the server's values before the
		// packet is built.
		wire.onNeighborBlockChange();
		assertTrue(wire.isNode);
		TileWire copy = place(client, 0, 0, 0, 3);

		// Applying the packet on the client copies the neighbour types, side settings and node
		// flag onto the client's wire.
		wire.func_145844_m().processOnClient(new EntityPlayer(client));
		assertArrayEquals(wire.neighborTypes, copy.neighborTypes);
		assertSameSides(wire, copy);
		assertTrue(copy.isNode);
	}
}
