/*
 * Checks how the cable looks on the client. Every texture must load and each tier must have its
 * own icon. Transformer and resistor icons replace the tier icon on the sides they occupy. The
 * world renderer draws the core plus one box for each arm that holds something.
 */
package brain.gravitytransfer.block.wire;

import static brain.gravitytransfer.ModTest.place;
import static org.junit.Assert.*;

import brain.gravitytransfer.GravityTransfer;
import brain.gravitytransfer.ModTest;
import brain.gravitytransfer.render.RenderEnergyCable;

import cofh.repack.codechicken.lib.vec.Cuboid6;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

public class LooksTest
{
	private static final BlockWire CABLE = GravityTransfer.BLOCK_CABLE;

	@BeforeClass
	public static void load() throws Exception
	{
		ModTest.load();
	}

	/**
	 * Reads the world-aware icon of the cable at the origin, so the tile's transformers and
	 * resistors count.
	 */
	private static String icon(World world, int side)
	{
		return CABLE.func_149673_e(world, 0, 0, 0, side).func_94215_i();
	}

	@Test
	public void everyIconIsFoundAndEachTierHasItsOwn()
	{
		assertEquals("[]", Minecraft.func_71410_x().field_71446_o.missing.toString());
		assertEquals("gravitytransfer:resistor", GravityTransfer.RESISTOR.field_77791_bV.func_94215_i());
		assertEquals("gravitytransfer:transformer", GravityTransfer.TRANSFORMER.field_77791_bV.func_94215_i());
		Set<String> names = new HashSet<String>();
		for (int tier = 0; tier < BlockWire.MAX_TIER; ++tier)
		{
			// Reads the side 0 icon for each metadata. Ten distinct names show that no two tiers
			// share an icon.
			names.add(CABLE.func_149691_a(0, tier).func_94215_i());
		}
		assertEquals(10, names.size());
		assertTrue(names.contains("gravitytransfer:cable/10_level"));
		// Metadata past the last tier does not fail: 12 yields the very same icon object as 2.
		assertSame(CABLE.func_149691_a(3, 2), CABLE.func_149691_a(3, 12));

		World world = new World(true);
		TileWire wire = place(world, 0, 0, 0, 4);
		wire.transformer[2] = true;
		wire.transformer[3] = true;
		wire.resistor[3] = new TileWire.Resistor();
		// Metadata 4 shows the tier 5 icon. Side 3 has both a transformer and a resistor, and the
		// resistor icon wins.
		assertEquals("gravitytransfer:cable/5_level", icon(world, 0));
		assertEquals("gravitytransfer:cable/transformer", icon(world, 2));
		assertEquals("gravitytransfer:cable/resistor", icon(world, 3));
	}

	@Test
	public void rendererDrawsTheCoreAndTheOccupiedArms()
	{
		World world = new World(true);
		world.func_72835_b();
		TileWire wire = place(world, 0, 0, 0, 1);
		RenderBlocks renderer = new RenderBlocks(world);
		RenderEnergyCable.INSTANCE.renderWorldBlock(world, 0, 0, 0, CABLE, CABLE.func_149645_b(), renderer);
		// A lone cable has no occupied arm, so only the core box is drawn.
		assertEquals(1, renderer.drawn.size());
		assertBounds(TileWire.selection, renderer.drawn.get(0).bounds);

		place(world, 1, 0, 0, 1);
		wire.resistor[1] = new TileWire.Resistor();
		renderer = new RenderBlocks(world);
		RenderEnergyCable.INSTANCE.renderWorldBlock(world, 0, 0, 0, CABLE, CABLE.func_149645_b(), renderer);
		// The cable to the east fills arm 5 and the resistor fills arm 1; both are drawn after the
		// core, in side order.
		assertEquals(3, renderer.drawn.size());
		assertBounds(TileWire.subSelection[1], renderer.drawn.get(1).bounds);
		assertBounds(TileWire.subSelection[5], renderer.drawn.get(2).bounds);
		for (RenderBlocks.Box box : renderer.drawn)
		{
			for (int side = 0; side < 6; ++side)
			{
				// Face 1, the top, takes the resistor icon on all three boxes, the core included.
				// Every other face shows the tier 2 icon of metadata 1.
				assertEquals(side == 1 ? "gravitytransfer:cable/resistor" : "gravitytransfer:cable/2_level", box.icons[side].func_94215_i());
			}
		}
		assertFalse(RenderEnergyCable.INSTANCE.shouldRender3DInInventory(CABLE.func_149645_b()));
	}

	private static void assertBounds(Cuboid6 expected, double[] bounds)
	{
		// Bounds are compared in the order minX, minY, minZ, maxX, maxY, maxZ, as the renderer was
		// given them.
		assertArrayEquals(new double[] {expected.min.x, expected.min.y, expected.min.z, expected.max.x, expected.max.y, expected.max.z}, bounds, 1e-9);
	}
}
