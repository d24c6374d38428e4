// Replacement for CoFHCore's RenderHitbox, a plain stand-in of the renderer: keeps the box it was asked to draw.
package cofh.core.render.hitbox;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovingObjectPosition;

public class RenderHitbox {
    public static CustomHitBox drawn;

    public static void drawSelectionBox(EntityPlayer player, MovingObjectPosition target, float partialTicks, CustomHitBox box) { drawn = box; }
}
