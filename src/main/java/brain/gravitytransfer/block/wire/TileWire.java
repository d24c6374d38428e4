/*
 * Models one wire block in a multiblock energy network. For each of its six sides it records what
 * lies next to it (nothing, another wire, or an energy output), how that side may connect, and any
 * transformer or resistor fitted on it. onNeighborBlockChange rescans all sides through
 * handleTileSideUpdate, which fills neighborMultiBlocks, neighborTypes and the receiver cache and
 * sets isNode and isOutput. Connection, transformer and resistor settings are saved to NBT.
 * Neighbour types and node state are also sent to clients, which use them to draw hitboxes and
 * trace shapes. The energy handler methods report no storage and accept or give no energy.
 */
package brain.gravitytransfer.block.wire;

import brain.gravitytransfer.multiblock.IMultiBlock;
import brain.gravitytransfer.util.Utils;

import codechicken.multipart.TileMultipart;

import cofh.api.energy.IEnergyConnection;
import cofh.api.energy.IEnergyHandler;
import cofh.api.energy.IEnergyReceiver;
import cofh.core.network.ITileInfoPacketHandler;
import cofh.core.network.ITilePacketHandler;
import cofh.core.network.PacketCoFHBase;
import cofh.core.network.PacketHandler;
import cofh.core.network.PacketTile;
import cofh.core.render.hitbox.CustomHitBox;
import cofh.core.render.hitbox.ICustomHitBox;
import cofh.lib.util.helpers.BlockHelper;
import cofh.repack.codechicken.lib.raytracer.IndexedCuboid6;
import cofh.repack.codechicken.lib.vec.Cuboid6;
import cofh.repack.codechicken.lib.vec.Vector3;
import cofh.thermaldynamics.duct.energy.TileEnergyDuct;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import crazypants.enderio.conduit.IConduitBundle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.util.ForgeDirection;

public class TileWire extends TileEntity implements IMultiBlock, ITilePacketHandler, ICustomHitBox, ITileInfoPacketHandler, IEnergyHandler {

    /**
     * Each flag is evaluated once, when the class loads. isSignificantTile uses them to turn down
     * conduits from those mods as outputs.
     */
    private static final boolean isEnderIO = Loader.isModLoaded("EnderIO");
    private static final boolean isThermalDynamics = Loader.isModLoaded("ThermalDynamics");
    private static final boolean isMcMultipart = Loader.isModLoaded("McMultipart");

    /**
     * Indexed in ForgeDirection order: 0 down (y 0 to 0.37), 1 up, 2 north (low z), 3 south, 4
     * west, 5 east. Each arm runs from the central cube out to the block face.
     */
    public static Cuboid6[] subSelection = new Cuboid6[6];
    /**
     * Central cube 0.26 across, from 0.37 to 0.63 on every axis. It is traced with index 6.
     */
    public static Cuboid6 selection = new Cuboid6(0.37, 0.37, 0.37, 0.63, 0.63, 0.63);

    static {
        subSelection[0] = new Cuboid6(0.37, 0, 0.37, 0.63, 0.37, 0.63);
        subSelection[1] = new Cuboid6(0.37, 0.63, 0.37, 0.63, 1, 0.63);
        subSelection[2] = new Cuboid6(0.37, 0.37, 0, 0.63, 0.63, 0.37);
        subSelection[3] = new Cuboid6(0.37, 0.37, 0.63, 0.63, 0.63, 1);
        subSelection[4] = new Cuboid6(0.0, 0.37, 0.37, 0.37, 0.63, 0.63);
        subSelection[5] = new Cuboid6(0.63, 0.37, 0.37, 1.0, 0.63, 0.63);
    }

    public boolean isValid = true;
    public boolean isNode = false;
    /**
     * Holds a neighbour only on sides classified as MULTIBLOCK, and is null on every other side.
     */
    public TileWire[] neighborMultiBlocks = new TileWire[ForgeDirection.VALID_DIRECTIONS.length];
    public NeighborTypes[] neighborTypes = { NeighborTypes.NONE, NeighborTypes.NONE, NeighborTypes.NONE, NeighborTypes.NONE, NeighborTypes.NONE, NeighborTypes.NONE };
    /**
     * Holds seven entries while the other side arrays hold six. Index 6 is the ordinal of
     * ForgeDirection.UNKNOWN and stays BLOCKED, so canConnectEnergy(UNKNOWN) returns false.
     */
    public ConnectionTypes[] connectionTypes = { ConnectionTypes.NORMAL, ConnectionTypes.NORMAL, ConnectionTypes.NORMAL, ConnectionTypes.NORMAL, ConnectionTypes.NORMAL, ConnectionTypes.NORMAL, ConnectionTypes.BLOCKED };
    public boolean[] transformer = new boolean[6];
    public Resistor[] resistor = new Resistor[6];
    public byte internalSideCounter = 0;

