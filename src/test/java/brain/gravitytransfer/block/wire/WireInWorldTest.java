/*
 * Runs cables in a server world with every integration mod declared, and checks how each cable
 * sees its neighbours. It covers which tiers join into one multiblock, which tiles count as
 * outputs, how blocked and forced sides and single-side updates behave, and the output side
 * counter with chunk unloading. It also covers drops, collision and ray tracing, the wrench-aware
 * highlight, and which wrenches count. Small tile and item classes declared here give each case
 * exactly the interfaces it needs.
 */
package brain.gravitytransfer.block.wire;

import static brain.gravitytransfer.ModTest.place;
import static brain.gravitytransfer.block.wire.TileWire.ConnectionTypes.*;
import static brain.gravitytransfer.block.wire.TileWire.NeighborTypes.*;
import static org.junit.Assert.*;

import appeng.api.implementations.items.IAEWrench;

import brain.gravitytransfer.GravityTransfer;
import brain.gravitytransfer.ModTest;
import brain.gravitytransfer.util.Utils;

import buildcraft.api.tools.IToolWrench;

import codechicken.multipart.TileMultipart;

import cofh.api.energy.IEnergyReceiver;
import cofh.api.item.IToolHammer;
import cofh.core.render.hitbox.RenderHitbox;
import cofh.repack.codechicken.lib.raytracer.RayTracer;
import cofh.thermaldynamics.duct.energy.TileEnergyDuct;

import crazypants.enderio.conduit.IConduitBundle;

