// Replacement for CoFHCore's BlockHelper: sides 0 to 5 are down, up, north (-z), south (+z), west (-x), east (+x).
package cofh.lib.util.helpers;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockHelper {
    public static int determineAdjacentSide(TileEntity tile, int x, int y, int z) {
        return y < tile.field_145848_d ? 0 : y > tile.field_145848_d ? 1 : z < tile.field_145849_e ? 2 : z > tile.field_145849_e ? 3 : x < tile.field_145851_c ? 4 : 5;
    }
    public static TileEntity getAdjacentTileEntity(TileEntity tile, int side) {
        ForgeDirection d = ForgeDirection.VALID_DIRECTIONS[side];
        return tile.field_145850_b.func_147438_o(tile.field_145851_c + d.offsetX, tile.field_145848_d + d.offsetY, tile.field_145849_e + d.offsetZ);
    }
}
