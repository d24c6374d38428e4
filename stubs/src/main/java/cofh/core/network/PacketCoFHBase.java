// Replacement for CoFHCore's PacketCoFHBase: writes bytes, then reads them back in the same order.
package cofh.core.network;

import java.io.ByteArrayOutputStream;
import net.minecraft.entity.player.EntityPlayer;

public class PacketCoFHBase {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private byte[] written;
    private int read;

    public PacketCoFHBase addByte(int value) {
        bytes.write(value);
        return this;
    }
    public PacketCoFHBase addBool(boolean value) { return addByte(value ? 1 : 0); }
    public PacketCoFHBase addInt(int value) {
        for (int shift = 24; shift >= 0; shift -= 8) bytes.write(value >> shift);
        return this;
    }
    public byte getByte() {
        if (written == null) written = bytes.toByteArray();
        return written[read++];
    }
    public boolean getBool() { return getByte() != 0; }
    public int getInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) value = value << 8 | getByte() & 0xFF;
        return value;
    }
    public void handlePacket(EntityPlayer player, boolean isServer) {}
}
