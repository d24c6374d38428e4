// Replacement for CoFHCore's PacketHandler: a CoFH packet sent to the client is handled there.
package cofh.core.network;

import net.minecraft.network.Packet;

public class PacketHandler {
    public static Packet toMCPacket(PacketCoFHBase payload) {
        return player -> payload.handlePacket(player, false);
    }
}
