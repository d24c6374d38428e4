// Stand-in for Minecraft 1.7.10's RenderBlocks (renderer): keeps each box it was asked to draw, with each face's icon.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks {
    public static class Box {
        public final double[] bounds;
        public final IIcon[] icons = new IIcon[6];

        Box(double[] bounds) { this.bounds = bounds; }
    }

    public IBlockAccess field_147845_a;
    public final List<Box> drawn = new ArrayList<Box>();
    private double[] bounds;

    public RenderBlocks(IBlockAccess access) { field_147845_a = access; }

    public void func_147782_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        bounds = new double[] {minX, minY, minZ, maxX, maxY, maxZ};
    }
    /**
     * Records all six faces with no check; Minecraft's renderStandardBlock skips faces that
     * shouldSideBeRendered hides and tessellates the rest.
     */
    public boolean func_147784_q(Block block, int x, int y, int z) {
        Box box = new Box(bounds);
        for (int side = 0; side < 6; side++) box.icons[side] = block.func_149673_e(field_147845_a, x, y, z, side);
        drawn.add(box);
        return true;
    }
}
