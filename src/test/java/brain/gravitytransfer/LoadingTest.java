/*
 * Loads the mod twice, as FML would, and checks what it registered: its two items, the cable block
 * with its item and tile entity, the GUI handler, two ore recipes and the cable renderer. The
 * first load declares no other mod, so AE2 must get no attunement. The second load declares
 * appliedenergistics2 and checks the RF attunement, and checks that the render id and its handler
 * survive the reload.
 */
package brain.gravitytransfer;

import static org.junit.Assert.*;

import appeng.api.AEApi;
import appeng.api.config.TunnelType;

import brain.gravitytransfer.block.wire.ItemBlockWire;
import brain.gravitytransfer.block.wire.TileWire;
import brain.gravitytransfer.render.RenderEnergyCable;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.ShapedOreRecipe;

import org.junit.Test;

public class LoadingTest
{
	@Test
	public void loadingRegistersTheModAndAttunesAE2OnlyWhenPresent() throws Exception
	{
		ModTest.load();
		assertSame(GravityTransfer.RESISTOR, GameRegistry.items.get("resistor"));
		assertSame(GravityTransfer.TRANSFORMER, GameRegistry.items.get("transformer"));
		assertSame(GravityTransfer.BLOCK_CABLE, GameRegistry.blocks.get("energy_cable"));
		assertEquals(ItemBlockWire.class, GameRegistry.blockItems.get(GravityTransfer.BLOCK_CABLE).getClass());
		assertEquals(TileWire.class, GameRegistry.tileEntities.get("energy_cable"));
		// The GUI handler is registered under the mod's own instance.
		assertTrue(NetworkRegistry.INSTANCE.handlers.get(GravityTransfer.instance) instanceof GuiHandler);
		// Recipes are checked by position: the transformer is registered first and the resistor
		// second.
		ShapedOreRecipe transformer = (ShapedOreRecipe) GameRegistry.recipes.get(0);
		ShapedOreRecipe resistor = (ShapedOreRecipe) GameRegistry.recipes.get(1);
		assertSame(GravityTransfer.TRANSFORMER, transformer.func_77571_b().func_77973_b());
		assertEquals(Arrays.asList("ingotCopper", "ingotIron", "ingotCopper"), transformer.grid);
		assertSame(GravityTransfer.RESISTOR, resistor.func_77571_b().func_77973_b());
		// Cells read row by row, with null marking an empty cell, so the resistor is a plus of
		// iron and lead around gold with empty corners.
		assertEquals(Arrays.asList(null, "ingotIron", null, "ingotLead", "ingotGold", "ingotLead", null, "ingotIron", null), resistor.grid);
		int renderId = GravityTransfer.BLOCK_CABLE.func_149645_b();
		assertSame(RenderEnergyCable.INSTANCE, RenderingRegistry.handlers.get(renderId));
		assertTrue(AEApi.instance().attunements.isEmpty());

		// A second start, with AE2 present: the attunement, and the renderer keeps its id.
		ModTest.load("appliedenergistics2");
		ItemStack cable = AEApi.instance().attunements.keySet().iterator().next();
		assertSame(GameRegistry.blockItems.get(GravityTransfer.BLOCK_CABLE), cable.func_77973_b());
		// 32767 is Forge's wildcard metadata, so the one attunement covers every cable tier.
		assertEquals(32767, cable.func_77960_j());
		assertEquals(Arrays.asList(TunnelType.RF_POWER), Arrays.asList(AEApi.instance().attunements.values().toArray()));
		assertEquals(renderId, GravityTransfer.BLOCK_CABLE.func_149645_b());
		assertSame(RenderEnergyCable.INSTANCE, RenderingRegistry.handlers.get(renderId));
	}
}
