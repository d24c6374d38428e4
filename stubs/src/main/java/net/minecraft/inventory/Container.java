// Stand-in for Minecraft 1.7.10's Container (host): a slot click reports the clicked slot's stack.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public int field_75152_c;
    public final List<Slot> field_75151_b = new ArrayList<Slot>();

    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }
    public abstract boolean func_75145_c(EntityPlayer player);
    public ItemStack func_82846_b(EntityPlayer player, int slot) { return null; }
    /**
     * Only reports the slot's stack; Minecraft's slotClick also moves stacks by button and mode.
     */
    public ItemStack func_75144_a(int slotId, int button, int mode, EntityPlayer player) { return field_75151_b.get(slotId).func_75211_c(); }
    public void func_75137_b(int key, int value) {}
}
