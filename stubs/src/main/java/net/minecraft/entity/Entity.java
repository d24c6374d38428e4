// Stand-in for Minecraft 1.7.10's Entity (host).
package net.minecraft.entity;

/**
 * Empty, and not abstract like Minecraft's Entity.
 */
public class Entity {
}
