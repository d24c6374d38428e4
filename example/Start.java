// The start: loads the mod as FML does on the client, then prints what the game would log.
// The arguments name other mods to declare present, such as appliedenergistics2.
import appeng.api.AEApi;
import brain.gravitytransfer.GravityTransfer;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class Start {
    public static void main(String[] args) throws Exception {
        // Other mods must be declared before loading. The AE2 attunement printed last appears only
        // when appliedenergistics2 is named here.
        Loader.declare(args);
        Loader.load(GravityTransfer.class, Side.CLIENT);
        GameRegistry.items.forEach((name, item) -> System.out.println("Item " + name + ": " + item.getClass().getName()));
        // Each block is printed with the item class registered for it, which for the cable is
        // ItemBlockWire.
        GameRegistry.blocks.forEach((name, block) -> System.out.println("Block " + name + " with item " + GameRegistry.blockItems.get(block).getClass().getName()));
        GameRegistry.tileEntities.forEach((id, tile) -> System.out.println("Tile entity " + id + ": " + tile.getName()));
        // The name is read from the output stack's item. The grid lists one ore-dictionary name
        // per cell, with null where a cell is empty.
        GameRegistry.recipes.forEach(recipe -> System.out.println("Recipe for " + recipe.func_77571_b().func_77973_b().func_77653_i(null) + ": " + ((ShapedOreRecipe) recipe).grid));
        NetworkRegistry.INSTANCE.handlers.values().forEach(handler -> System.out.println("GUI handler: " + handler.getClass().getName()));
        RenderingRegistry.handlers.forEach((id, handler) -> System.out.println("Render handler " + id + ": " + handler.getClass().getName()));
        // An empty list means every icon the mod asked for was found.
        Minecraft.func_71410_x().field_71446_o.missing.forEach(texture -> System.out.println("Missing texture: " + texture));
        // Each attunement prints the stack's item class, its metadata and the P2P tunnel type it
        // selects.
        AEApi.instance().attunements.forEach((stack, type) -> System.out.println("AE2 P2P attunement: " + stack.func_77973_b().getClass().getSimpleName() + " metadata " + stack.func_77960_j() + " -> " + type));
    }
}
