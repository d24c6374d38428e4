// Stand-in for Minecraft 1.7.10's TextureMap (host): looks each icon's PNG up on the class path.
package net.minecraft.client.renderer.texture;

import net.minecraft.client.Minecraft;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister {
    private final String folder;

    public TextureMap(String folder) { this.folder = folder; }

    @Override
    public IIcon func_94245_a(String name) {
        // A name without a colon throws here; Minecraft uses the minecraft domain.
        String[] parts = name.split(":", 2);
        Minecraft.func_71410_x().field_71446_o.find(new ResourceLocation(parts[0], "textures/" + folder + "/" + parts[1] + ".png"));
        return () -> name;
    }
}
