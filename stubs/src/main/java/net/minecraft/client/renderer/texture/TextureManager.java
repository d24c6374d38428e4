// Stand-in for Minecraft 1.7.10's TextureManager (host): binds a texture found on the class path, reports one missing.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public final List<ResourceLocation> missing = new ArrayList<ResourceLocation>();
    public ResourceLocation bound;

    public boolean find(ResourceLocation texture) {
        if (getClass().getResource("/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()) != null) return true;
        missing.add(texture);
        return false;
    }
    public void func_110577_a(ResourceLocation texture) {
        // A missing texture keeps the old binding; Minecraft binds a placeholder.
        if (find(texture)) bound = texture;
    }
}
