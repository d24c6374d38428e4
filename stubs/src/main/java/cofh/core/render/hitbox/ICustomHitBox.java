// Replacement for CoFHCore's ICustomHitBox.
package cofh.core.render.hitbox;

import net.minecraft.entity.player.EntityPlayer;

public interface ICustomHitBox {
    boolean shouldRenderCustomHitBox(int pass, EntityPlayer player);
    CustomHitBox getCustomHitBox(int hitSection, EntityPlayer player);
}
