/*
 * Drives the wire window end to end. A server player right-clicks a cable, and the client opens a
 * GuiWire over its own ContainerWire. The test then feeds container updates and button clicks, and
 * checks what the window draws, which clicks it sends and when interaction ends.
 */
package brain.gravitytransfer.gui;

import static brain.gravitytransfer.ModTest.place;
import static org.junit.Assert.*;

import brain.gravitytransfer.GravityTransfer;
import brain.gravitytransfer.ModTest;
import brain.gravitytransfer.block.wire.TileWire;
import brain.gravitytransfer.container.ContainerWire;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class WindowTest
{
	private static final Minecraft MC = Minecraft.func_71410_x();
	private World server;
	private EntityPlayer player;
	private TileWire wire;

	@BeforeClass
	public static void load() throws Exception
	{
		ModTest.load();
	}

	/**
	 * A cable at the origin on both sides, its server copy with a resistor north.
	 */
	@Before
	public void setUp()
	{
		server = new World(false);
		wire = place(server, 0, 0, 0, 0);
		wire.resistor[2] = new TileWire.Resistor();
		player = new EntityPlayer(server);
		player.field_70165_t = 0.5;
		MC.field_71441_e = new World(true);
		MC.field_71439_g = new EntityPlayer(MC.field_71441_e);
		MC.field_71439_g.field_71071_by.field_70462_a[0] = new ItemStack(GravityTransfer.RESISTOR);
		place(MC.field_71441_e, 0, 0, 0, 0);
		Keyboard.hold(Keyboard.KEY_LSHIFT, false);
	}

	/**
	 * Right-clicks the server's cable, looking south at the north arm or down at the centre.
	 */
	private ContainerWire open(boolean centre)
	{
		// Subtracting the eye height puts the eyes at y 0.5, level with the arm, or at y 2 above
		// the centre, looking straight down.
		player.field_70163_u = (centre ? 2 : 0.5) - player.func_70047_e();
		player.field_70161_v = centre ? 0.5 : -2;
		player.field_70125_A = centre ? 90 : 0;
		assertTrue(GravityTransfer.BLOCK_CABLE.func_149727_a(server, 0, 0, 0, player, 2, 0, 0, 0));
		// Server and client containers must agree on the side opened.
		assertEquals(((ContainerWire) player.field_71070_bA).side, ((ContainerWire) MC.field_71439_g.field_71070_bA).side);
		assertTrue(MC.field_71462_r instanceof GuiWire);
		return (ContainerWire) MC.field_71439_g.field_71070_bA;
	}

	private List<String> draw()
	{
		MC.field_71466_p.drawn.clear();
		// Draws the screen and returns the strings the font renderer was asked to draw, in order.
		MC.field_71462_r.func_73863_a(0, 0, 0);
		return MC.field_71466_p.drawn;
	}

	private List<Integer> buttonIds()
	{
		List<Integer> ids = new ArrayList<Integer>();
		for (GuiButton button : MC.field_71462_r.field_146292_n)
		{
			ids.add(button.field_146127_k);
		}
		return ids;
	}

	@Test
	public void rightClickOpensTheViewOfThePartAimedAt()
	{
		// Aiming at the north arm opens side 2; aiming at the centre opens the whole wire, -1.
		assertEquals(2, open(false).side);
		assertEquals(-1, open(true).side);
		// Right-clicking the client's cable also reports the click as handled.
		assertTrue(GravityTransfer.BLOCK_CABLE.func_149727_a(MC.field_71441_e, 0, 0, 0, MC.field_71439_g, 2, 0, 0, 0));
		assertEquals("[]", MC.field_71446_o.missing.toString());
	}

	@Test
	public void wholeWireViewShowsTheRebuiltInputAndOutput()
	{
		ContainerWire container = open(true);
		// The whole-wire view shows Break, Replace and the input and output rates, which read zero
		// until updates arrive.
		assertEquals(Arrays.asList("Break", "Replace", "Input: 0 RF/t", "Output: 0 RF/t"), draw());
		container.func_75137_b(10, 0);
		container.func_75137_b(11, 3);
		container.func_75137_b(30, 0);
		container.func_75137_b(31, 5);
		container.func_75137_b(50, 1);
		container.func_75137_b(51, 0);
		container.func_75137_b(70, 0);
		container.func_75137_b(71, 7);
		assertEquals(6442450946L, container.statusInput);
		assertEquals(281466386645003L, container.statusOutput);
		// The rate is printed in groups of three digits separated by spaces.
		assertEquals("Output: 281 466 386 645 003 RF/t", draw().get(3));
	}

	@Test
	public void sideViewShowsItsResistorAndStepButtons()
	{
		ContainerWire container = open(false);
		// The side view adds steps of plus and minus 1, 10 and 100 and a Type button; with shift
		// held, the plus steps become 1k, 10k and 100k.
		assertEquals(Arrays.asList("Break", "Replace", "+1", "+10", "+100", "-1", "-10", "-100", "Type"), draw());
		Keyboard.hold(Keyboard.KEY_LSHIFT, true);
		assertEquals(Arrays.asList("+1k", "+10k", "+100k"), draw().subList(2, 5));

		container.func_75137_b(-1, 1);
		// Update -1 selects the resistor type: 1 shows a percent, here Infinity, and 0 shows RF/t.
		assertEquals("Infinity %", draw().get(9));
		container.func_75137_b(-1, 0);
		container.func_75137_b(-2, 2);
		container.func_75137_b(-3, 6);
		assertEquals("65 540 RF/t", draw().get(9));

		GuiButton plusTen = MC.field_71462_r.field_146292_n.get(3);
		MC.field_71462_r.func_73864_a(plusTen.field_146128_h, plusTen.field_146129_i, 0);
		// Clicking +10 sends button id 102 with step 10, while Break sends id 100 with zeros.
		assertArrayEquals(new int[] {0, 102, 10, 1}, MC.field_71442_b.lastClick);
		GuiButton breakButton = MC.field_71462_r.field_146292_n.get(0);
		MC.field_71462_r.func_73864_a(breakButton.field_146128_h, breakButton.field_146129_i, 0);
		assertArrayEquals(new int[] {0, 100, 0, 0}, MC.field_71442_b.lastClick);
	}

	@Test
	public void modeUpdatesRebuildTheButtonsAndSwallowClicks()
	{
		ContainerWire container = open(false);
		assertNotNull(container.func_75144_a(0, 0, 0, MC.field_71439_g));
		// A click on slot 0 returns a stack, but slot index 100 gives null.
		assertNull(container.func_75144_a(100, 0, 0, MC.field_71439_g));

		container.func_75137_b(-4, 2);
		container.func_75137_b(-5, 5);
		// Mode 2 asks to confirm the break with Yes and No, ids 106 and 107. Update -5 sets the
		// cable count shown.
		assertEquals(Arrays.asList(106, 107), buttonIds());
		assertEquals(Arrays.asList("Yes", "No", "Break this wire?", "Cables: 5"), draw());
		container.func_75137_b(-4, 1);
		assertEquals(Arrays.asList(), buttonIds());
		// Mode 1, replacing, shows no buttons and swallows slot clicks.
		assertEquals(Arrays.asList("Replace this wire", "Cables: 5", "New tier: 1"), draw());
		assertNull(container.func_75144_a(0, 0, 0, MC.field_71439_g));
		container.func_75137_b(-4, 0);
		// Mode 0 restores the side buttons: Break 100, Replace 101, three plus steps at 102, three
		// minus steps at 103 and Type 104.
		assertEquals(Arrays.asList(100, 101, 102, 102, 102, 103, 103, 103, 104), buttonIds());
		assertNotNull(container.func_75144_a(0, 0, 0, MC.field_71439_g));
	}

	@Test
	public void interactionEndsWithTheTileOrPastEightBlocks()
	{
		ContainerWire container = open(false);
		EntityPlayer near = MC.field_71439_g;
		near.field_70161_v = 8;
		assertTrue(container.func_75145_c(near));
		near.field_70161_v = 8.1;
		// A player at z 8 may still interact, but at z 8.1 may not.
		assertFalse(container.func_75145_c(near));
		near.field_70161_v = 0;
		container.wire.func_145843_s();
		// An invalidated tile ends interaction even within range.
		assertFalse(container.func_75145_c(near));
	}
}