    public long lastUpdateTime;
    public int hashCode;

    public boolean isOutput, isInput;

    protected final List<Chunk> neighbourChunks = new ArrayList<Chunk>(4);

    /**
     * Stays null until createCaches is called, so clearCache and cacheImportant need cachesExist
     * to have returned true first.
     */
    IEnergyReceiver cache[];

    @Override
    public boolean canConnectEnergy(ForgeDirection from) {
        return connectionTypes[from.ordinal()] != ConnectionTypes.BLOCKED;
    }

    @Override
    public long receiveEnergy(ForgeDirection from, long maxReceive, boolean simulate) {
        // The wire never accepts energy through this interface. The matching getters below also
        // report zero stored and zero capacity.
        return 0;
    }

    @Override
    public long extractEnergy(ForgeDirection from, long maxExtract, boolean simulate) {
        return 0;
    }

    @Override
    public long getEnergyStored(ForgeDirection from) {
        return 0;
    }

    @Override
    public long getMaxEnergyStored(ForgeDirection from) {
        return 0;
    }

    public boolean isConnectable(TileEntity t, int side) {
        // side ^ 1 gives the opposite face (0 and 1, 2 and 3, 4 and 5), so the neighbour's facing
        // side is checked. Both wires need the same metadata and no resistor or transformer on the
        // shared face.
        return t instanceof TileWire &&
                t.func_145832_p() == this.func_145832_p()
                && this.resistor[side] == null && !this.transformer[side]
                && ((TileWire) t).resistor[side ^ 1] == null
                && !((TileWire) t).transformer[side ^ 1];
    }

    /**
     * Decides whether an adjacent tile counts as an energy output. Conduits from the three mods
     * are turned down first. For another wire, a resistor on either face rules it out. With equal
     * metadata it counts only if no transformer sits on the shared face. With different metadata
     * it counts only if a transformer is on either face. For example, metadata 1 against 2 with
     * transformer[3] set gives true.
     */
    public boolean isSignificantTile(TileEntity t, int side) {
        if (isEnderIO && t instanceof IConduitBundle) {
            return false;
        }
        if (isThermalDynamics && t instanceof TileEnergyDuct) {
            return false;
        }
        if (isMcMultipart && t instanceof TileMultipart) {
            return false;
        }
        if (t instanceof TileWire) {
            TileWire o = (TileWire) t;
            return this.resistor[side] == null
                    && o.resistor[side ^ 1] == null
                    && (t.func_145832_p() == this.func_145832_p()
                            ? !transformer[side] && !o.transformer[side ^ 1]
                            : transformer[side] || o.transformer[side ^ 1]);
        }
        if (t instanceof IEnergyConnection) {
            IEnergyConnection e = (IEnergyConnection) t;
            // Asks the neighbour about its face pointing back at this wire. For side 2 (north)
            // that is direction 3.
            if (e.canConnectEnergy(ForgeDirection.VALID_DIRECTIONS[side ^ 1])) {
                return true;
            }
        }
        return false;
    }

    public boolean cachesExist() {
        return cache != null;
    }

    /**
     * Only IEnergyReceiver tiles are cached; any other tile leaves the slot unchanged.
     */
    public void cacheImportant(TileEntity t, int side) {
        if (t instanceof IEnergyReceiver) {
            cache[side] = (IEnergyReceiver) t;
        }
    }

    public void createCaches() {
        cache = new IEnergyReceiver[6];
    }

    public void clearCache(int side) {
        cache[side] = null;
    }

    public void onChunkUnload() {
        super.func_145843_s();
    }

    @Override
    public World world() {
        return this.func_145831_w();
    }

    public void func_145843_s() {
        super.func_145843_s();
    }

    @Override
    public void setInvalidForForming() {
        isValid = false;
    }

    @Override
    public void setValidForForming() {
        isValid = true;
    }

    @Override
    public boolean isValidForForming() {
        return isValid;
    }

    @Override
    public boolean isBlockedSide(int side) {
        return connectionTypes[side] == ConnectionTypes.BLOCKED;
    }

    @Override
    public boolean isSideConnected(byte side) {
        // Sides above 5 have no neighbour slot and count as unconnected.
        if (side >= neighborMultiBlocks.length)
            return false;

        IMultiBlock neighbor = neighborMultiBlocks[side];
        return neighbor != null && !isBlockedSide(side) && !neighbor.isBlockedSide(side ^ 1);
    }

