// Stand-in for Minecraft 1.7.10's TileEntity (host).
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class TileEntity {
    public World field_145850_b;
    public int field_145851_c, field_145848_d, field_145849_e;
    private boolean invalid;

    public World func_145831_w() { return field_145850_b; }
    public int func_145832_p() { return field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e); }
    public boolean func_145837_r() { return invalid; }
    public void func_145843_s() { invalid = true; }
    public void func_70296_d() { field_145850_b.func_147453_f(field_145851_c, field_145848_d, field_145849_e, field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e)); }
    public void func_145839_a(NBTTagCompound tag) {}
    public void func_145841_b(NBTTagCompound tag) {}
    public Packet func_145844_m() { return null; }
    public boolean canUpdate() { return true; }
    /**
     * Null here; Forge gives a box from the block's collision bounds, or an infinite one.
     */
    public AxisAlignedBB getRenderBoundingBox() { return null; }
}
