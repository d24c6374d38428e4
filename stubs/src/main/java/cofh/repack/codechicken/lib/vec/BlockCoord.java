// Replacement for CoFHCore's repackaged CodeChickenLib BlockCoord.
package cofh.repack.codechicken.lib.vec;

public class BlockCoord {
    public final int x, y, z;

    public BlockCoord(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
