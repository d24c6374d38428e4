// Stand-in for Minecraft 1.7.10's ItemStack (host).
package net.minecraft.item;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;

public class ItemStack {
    private final Item item;
    public int field_77994_a;
    private final int damage;

    /**
     * A negative damage is kept here; Minecraft clamps it to 0.
     */
    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.damage = damage;
    }
    public ItemStack(Item item) { this(item, 1, 0); }
    public ItemStack(Block block, int size, int damage) { this(GameRegistry.blockItems.get(block), size, damage); }

    public Item func_77973_b() { return item; }
    public int func_77960_j() { return damage; }
}
