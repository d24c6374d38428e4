// Replacement for CoFHCore's repackaged CodeChickenLib Cuboid6.
package cofh.repack.codechicken.lib.vec;

public class Cuboid6 {
    public Vector3 min, max;

    public Cuboid6(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        min = new Vector3(minX, minY, minZ);
        max = new Vector3(maxX, maxY, maxZ);
    }
    public Cuboid6 copy() { return new Cuboid6(min.x, min.y, min.z, max.x, max.y, max.z); }
    public Cuboid6 add(Vector3 v) {
        // This stub makes new vectors, where CodeChickenLib adds into min and max in place.
        min = new Vector3(min.x + v.x, min.y + v.y, min.z + v.z);
        max = new Vector3(max.x + v.x, max.y + v.y, max.z + v.z);
        return this;
    }
}