    @Override
    public void setNotConnected(byte side) {
        // If the tile on that side still counts as an output, the side becomes an output and this
        // wire a node. Otherwise the side is marked BLOCKED. In both cases the link to a
        // neighbouring wire is dropped.
        TileEntity tile = BlockHelper.getAdjacentTileEntity(this, side);

        if (isSignificantTile(tile, side)) {
            neighborMultiBlocks[side] = null;
            neighborTypes[side] = NeighborTypes.OUTPUT;

            if (!isNode) {
                isNode = true;
            }
        } else {
            neighborTypes[side] = NeighborTypes.NONE;
            neighborMultiBlocks[side] = null;
            connectionTypes[side] = ConnectionTypes.BLOCKED;
        }

        field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
    }

    @Override
    public void onNeighborBlockChange() {
        // Skips the rescan if it already happened at this world time or the tile is invalid. This
        // also stops repeated calls within one tick.
        if (lastUpdateTime == field_145850_b.func_82737_E() || func_145837_r()) {
            return;
        }

        // The flags are cleared so the side scan below can set them again from scratch. This path
        // never sets isInput.
        isNode = false;
        isInput = false;
        isOutput = false;

        for (byte side = 0; side < ForgeDirection.VALID_DIRECTIONS.length; side++) {
            handleSideUpdate(side);
        }

        field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
    }

    public void handleSideUpdate(int side) {
        // The old receiver is dropped before the side is classified again, so a side that is no
        // longer an output keeps no stale cache entry.
        if (this.cachesExist()) {
            this.clearCache(side);
        }
        handleTileSideUpdate(side);
    }

    public void handleTileSideUpdate(int side) {
        // The order of checks matters. A matching wire becomes MULTIBLOCK before the output test
        // runs. The cast inside isUnblocked relies on isConnectable having confirmed TileWire
        // first, through the short-circuit of &&.
        TileEntity tile = BlockHelper.getAdjacentTileEntity(this, side);
        if (tile == null) {
            neighborMultiBlocks[side] = null;
            neighborTypes[side] = NeighborTypes.NONE;
            // When the neighbour is gone, FORCED is kept and any other mode returns to NORMAL, so
            // an empty side loses its BLOCKED state.
            if (connectionTypes[side] != ConnectionTypes.FORCED) {
                connectionTypes[side] = ConnectionTypes.NORMAL;
            }
        } else if (isConnectable(tile, side) && isUnblocked(tile, side)) {
            neighborMultiBlocks[side] = (TileWire) tile;
            neighborTypes[side] = NeighborTypes.MULTIBLOCK;
        } else if (connectionTypes[side].allowTransfer && isSignificantTile(tile, side)) {
            neighborMultiBlocks[side] = null;
            neighborTypes[side] = NeighborTypes.OUTPUT;
            if (!this.cachesExist()) {
                this.createCaches();
            }
            this.cacheImportant(tile, side);
            isNode = true;
            isOutput = true;
        } else {
            neighborMultiBlocks[side] = null;
            neighborTypes[side] = NeighborTypes.NONE;
        }
    }

    /**
     * Returns true and rescans the sides as soon as a tracked chunk is no longer loaded. The list
     * is cleared first, so each unload triggers this only once. An empty list always gives false.
     */
    public boolean checkForChunkUnload() {
        if (neighbourChunks.isEmpty()) {
            return false;
        }
        for (Chunk c : neighbourChunks) {
            if (!c.field_76636_d) {
                neighbourChunks.clear();
                onNeighborBlockChange();
                return true;
            }
        }
        return false;
    }

    /**
     * Only isNode is reset here. isOutput and isInput can be set to true but are never cleared by
     * this method.
     */
    public void checkIsNode() {
        isNode = false;
        for (byte side = 0; side < ForgeDirection.VALID_DIRECTIONS.length; side++) {
            if (neighborTypes[side] == NeighborTypes.OUTPUT) {
                isNode = true;
            }
            if (neighborTypes[side] == NeighborTypes.OUTPUT) {
                isOutput = true;
            }
            if (neighborTypes[side] == NeighborTypes.INPUT) {
                isInput = true;
            }
        }
    }

