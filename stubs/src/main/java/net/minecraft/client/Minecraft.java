// Stand-in for Minecraft 1.7.10's client (host): its world, player, screen, fonts, textures and controller.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public World field_71441_e;
    public EntityPlayer field_71439_g;
    public GuiScreen field_71462_r;
    public final TextureManager field_71446_o = new TextureManager();
    public final FontRenderer field_71466_p = new FontRenderer();
    public final PlayerControllerMP field_71442_b = new PlayerControllerMP();

    public static Minecraft func_71410_x() { return INSTANCE; }

    /**
     * Width and height are fixed at 427 by 240 in this stub; Minecraft passes the scaled window
     * size.
     */
    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        screen.func_146280_a(this, 427, 240);
    }
}
