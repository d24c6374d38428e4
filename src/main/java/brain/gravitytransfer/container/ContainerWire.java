/*
 * Holds the wire screen's state, kept in sync with the server. It holds the player inventory slots
 * and blocks inventory clicks for button ids and while replacing. On the client it decodes
 * progress-bar updates into resistor data, mode flags, a count and two long status values. Split
 * numbers arrive as a base key followed by offset keys. All four groups share the fullInteger
 * accumulator, so each group's keys must arrive in order and not interleave with another group's.
 */
package brain.gravitytransfer.container;

import brain.gravitytransfer.block.wire.TileWire;
import brain.gravitytransfer.gui.GuiWire;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.function.IntConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerWire extends Container
{
    public TileWire wire;
    public int side;
    public boolean replace;
    public boolean remove;
    public long statusInput;
    public long statusOutput;
    public int count;

    private int fullInteger;

    public ContainerWire(EntityPlayer player, TileWire wire, int side)
    {
        this.wire = wire;
        this.side = side;
        // Hotbar slots are added first, so container slots 0-8 are the hotbar and 9-35 are the
        // three rows above it.
        for (int x = 0; x < 9; x++)
        {
            this.func_75146_a(new Slot(player.field_71071_by, x, 8 + x * 18, 142));
        }

        for (int y = 0; y < 3; ++y)
        {
            for (int x = 0; x < 9; ++x)
            {
                this.func_75146_a(new Slot(player.field_71071_by, 9 + x + y * 9, 8 + x * 18, 84 + 18 * y));
            }
        }
    }

    /**
     * 64 is eight blocks squared.
     */
    public boolean func_75145_c(EntityPlayer player) //can interact with
    {
        return !wire.func_145837_r() //tile was not removed
                && player.func_70092_e(wire.field_145851_c, wire.field_145848_d, wire.field_145849_e) <= 64;
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int slot)
    {
        return null;
    }

    @Override
    public ItemStack func_75144_a(int slotId, int dragType, int clickType, EntityPlayer player)
    {
        // Ids 100 and up are the screen's button ids sent as slot ids, so they never reach the
        // inventory logic; while replace is set, every click is swallowed.
        return slotId >= 100 ? null
                : replace ? null
                : super.func_75144_a(slotId, dragType, clickType, player);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_75137_b(int key, int value)
    {
        if ((key == -1 || key == -2 || key == -3) && side != -1)
        { // set resistor data
            if (wire.resistor[side] == null)
            {
                wire.resistor[side] = new TileWire.Resistor();
            }
            // Key -2 sets the high part and -3 adds the low part, so -2 must come first: a value
            // of 40000 arrives as -2 with 1 (giving 32767), then -3 with 7233.
            if (key == -1)
                wire.resistor[side].type = value;
            else if (key == -2)
                wire.resistor[side].value = value * Short.MAX_VALUE;
            else
                wire.resistor[side].value += value;
        }
        else if (key == -4)
        {
            // Value 1 means replace, 2 remove, 3 both and 0 neither; the screen is rebuilt so its
            // buttons match the new mode.
            replace = (value == 3 || value == 1);
            remove = (value == 3 || value == 2);
            GuiScreen gui = Minecraft.func_71410_x().field_71462_r;
            if (gui instanceof GuiWire)
            {
                gui.func_73866_w_();
            }
        }
        else if (key == -5)
        {
            count = value;
        }
        updateProgressBarFullInteger(10, key, value,
                v -> fullInteger = v, v -> {fullInteger += v; statusInput = fullInteger * (long)Integer.MAX_VALUE;});
        updateProgressBarFullInteger(30, key, value,
                v -> fullInteger = v, v -> {fullInteger += v; statusInput += fullInteger;});
        updateProgressBarFullInteger(50, key, value,
                v -> fullInteger = v, v -> {fullInteger += v; statusOutput = fullInteger * (long)Integer.MAX_VALUE;});
        updateProgressBarFullInteger(70, key, value,
                v -> fullInteger = v, v -> {fullInteger += v; statusOutput += fullInteger;});
    }

    /**
     * A base key sets the accumulator to value*131068, and zero stays zero; each of the 16
     * following keys adds (offset-1)*32767 plus value, e.g. index 10, key 12, value 5 adds 32772.
     */
    protected void updateProgressBarFullInteger(int index, int key, int value, IntConsumer set, IntConsumer add)
    {
        if (key == index)
            set.accept(value == 0 ? 0 : ((value - 1) * Short.MAX_VALUE + Short.MAX_VALUE) * 4);
        else if (key > index && key <= index + 16)
            add.accept((key - 1 - index) * Short.MAX_VALUE + value);
    }
}
