// Stand-in for Minecraft 1.7.10's Item (host).
package net.minecraft.item;

import java.util.List;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;

public class Item {
    private CreativeTabs tab;
    private String name, texture;
    public IIcon field_77791_bV;

    public Item func_77637_a(CreativeTabs tab) { this.tab = tab; return this; }
    public CreativeTabs func_77640_w() { return tab; }
    public Item func_77655_b(String name) { this.name = name; return this; }
    public String func_77667_c(ItemStack stack) { return "item." + name; }
    public String func_77653_i(ItemStack stack) { return StatCollector.func_74838_a(func_77667_c(stack) + ".name"); }
    public Item func_111206_d(String texture) { this.texture = texture; return this; }
    public void func_94581_a(IIconRegister register) { field_77791_bV = register.func_94245_a(texture); }
    public int func_77647_b(int damage) { return 0; }
    /**
     * Always common here; Minecraft gives rare for an enchanted stack.
     */
    public EnumRarity func_77613_e(ItemStack stack) { return EnumRarity.common; }
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {}
    public void func_150895_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }
}