    /**
     * Scans forward from side with wrap-around and includes side itself. Given side 4 and NORMAL
     * outputs on sides 1 and 5, it picks 5. If side 1 is the only output, it checks 4 and 5 and
     * then finds 1. With no match the counter stays unchanged.
     */
    public void tickInternalSideCounter(int side) {
        for (int i = side; i < neighborTypes.length; i++) {
            if (neighborTypes[i] == NeighborTypes.OUTPUT && connectionTypes[i] == ConnectionTypes.NORMAL) {
                internalSideCounter = (byte) i;
                return;
            }
        }
        for (int i = 0; i < side; i++) {
            if (neighborTypes[i] == NeighborTypes.OUTPUT && connectionTypes[i] == ConnectionTypes.NORMAL) {
                internalSideCounter = (byte) i;
                return;
            }
        }
    }

    public boolean isUnblocked(TileEntity t, int side) {
        return !isBlockedSide(side) && !((TileWire) t).isBlockedSide(side ^ 1);
    }

    @Override
    public void tickMultiBlock() {
        if (!func_145837_r()) {
            onNeighborBlockChange();
        }
    }

    @Override
    public boolean tickPass(int pass) {
        // Returns false to end the pass when a chunk unload has caused a rescan.
        return !checkForChunkUnload();
    }

    @Override
    public boolean isNode() {
        return isNode;
    }

