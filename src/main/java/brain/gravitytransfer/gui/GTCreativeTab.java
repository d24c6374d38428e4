/*
 * Creative tab whose icon is a cable block stack whose damage value changes at random on the
 * client, at most once per 80 ticks of the client world; both the icon item and the icon come from
 * that stack.
 */
package brain.gravitytransfer.gui;

import brain.gravitytransfer.GravityTransfer;

import cofh.CoFHCore;
import cofh.core.util.CoreUtils;
import cofh.lib.util.TimeTracker;
import cofh.lib.util.helpers.MathHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class GTCreativeTab extends CreativeTabs
{
    private final TimeTracker iconTracker = new TimeTracker();
    private int iconIndex = 0;

    public GTCreativeTab()
    {
        super("gravitytransfer");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public ItemStack func_151244_d()
    {
        updateIcon();
        return new ItemStack(GravityTransfer.BLOCK_CABLE, 1, iconIndex);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Item func_78016_d()
    {
        return func_151244_d().func_77973_b();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public String func_78013_b()
    {
        return "gravitytransfer.tab";
    }

    private void updateIcon()
    {
        World world = CoFHCore.proxy.getClientWorld();

        if (CoreUtils.isClient() && iconTracker.hasDelayPassed(world, 80))
        {
            int rnd = MathHelper.RANDOM.nextInt(9);
            // Drawing from nine values and skipping the current one gives a new index in 0-9 that
            // never repeats; e.g. with current 3, rnd 3 becomes 4 and rnd 2 stays 2.
            iconIndex = rnd >= iconIndex ? rnd + 1 : rnd;
            iconTracker.markTime(world);
        }
    }
}
