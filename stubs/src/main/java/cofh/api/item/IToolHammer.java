// Replacement for CoFHCore's API IToolHammer.
package cofh.api.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IToolHammer {
    boolean isUsable(ItemStack item, EntityPlayer user, int x, int y, int z);
}
