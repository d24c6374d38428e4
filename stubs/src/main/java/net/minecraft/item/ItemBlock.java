// Stand-in for Minecraft 1.7.10's ItemBlock (host): placing it sets its block with the item's metadata.
package net.minecraft.item;

import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    public final Block field_150939_a;

    public ItemBlock(Block block) { field_150939_a = block; }

    @Override
    public CreativeTabs func_77640_w() { return field_150939_a.func_149708_J(); }
    @Override
    public String func_77667_c(ItemStack stack) { return field_150939_a.func_149739_a(); }
    @Override
    public void func_94581_a(IIconRegister register) {}
    @Override
    public void func_150895_a(Item item, CreativeTabs tab, List list) { field_150939_a.func_149666_a(item, tab, list); }
    /**
     * Always offsets and places; Minecraft also checks stack size and room, places into a
     * replaceable target without offset, and shrinks the stack.
     */
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        ForgeDirection d = ForgeDirection.VALID_DIRECTIONS[side];
        return world.func_147465_d(x + d.offsetX, y + d.offsetY, z + d.offsetZ, field_150939_a, func_77647_b(stack.func_77960_j()), 3);
    }
}
