// Stand-in for Minecraft 1.7.10's Slot (host).
package net.minecraft.inventory;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
    private final InventoryPlayer inventory;
    private final int index;

    /**
     * Drops x and y, which Minecraft keeps.
     */
    public Slot(InventoryPlayer inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
    }
    public ItemStack func_75211_c() { return inventory.func_70301_a(index); }
}
