// Replacement for CoFHCore's PacketTile: carries its tile's position, and is handed to the tile there.
package cofh.core.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

public class PacketTile extends PacketCoFHBase {
    public static PacketCoFHBase newPacket(TileEntity tile) {
        return new PacketTile().addInt(tile.field_145851_c).addInt(tile.field_145848_d).addInt(tile.field_145849_e);
    }

    @Override
    public void handlePacket(EntityPlayer player, boolean isServer) {
        ((ITilePacketHandler) player.field_70170_p.func_147438_o(getInt(), getInt(), getInt())).handleTilePacket(this, isServer);
    }
}
