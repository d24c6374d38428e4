// Replacement for CoFHCore's repackaged CodeChickenLib IndexedCuboid6: a cuboid with its index.
package cofh.repack.codechicken.lib.raytracer;

import cofh.repack.codechicken.lib.vec.Cuboid6;

public class IndexedCuboid6 extends Cuboid6 {
    public final Object data;

    public IndexedCuboid6(Object data, Cuboid6 cuboid) {
        super(cuboid.min.x, cuboid.min.y, cuboid.min.z, cuboid.max.x, cuboid.max.y, cuboid.max.z);
        this.data = data;
    }
}