import ic3.common.item.tool.ItemToolWrench;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class WireInWorldTest
{
	/**
	 * Accepts RF from any side and takes none, so the tiles below differ only in the extra type
	 * each carries.
	 */
	interface Accepting extends IEnergyReceiver
	{
		default boolean canConnectEnergy(ForgeDirection from) { return true; }
		default long receiveEnergy(ForgeDirection from, long maxReceive, boolean simulate) { return 0; }
	}
	static class Receiver extends TileEntity implements Accepting {}
	/**
	 * These three accept energy just like Receiver, yet the wire must never list them as outputs.
	 */
	static class Conduit extends TileEntity implements Accepting, IConduitBundle {}
	static class Duct extends TileEnergyDuct implements Accepting {}
	static class Multipart extends TileMultipart implements Accepting {}
	/**
	 * Usable only at x 0, so the same tool can be aimed at a usable and an unusable position;
	 * BuildCraftWrench does the same.
	 */
	static class Hammer extends Item implements IToolHammer
	{
		public boolean isUsable(ItemStack item, EntityPlayer user, int x, int y, int z) { return x == 0; }
	}
	static class BuildCraftWrench extends Item implements IToolWrench
	{
		public boolean canWrench(EntityPlayer player, int x, int y, int z) { return x == 0; }
	}
	/**
	 * Adds nothing to IAEWrench, and it still counts as a wrench at any position.
	 */
	static class AE2Wrench extends Item implements IAEWrench {}

	private World world;

	@BeforeClass
	public static void load() throws Exception
	{
		// Every integration is declared, and the one load is shared by all tests in the class.
		ModTest.load("EnderIO", "ThermalDynamics", "McMultipart", "BuildCraft", "IC3", "appliedenergistics2");
	}

	@Before
	public void newWorld()
	{
		world = new World(false);
		world.func_72835_b();
	}

	@Test
	public void cablesJoinByTierTransformerAndResistor()
	{
		TileWire a = place(world, 0, 0, 0, 2), b = place(world, 1, 0, 0, 2);
		// a learns of b as b is placed; b when it next scans.
		b.tickMultiBlock();
		assertEquals(MULTIBLOCK, a.neighborTypes[5]);
		assertEquals(MULTIBLOCK, b.neighborTypes[4]);
		assertTrue(a.isSideConnected((byte) 5));
		assertTrue(b.isSideConnected((byte) 4));
		// Two joined cables with no output between them do not make a node.
		assertFalse(a.isNode());

		TileWire c = place(world, 0, 0, 5, 3), d = place(world, 1, 0, 5, 4);
		d.tickMultiBlock();
		// Metadata 3 and 4 are different tiers, so the cables stay apart until c gets a
		// transformer on the side facing d.
		assertEquals(NONE, c.neighborTypes[5]);
		assertEquals(NONE, d.neighborTypes[4]);
		c.transformer[5] = true;
		c.tickMultiBlock();
		d.tickMultiBlock();
		// The transformer makes each cable an output of the other rather than joining them into
		// one multiblock.
		assertEquals(OUTPUT, c.neighborTypes[5]);
		assertEquals(OUTPUT, d.neighborTypes[4]);

		a.resistor[5] = new TileWire.Resistor();
		a.tickMultiBlock();
		b.tickMultiBlock();
		// A resistor on a's east side splits the joined pair, and both sides return to NONE.
		assertEquals(NONE, a.neighborTypes[5]);
		assertEquals(NONE, b.neighborTypes[4]);
	}

	@Test
	public void receiversBecomeOutputsButConduitsDuctsAndMultipartsNever()
	{
		TileWire wire = place(world, 0, 0, 0, 0);
		Receiver receiver = new Receiver();
		world.func_147455_a(1, 0, 0, receiver);
		// Setting a tile updates the wire at once: the receiver to the east becomes output 5 and
		// is cached.
		assertEquals(OUTPUT, wire.neighborTypes[5]);
		assertSame(receiver, wire.cache[5]);
		assertTrue(wire.isNode());

		wire = place(world, 0, 0, 5, 0);
		world.func_147455_a(0, 1, 5, new Conduit());
		world.func_147455_a(0, 0, 6, new Duct());
		world.func_147455_a(-1, 0, 5, new Multipart());
		wire.tickMultiBlock();
		// Above, south and west hold the three other cable kinds, and none of them registers.
		assertArrayEquals(new Object[] {NONE, NONE, NONE, NONE, NONE, NONE}, wire.neighborTypes);
		assertFalse(wire.isNode());
	}

	@Test
	public void blockedForcedAndSingleSideUpdates()
	{
		TileWire wire = place(world, 0, 0, 0, 0);
		wire.connectionTypes[5] = BLOCKED;
		place(world, 1, 0, 0, 0);
		// A blocked side ignores even a same-tier cable and refuses energy on that side.
		assertEquals(NONE, wire.neighborTypes[5]);
		assertFalse(wire.canConnectEnergy(ForgeDirection.EAST));
		assertTrue(wire.canConnectEnergy(ForgeDirection.WEST));

		wire.connectionTypes[4] = FORCED;
		world.func_72835_b();
		world.func_147468_f(1, 0, 0);
		// Removing the east cable resets the blocked side 5 to NORMAL, while the forced side 4
		// keeps its setting.
		assertEquals(FORCED, wire.connectionTypes[4]);
		assertEquals(NORMAL, wire.connectionTypes[5]);

		// setNotConnected makes a significant neighbour an output even on a blocked side.
		wire.connectionTypes[1] = BLOCKED;
		world.func_147455_a(0, 1, 0, new Receiver());
		assertEquals(NONE, wire.neighborTypes[1]);
		wire.setNotConnected((byte) 1);
		wire.setNotConnected((byte) 0);
		assertEquals(OUTPUT, wire.neighborTypes[1]);
		// On side 0, which was NORMAL, setNotConnected blocks the side instead.
		assertEquals(BLOCKED, wire.connectionTypes[0]);

		// A changed tile rescans its own side only.
		wire.neighborTypes[3] = MULTIBLOCK;
		world.func_147455_a(0, 0, -1, new Receiver());
		assertEquals(OUTPUT, wire.neighborTypes[2]);
		assertEquals(MULTIBLOCK, wire.neighborTypes[3]);

		// No rescan on the tick of a client packet.
		wire.lastUpdateTime = world.func_82737_E();
		wire.onNeighborBlockChange();
		assertEquals(MULTIBLOCK, wire.neighborTypes[3]);
		world.func_72835_b();
		wire.onNeighborBlockChange();
		// One tick later the same update rescans every side, which clears the false MULTIBLOCK.
		assertEquals(NONE, wire.neighborTypes[3]);
	}

	@Test
	public void sideCounterAndChunkUnload()
	{
		TileWire wire = place(world, 0, 0, 0, 0);
		wire.neighborTypes[1] = OUTPUT;
		wire.neighborTypes[4] = OUTPUT;
		wire.connectionTypes[4] = FORCED;
		wire.tickInternalSideCounter(2);
		// Outputs are on sides 1 and 4, with 4 forced; starting from 2, the counter lands on 1.
		assertEquals(1, wire.internalSideCounter);
		wire.neighborTypes[3] = OUTPUT;
		wire.tickInternalSideCounter(2);
		// Once side 3 is an output too, the counter stops at 3, the first output after 2.
		assertEquals(3, wire.internalSideCounter);

		Chunk chunk = new Chunk();
		wire.neighbourChunks.add(chunk);
		assertTrue(wire.tickPass(0));
		chunk.field_76636_d = false;
		// An unloaded neighbour chunk fails the pass, resets the neighbour types to NONE and
		// empties the chunk list.
		assertFalse(wire.tickPass(0));
		assertEquals(NONE, wire.neighborTypes[1]);
		assertTrue(wire.neighbourChunks.isEmpty());
	}

	@Test
	public void placedTierIsKeptAndDropped()
	{
		place(world, 0, 0, 0, 7);
		assertEquals(7, world.func_72805_g(0, 0, 0));
		ItemStack drop = GravityTransfer.BLOCK_CABLE.getDrops(world, 0, 0, 0, 7, 0).get(0);
		assertSame(GravityTransfer.BLOCK_CABLE, ((ItemBlockWire) drop.func_77973_b()).field_150939_a);
		// The drop keeps the placed metadata 7, so the tier survives breaking.
		assertEquals(7, drop.func_77960_j());
	}

	@Test
	public void collisionBoxesAndRayTrace()
	{
		TileWire wire = place(world, 0, 0, 0, 0);
		place(world, 1, 0, 0, 0);
		wire.resistor[1] = new TileWire.Resistor();
		List<AxisAlignedBB> boxes = new ArrayList<AxisAlignedBB>();
		GravityTransfer.BLOCK_CABLE.func_149743_a(world, 0, 0, 0, AxisAlignedBB.func_72330_a(0, 0, 0, 1, 1, 1), boxes, null);
		// The boxes are the core, the top arm holding the resistor and the east arm toward the
		// cable, in side order. The arms reach the block edge at y 1 and at x 1.
		assertEquals(3, boxes.size());
		assertEquals(1.0, boxes.get(1).field_72337_e, 1e-6);
		assertEquals(1.0, boxes.get(2).field_72336_d, 1e-6);
		// Afterwards the block bounds are those of the core, 0.37 to 0.63 in x.
		assertEquals(0.37, GravityTransfer.BLOCK_CABLE.field_149759_B, 1e-6);
		assertEquals(0.63, GravityTransfer.BLOCK_CABLE.field_149755_E, 1e-6);

		// A ray from the east hits arm 5. A ray from the south finds no arm on that side and hits
		// the core, reported as 6. A vertical ray at x and z 0.1 misses everything.
		assertEquals(5, trace(2, 0.5, 0.5, -1, 0.5, 0.5).subHit);
		assertEquals(6, trace(0.5, 0.5, 2, 0.5, 0.5, -1).subHit);
		assertNull(trace(0.1, 2, 0.1, 0.1, -1, 0.1));
	}

	@Test
	public void highlightDrawsTheCustomBoxUnlessAWrenchAimsAtAnArm()
	{
		TileWire wire = place(world, 0, 0, 0, 0);
		place(world, 1, 0, 0, 0);
		wire.resistor[1] = new TileWire.Resistor();
		// From the north, looking south at the centre.
		EntityPlayer player = new EntityPlayer(world);
		player.field_70165_t = 0.5;
		player.field_70163_u = 0.5 - player.func_70047_e();
		player.field_70161_v = -2;
		assertTrue(highlight(player).isCanceled());
		// The custom box marks the up and east arms. The east arm runs 0.37, from the core's 0.63
		// edge to the block edge at 1.
		assertArrayEquals(new boolean[] {false, true, false, false, false, true}, RenderHitbox.drawn.sides);
		assertArrayEquals(new double[] {0, 0.04, 0, 0, 0, 0.37}, RenderHitbox.drawn.sideLength, 1e-9);

		// From the east, looking west at the east arm, with a usable wrench.
		player.field_71071_by.field_70462_a[0] = new ItemStack(new Hammer());
		player.field_70165_t = 3;
		player.field_70161_v = 0.5;
		player.field_70177_z = 90;
		RenderHitbox.drawn = null;
		// The hammer is usable at x 0, so aiming it at the east arm leaves the default highlight
		// and draws no custom box.
		assertFalse(highlight(player).isCanceled());
		assertNull(RenderHitbox.drawn);

		world.func_147465_d(0, 0, 3, new Block(Material.field_151592_s), 0, 3);
		// A block that is not a cable gets no custom highlight either.
		assertFalse(MinecraftForge.EVENT_BUS.post(new DrawBlockHighlightEvent(player, new MovingObjectPosition(0, 0, 3), 0)));
		assertNull(RenderHitbox.drawn);
	}

	private DrawBlockHighlightEvent highlight(EntityPlayer player)
	{
		DrawBlockHighlightEvent event = new DrawBlockHighlightEvent(player, RayTracer.retraceBlock(world, player, 0, 0, 0), 0);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	@Test
	public void wrenchesCountThroughTheirOwnChecks()
	{
		// No item, or a plain item, never counts as a wrench.
		assertFalse(holding(null, 0));
		assertFalse(holding(new Item(), 0));
		// The hammer and the BuildCraft wrench follow their own usable check, which passes only at
		// x 0. The IC3 and AE2 wrenches count at x 1 as well.
		assertTrue(holding(new Hammer(), 0));
		assertFalse(holding(new Hammer(), 1));
		assertTrue(holding(new BuildCraftWrench(), 0));
		assertFalse(holding(new BuildCraftWrench(), 1));
		assertTrue(holding(new ItemToolWrench(), 1));
		assertTrue(holding(new AE2Wrench(), 1));
	}

	private static boolean holding(Item item, int x)
	{
		// The item goes into inventory slot 0 of a player with no world.
		EntityPlayer player = new EntityPlayer(null);
		player.field_71071_by.field_70462_a[0] = item == null ? null : new ItemStack(item);
		return Utils.isHoldingUsableWrench(player, x, 0, 0);
	}

	private MovingObjectPosition trace(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		return GravityTransfer.BLOCK_CABLE.func_149731_a(world, 0, 0, 0, Vec3.func_72443_a(x1, y1, z1), Vec3.func_72443_a(x2, y2, z2));
	}
}
