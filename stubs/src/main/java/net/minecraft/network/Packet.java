// Stand-in for Minecraft 1.7.10's Packet (host): sent by the server, processed on the client for its player.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayer;

public interface Packet {
    void processOnClient(EntityPlayer player);
}
