/*
 * Checks the text the player reads and the creative tab. Names come from the lang file, and
 * tooltips show either a shift hint or the tier's details. The tab lists both items and then the
 * ten cable tiers. On the client only, its icon changes to another tier every 80 ticks.
 */
package brain.gravitytransfer.gui;

import static org.junit.Assert.*;

import brain.gravitytransfer.GravityTransfer;
import brain.gravitytransfer.ModTest;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class TextAndTabTest
{
	private static Item cable;

	@BeforeClass
	public static void load() throws Exception
	{
		ModTest.load();
		// Uses the cable's registered item block, whose metadata selects the tier.
		cable = GameRegistry.blockItems.get(GravityTransfer.BLOCK_CABLE);
	}

	private static List<String> tooltip(Item item, int metadata)
	{
		List<String> list = new ArrayList<String>();
		item.func_77624_a(new ItemStack(item, 1, metadata), null, list, false);
		return list;
	}

	@Test
	public void namesComeFromTheLangFile()
	{
		// Metadata 4 names tier 5, one above the metadata.
		assertEquals("Energy Cable (Tier 5)", cable.func_77653_i(new ItemStack(cable, 1, 4)));
		assertEquals("Resistor", GravityTransfer.RESISTOR.func_77653_i(new ItemStack(GravityTransfer.RESISTOR)));
		assertEquals("GravityExpansion: Transfer", GravityTransfer.TAB.displayedLabel());
	}

	@Test
	public void tooltipsShowTheShiftHintOrTheDetails()
	{
		Keyboard.hold(Keyboard.KEY_LSHIFT, false);
		assertEquals(Arrays.asList("\u00a77Hold Shift for Details"), tooltip(cable, 5));
		Keyboard.hold(Keyboard.KEY_LSHIFT, true);
		assertEquals(Arrays.asList("Carries RF from machine to machine.", "Transfer: \u00a7e1 000 000\u00a77 RF/t.",
				"\u00a7aCables of one tier join each other.", "\u00a7e\u00a7oOther tiers join only through a transformer."), tooltip(cable, 5));
		// Metadata 9, the last tier, has no limit and reads Infinite.
		assertEquals("Transfer: \u00a7bInfinite\u00a77 RF/t.", tooltip(cable, 9).get(1));
		assertEquals(Arrays.asList("Limits the energy that a cable side passes on.", "Its limit is set in RF/t or in percent in the cable's window."),
				tooltip(GravityTransfer.RESISTOR, 0));
		assertEquals(Arrays.asList("Joins cables of different tiers.", "Goes on the cable side that faces the other tier."),
				tooltip(GravityTransfer.TRANSFORMER, 0));
	}

	@Test
	public void tabListsTheTiersAndItemsAndTurnsItsIconEvery80Ticks()
	{
		List<ItemStack> list = new ArrayList<ItemStack>();
		GravityTransfer.TAB.func_78018_a(list);
		// Resistor and transformer come first, then one cable stack per tier in metadata order 0
		// to 9.
		assertEquals(12, list.size());
		assertSame(GravityTransfer.RESISTOR, list.get(0).func_77973_b());
		assertSame(GravityTransfer.TRANSFORMER, list.get(1).func_77973_b());
		for (int tier = 0; tier < 10; ++tier)
		{
			assertSame(cable, list.get(2 + tier).func_77973_b());
			assertEquals(tier, list.get(2 + tier).func_77960_j());
		}

		World world = new World(true);
		// The tab icon turns as this client world ticks.
		Minecraft.func_71410_x().field_71441_e = world;
		int icon = GravityTransfer.TAB.func_151244_d().func_77960_j();
		// Each of twenty turns keeps the icon for 79 ticks, then switches on the 80th to a
		// different tier between 0 and 9.
		for (int turn = 0; turn < 20; ++turn)
		{
			for (int tick = 1; tick < 80; ++tick)
			{
				world.func_72835_b();
				assertEquals(icon, GravityTransfer.TAB.func_151244_d().func_77960_j());
			}
			world.func_72835_b();
			ItemStack next = GravityTransfer.TAB.func_151244_d();
			assertSame(cable, next.func_77973_b());
			assertNotEquals(icon, next.func_77960_j());
			assertTrue(next.func_77960_j() >= 0 && next.func_77960_j() < 10);
			icon = next.func_77960_j();
		}

		// On the server side the icon stays put however long the world ticks.
		FMLCommonHandler.instance().side = Side.SERVER;
		for (int tick = 0; tick < 200; ++tick)
		{
			world.func_72835_b();
			assertEquals(icon, GravityTransfer.TAB.func_151244_d().func_77960_j());
		}
	}
}
