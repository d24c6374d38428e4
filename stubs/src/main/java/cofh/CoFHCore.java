// Replacement for CoFHCore's mod class: its proxy gives the client's world.
package cofh;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

public class CoFHCore {
    public static class Proxy {
        public World getClientWorld() { return Minecraft.func_71410_x().field_71441_e; }
    }

    public static final Proxy proxy = new Proxy();
}
