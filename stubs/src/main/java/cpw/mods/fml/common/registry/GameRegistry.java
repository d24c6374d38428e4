// Stand-in for FML 1.7.10's GameRegistry (host): keeps what is registered, by name.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
    public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
    public static final Map<Block, Item> blockItems = new HashMap<Block, Item>();
    public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<String, Class<? extends TileEntity>>();
    public static final List<IRecipe> recipes = new ArrayList<IRecipe>();

    public static void registerItem(Item item, String name) { items.put(name, item); }
    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
        try {
            Item item = itemClass.getConstructor(Block.class).newInstance(block);
            blocks.put(name, block);
            blockItems.put(block, item);
            registerItem(item, name);
            return block;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * A repeated id replaces the earlier class in this stub; Minecraft's tile entity mapping
     * throws on a duplicate id.
     */
    public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id) { tileEntities.put(id, tileClass); }
    public static void addRecipe(IRecipe recipe) { recipes.add(recipe); }
}
