// Stand-in for Minecraft 1.7.10's FontRenderer (host): keeps the strings it was asked to draw.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public int field_78288_b = 9;
    public final List<String> drawn = new ArrayList<String>();

    public int func_78276_b(String text, int x, int y, int color) {
        drawn.add(text);
        return x + func_78256_a(text);
    }
    /**
     * Six per character, formatting codes included; Minecraft sums each glyph's width and skips
     * codes.
     */
    public int func_78256_a(String text) { return text.length() * 6; }
}
