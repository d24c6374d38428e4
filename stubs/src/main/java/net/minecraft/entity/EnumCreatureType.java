// Stand-in for Minecraft 1.7.10's EnumCreatureType (host).
package net.minecraft.entity;

public enum EnumCreatureType {
    /**
     * Only monster; Minecraft also has creature, ambient and waterCreature.
     */
    monster
}
