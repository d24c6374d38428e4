// Stand-in for Minecraft 1.7.10's GuiButton (host).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
    public int field_146127_k, field_146128_h, field_146129_i, field_146120_f, field_146121_g;
    public String field_146126_j;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        field_146127_k = id; field_146128_h = x; field_146129_i = y; field_146120_f = width; field_146121_g = height; field_146126_j = text;
    }
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        mc.field_71466_p.func_78276_b(field_146126_j, field_146128_h, field_146129_i, 0xE0E0E0);
    }
    /**
     * Minecraft also requires the button to be enabled and visible; this stub has no such flags.
     */
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }
}
