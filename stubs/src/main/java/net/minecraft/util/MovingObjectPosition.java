// Stand-in for Minecraft 1.7.10's MovingObjectPosition (host), with Forge's subHit.
package net.minecraft.util;

public class MovingObjectPosition {
    public enum MovingObjectType { MISS, BLOCK, ENTITY }

    public MovingObjectType field_72313_a = MovingObjectType.BLOCK;
    public int field_72311_b, field_72312_c, field_72309_d;
    public int subHit = -1;

    public MovingObjectPosition(int x, int y, int z) {
        field_72311_b = x; field_72312_c = y; field_72309_d = z;
    }
}
