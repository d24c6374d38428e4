// Replacement for CoFHCore's repackaged CodeChickenLib RayTracer: the nearest cuboid on a ray gives the hit's subHit.
package cofh.repack.codechicken.lib.raytracer;

import cofh.repack.codechicken.lib.vec.BlockCoord;
import cofh.repack.codechicken.lib.vec.Vector3;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * The reach is fixed at 5 in this stub; CodeChickenLib takes it from the player, giving 4.5 to a
 * survival player.
 */
public class RayTracer {
    private static final RayTracer INSTANCE = new RayTracer();
    private static final double REACH = 5;

    public static RayTracer instance() { return INSTANCE; }

    public static MovingObjectPosition retraceBlock(World world, EntityPlayer player, int x, int y, int z) {
        Vec3 eyes = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
        Vec3 look = player.func_70040_Z();
        Vec3 end = Vec3.func_72443_a(eyes.field_72450_a + look.field_72450_a * REACH, eyes.field_72448_b + look.field_72448_b * REACH, eyes.field_72449_c + look.field_72449_c * REACH);
        return world.func_147439_a(x, y, z).func_149731_a(world, x, y, z, eyes, end);
    }

    public MovingObjectPosition rayTraceCuboids(Vector3 start, Vector3 end, List<IndexedCuboid6> cuboids, BlockCoord pos, Block block) {
        double[] from = {start.x, start.y, start.z}, along = {end.x - start.x, end.y - start.y, end.z - start.z};
        double nearest = Double.MAX_VALUE;
        IndexedCuboid6 hit = null;
        for (IndexedCuboid6 cuboid : cuboids) {
            double[] low = {cuboid.min.x, cuboid.min.y, cuboid.min.z}, high = {cuboid.max.x, cuboid.max.y, cuboid.max.z};
            double enter = 0, exit = 1;
            for (int axis = 0; axis < 3; axis++) {
                if (along[axis] == 0) {
                    if (from[axis] < low[axis] || from[axis] > high[axis]) enter = 2;
                } else {
                    double a = (low[axis] - from[axis]) / along[axis], b = (high[axis] - from[axis]) / along[axis];
                    enter = Math.max(enter, Math.min(a, b));
                    exit = Math.min(exit, Math.max(a, b));
                }
            }
            if (enter <= exit && enter < nearest) {
                nearest = enter;
                hit = cuboid;
            }
        }
        if (hit == null) return null;
        // Only the block position and subHit are set here; CodeChickenLib's result also carries
        // the side hit and the hit point.
        MovingObjectPosition mop = new MovingObjectPosition(pos.x, pos.y, pos.z);
        mop.subHit = (Integer) hit.data;
        return mop;
    }
}
