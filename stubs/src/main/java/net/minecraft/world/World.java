// Stand-in for Minecraft 1.7.10's World (host): blocks, metadata and tile entities by position, neighbour updates, ticks, side.
package net.minecraft.world;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    private long time;
    private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
    private final Map<List<Integer>, Integer> metadata = new HashMap<List<Integer>, Integer>();
    private final Map<List<Integer>, TileEntity> tiles = new HashMap<List<Integer>, TileEntity>();

    public World(boolean remote) { field_72995_K = remote; }

    private static List<Integer> at(int x, int y, int z) { return Arrays.asList(x, y, z); }

    public Block func_147439_a(int x, int y, int z) { return blocks.get(at(x, y, z)); }
    @Override
    public int func_72805_g(int x, int y, int z) { return metadata.getOrDefault(at(x, y, z), 0); }
    @Override
    public TileEntity func_147438_o(int x, int y, int z) { return tiles.get(at(x, y, z)); }
    /**
     * Always true here; Minecraft checks that the chunk is loaded.
     */
    public boolean func_72899_e(int x, int y, int z) { return true; }
    public long func_82737_E() { return time; }
    public void func_72835_b() { time++; }
    public void func_147471_g(int x, int y, int z) {}

    /**
     * Ignores flags and bounds: always replaces, notifies neighbours and returns true; Minecraft
     * rejects y outside 0-255 and notifies neighbours only with flag 1.
     */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        TileEntity old = tiles.remove(at(x, y, z));
        if (old != null) old.func_145843_s();
        blocks.put(at(x, y, z), block);
        metadata.put(at(x, y, z), meta);
        if (block instanceof BlockContainer) func_147455_a(x, y, z, ((BlockContainer) block).func_149915_a(this, meta));
        for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS) {
            Block neighbor = func_147439_a(x + d.offsetX, y + d.offsetY, z + d.offsetZ);
            if (neighbor != null) neighbor.func_149695_a(this, x + d.offsetX, y + d.offsetY, z + d.offsetZ, block);
        }
        return true;
    }
    /**
     * Stores null as the block; Minecraft stores air.
     */
    public boolean func_147468_f(int x, int y, int z) { return func_147465_d(x, y, z, null, 0, 3); }

    public void func_147455_a(int x, int y, int z, TileEntity tile) {
        tile.field_145850_b = this;
        tile.field_145851_c = x;
        tile.field_145848_d = y;
        tile.field_145849_e = z;
        tiles.put(at(x, y, z), tile);
        func_147453_f(x, y, z, func_147439_a(x, y, z));
    }
    public void func_147453_f(int x, int y, int z, Block block) {
        for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS) {
            Block neighbor = func_147439_a(x + d.offsetX, y + d.offsetY, z + d.offsetZ);
            if (neighbor != null) neighbor.onNeighborChange(this, x + d.offsetX, y + d.offsetY, z + d.offsetZ, x, y, z);
        }
    }
}
