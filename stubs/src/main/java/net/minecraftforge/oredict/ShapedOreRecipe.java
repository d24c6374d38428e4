// Stand-in for Forge 1.7.10's ShapedOreRecipe (host): its grid holds each cell's ore name, null for a blank.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class ShapedOreRecipe implements IRecipe {
    private final ItemStack output;
    public final List<String> grid = new ArrayList<String>();

    /**
     * Each key must map to an ore name String; Forge also takes items, blocks and stacks.
     */
    public ShapedOreRecipe(Item result, Object... recipe) {
        output = new ItemStack(result);
        Map<Character, String> keys = new HashMap<Character, String>();
        String rows = "";
        for (int i = 0; i < recipe.length; i++) {
            if (recipe[i] instanceof Character) keys.put((Character) recipe[i], (String) recipe[++i]);
            else rows += recipe[i];
        }
        for (char c : rows.toCharArray()) grid.add(keys.get(c));
    }
    @Override
    public ItemStack func_77571_b() { return output; }
}