    @Override
    public boolean existsYet() {
        // True only if the world is set, the position is loaded, and the block there is a
        // BlockWire.
        return field_145850_b != null && field_145850_b.func_72899_e(field_145851_c, field_145848_d, field_145849_e) && (field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e) instanceof BlockWire);
    }

    public static class Resistor {
        public int type;
        /**
         * -1 is the value before any value has been assigned.
         */
        public int value = -1;
    }

    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        for (byte i = 0; i < 6; ++i) {
            // The stored byte is used as an enum ordinal, so reordering ConnectionTypes would
            // change what saved data means. A missing key reads as 0, which is NORMAL.
            this.connectionTypes[i] = ConnectionTypes.values()[tag.func_74771_c("conTypes" + i)];
            this.transformer[i] = tag.func_74767_n("transformer" + i);
            // A resistor exists on a side only if the resistorType key was saved for it. Otherwise
            // the side is cleared.
            if (tag.func_74764_b("resistorType" + i)) {
                this.resistor[i] = new Resistor();
                this.resistor[i].type = tag.func_74771_c("resistorType" + i);
                this.resistor[i].value = tag.func_74762_e("resistorValue" + i);
            } else {
                this.resistor[i] = null;
            }
        }
    }

    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        for (byte i = 0; i < 6; ++i) {
            // Only indexes 0 to 5 are saved. Index 6 keeps its BLOCKED initial value.
            tag.func_74774_a("conTypes" + i, (byte) this.connectionTypes[i].ordinal());
            tag.func_74757_a("transformer" + i, this.transformer[i]);
            if (this.resistor[i] != null) {
                tag.func_74774_a("resistorType" + i, (byte) this.resistor[i].type);
                tag.func_74768_a("resistorValue" + i, this.resistor[i].value);
            }
        }
    }

    public void addTraceableCuboids(List<IndexedCuboid6> l) {
        addTraceableCuboids(l, selection, subSelection);

    }

    /**
     * Cuboids are moved from block-local to world coordinates. An arm is added only where
     * something is attached, with the side as its index. The centre is always added with index 6.
     */
    public void addTraceableCuboids(List<IndexedCuboid6> l, Cuboid6 s, Cuboid6[] ss) {
        Vector3 o = new Vector3(this.field_145851_c, this.field_145848_d, this.field_145849_e);

        for (int i = 0; i < 6; ++i) {
            if (resistor[i] != null || transformer[i] || neighborTypes[i] == NeighborTypes.OUTPUT || neighborTypes[i] == NeighborTypes.MULTIBLOCK) {
                l.add(new IndexedCuboid6(i, ss[i].copy().add(o)));
            }
        }

        l.add(new IndexedCuboid6(6, s.copy().add(o)));

    }

    public enum ConnectionTypes {
        NORMAL(true), BLOCKED(false), FORCED(true);

        public final boolean allowTransfer;

        private ConnectionTypes(final boolean allowTransfer) {
            this.allowTransfer = allowTransfer;
        }

        /**
         * Toggles between NORMAL and BLOCKED. FORCED steps to NORMAL.
         */
        public ConnectionTypes next() {
            return this == NORMAL ? BLOCKED : NORMAL;
        }
    }

    public enum NeighborTypes {
        /**
         * Only OUTPUT and INPUT set attachedToNeighbour.
         */
        NONE, MULTIBLOCK, OUTPUT(true), INPUT(true);

        public final boolean attachedToNeighbour;

        NeighborTypes() {
            this(false);
        }

        NeighborTypes(boolean attachedToNeighbour) {
            this.attachedToNeighbour = attachedToNeighbour;
        }
    }

    public void handleTileInfoPacket(PacketCoFHBase payload, boolean isServer, EntityPlayer thePlayer) {
        // The first byte selects the sub-packet. Only 0 is handled, and any other id is ignored.
        byte packetId = payload.getByte();

        switch (packetId) {
        case 0:
            handleInfoPacket(payload, isServer, thePlayer);
            break;
        }
    }

    public void handleInfoPacket(PacketCoFHBase payload, boolean isServer, EntityPlayer thePlayer) {
    }

    @Override
    public void handleTilePacket(PacketCoFHBase payload, boolean isServer) {
        // The client reads sides in array order, each as neighbour byte, connection byte,
        // transformer flag, resistor flag, and then type byte and int when the flag is set,
        // followed by isNode and hashCode. func_145844_m writes them in exactly this order.
        if (!isServer) {
            for (byte i = 0; i < this.neighborTypes.length; ++i) {
                this.neighborTypes[i] = NeighborTypes.values()[payload.getByte()];
                this.connectionTypes[i] = ConnectionTypes.values()[payload.getByte()];
                this.transformer[i] = payload.getBool();
                if (payload.getBool()) {
                    this.resistor[i] = new Resistor();
                    this.resistor[i].type = payload.getByte();
                    this.resistor[i].value = payload.getInt();
                } else {
                    this.resistor[i] = null;
                }
            }
            this.isNode = payload.getBool();
            this.hashCode = payload.getInt();
            // After applying the data, the client requests a block update and records the world
            // time, so an onNeighborBlockChange in the same tick returns early.
            field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
            lastUpdateTime = field_145850_b.func_82737_E();
        }
    }

    @Override
    public Packet func_145844_m() {
        // Must match the read order in handleTilePacket: the resistor type and value are written
        // only when the presence flag is true.
        PacketCoFHBase payload = PacketTile.newPacket(this);
        for (byte i = 0; i < this.neighborTypes.length; ++i) {
            payload.addByte(this.neighborTypes[i].ordinal());
            payload.addByte(this.connectionTypes[i].ordinal());
            payload.addBool(this.transformer[i]);
            payload.addBool(this.resistor[i] != null);
            if (this.resistor[i] != null) {
                payload.addByte(this.resistor[i].type);
                payload.addInt(this.resistor[i].value);
            }
        }
        payload.addBool(this.isNode);
        payload.addInt(this.hashCode);
        return PacketHandler.toMCPacket(payload);
    }

    @Override
    public boolean canUpdate() {
        // The tile takes no per-tick updates. Rescans come from neighbour changes, tickMultiBlock
        // and tickPass.
        return false;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public AxisAlignedBB getRenderBoundingBox() {
        return AxisAlignedBB.func_72330_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145851_c + 1, this.field_145848_d + 1, this.field_145849_e + 1);
    }

    @Override
    public boolean shouldRenderCustomHitBox(final int pass, final EntityPlayer player) {
        // Pass 6 is the centre cube and always uses the custom hitbox. Arms use it unless the
        // player holds a usable wrench.
        return pass == 6 || !Utils.isHoldingUsableWrench(player, this.field_145851_c, this.field_145848_d, this.field_145849_e);
    }

    @Override
    public CustomHitBox getCustomHitBox(final int hitSection, final EntityPlayer player) {
        final double centerSize = 0.37D;
        final double wireSize = 0.26D;
        // The box starts 0.37 into the block and spans 0.26, covering 0.37 to 0.63 like the
        // central selection cube.
        final CustomHitBox hitbox = new CustomHitBox(wireSize, wireSize, wireSize, this.field_145851_c + centerSize, this.field_145848_d + centerSize, this.field_145849_e + centerSize);

        for (int i = 0; i < this.neighborTypes.length; ++i) {
            // Wire-to-wire arms extend 0.37 to reach the block face. Other attached or fitted
            // sides get a stub only 0.04 long.
            if (this.neighborTypes[i] == NeighborTypes.MULTIBLOCK) {
                hitbox.drawSide(i, true);
                hitbox.setSideLength(i, centerSize);
            } else if ((this.resistor[i] != null) || this.transformer[i] || (this.neighborTypes[i] != NeighborTypes.NONE)) {
                hitbox.drawSide(i, true);
                hitbox.setSideLength(i, 0.04D);
            }
        }

        return hitbox;
    }
}
