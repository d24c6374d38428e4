// Stand-in for Minecraft 1.7.10's CreativeTabs (host), with the creative screen's part: the label and the listing.
package net.minecraft.creativetab;

import cpw.mods.fml.common.registry.GameRegistry;
import java.util.List;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

public abstract class CreativeTabs {
    private final String label;

    public CreativeTabs(String label) { this.label = label; }

    public abstract Item func_78016_d();
    /**
     * Builds a fresh stack with damage 0 on each call; Minecraft caches it and takes damage from
     * func_151243_f.
     */
    public ItemStack func_151244_d() { return new ItemStack(func_78016_d(), 1, 0); }
    public String func_78013_b() { return "itemGroup." + label; }
    public String displayedLabel() { return StatCollector.func_74838_a(func_78013_b()); }
    public void func_78018_a(List list) {
        for (Item item : GameRegistry.items.values()) {
            if (item.func_77640_w() == this) item.func_150895_a(item, this, list);
        }
    }
}
