// Stand-in for Minecraft 1.7.10's Chunk (host).
package net.minecraft.world.chunk;

public class Chunk {
    public boolean field_76636_d = true;
}
