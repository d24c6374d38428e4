// Replacement for CoFHCore's repackaged CodeChickenLib Vector3.
package cofh.repack.codechicken.lib.vec;

import net.minecraft.util.Vec3;

public class Vector3 {
    public double x, y, z;

    public Vector3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    public Vector3(Vec3 v) { this(v.field_72450_a, v.field_72448_b, v.field_72449_c); }
}
