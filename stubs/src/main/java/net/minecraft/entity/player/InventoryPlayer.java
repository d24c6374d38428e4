// Stand-in for Minecraft 1.7.10's InventoryPlayer (host).
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public final ItemStack[] field_70462_a = new ItemStack[36];
    public int field_70461_c;

    /**
     * No 0-8 check; Minecraft gives null outside the hotbar.
     */
    public ItemStack func_70448_g() { return field_70462_a[field_70461_c]; }
    public ItemStack func_70301_a(int slot) { return field_70462_a[slot]; }
}
