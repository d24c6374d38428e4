// Stand-in for Minecraft 1.7.10's PlayerControllerMP (host): hands a window click to the open container and keeps it.
package net.minecraft.client.multiplayer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class PlayerControllerMP {
    public int[] lastClick;

    public ItemStack func_78753_a(int windowId, int slotId, int button, int mode, EntityPlayer player) {
        // Sends no packet to the server, unlike Minecraft.
        lastClick = new int[] {windowId, slotId, button, mode};
        return player.field_71070_bA.func_75144_a(slotId, button, mode, player);
    }
}
