// Stand-in for Minecraft 1.7.10's EnumRarity (host).
package net.minecraft.item;

public enum EnumRarity {
    /**
     * Lacks Minecraft's rare and epic.
     */
    common, uncommon
}
