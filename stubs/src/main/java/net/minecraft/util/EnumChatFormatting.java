// Stand-in for Minecraft 1.7.10's EnumChatFormatting (host).
package net.minecraft.util;

public enum EnumChatFormatting {
    /**
     * Only five of Minecraft's formatting codes.
     */
    GREEN('a'), AQUA('b'), GRAY('7'), YELLOW('e'), ITALIC('o');

    private final char code;

    EnumChatFormatting(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }
}
