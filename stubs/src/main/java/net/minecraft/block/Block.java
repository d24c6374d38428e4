// Stand-in for Minecraft 1.7.10's Block (host).
package net.minecraft.block;

import cpw.mods.fml.common.registry.GameRegistry;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    public static final Object field_149777_j = "metal";
    public double field_149759_B, field_149760_C, field_149754_D, field_149755_E = 1, field_149756_F = 1, field_149757_G = 1;
    private String name;
    private CreativeTabs tab;

    /**
     * Material, hardness, resistance and sound are ignored in this stub; Minecraft's block stores
     * them.
     */
    public Block(Material material) {}
    public Block func_149711_c(float hardness) { return this; }
    public Block func_149752_b(float resistance) { return this; }
    public Block func_149672_a(Object sound) { return this; }
    public Block func_149663_c(String name) { this.name = name; return this; }
    public String func_149739_a() { return "tile." + name; }
    public Block func_149647_a(CreativeTabs tab) { this.tab = tab; return this; }
    public CreativeTabs func_149708_J() { return tab; }
    public void func_149666_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }
    /**
     * Always null in this stub; Minecraft's block returns its blockIcon.
     */
    public IIcon func_149691_a(int side, int metadata) { return null; }
    public IIcon func_149673_e(IBlockAccess access, int x, int y, int z, int side) { return func_149691_a(side, access.func_72805_g(x, y, z)); }
    /**
     * Registers nothing in this stub, unlike Minecraft's block, which registers its texture as
     * blockIcon.
     */
    public void func_149651_a(IIconRegister register) {}
    public int func_149692_a(int metadata) { return 0; }
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        drops.add(new ItemStack(GameRegistry.blockItems.get(this), 1, func_149692_a(metadata)));
        return drops;
    }
    public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z) { return true; }
    public void func_149695_a(World world, int x, int y, int z, Block block) {}
    public void onNeighborChange(IBlockAccess world, int x, int y, int z, int tileX, int tileY, int tileZ) {}
    public int func_149645_b() { return 0; }
    public boolean canRenderInPass(int pass) { return pass == func_149701_w(); }
    public int func_149701_w() { return 0; }
    public boolean func_149662_c() { return true; }
    public boolean func_149686_d() { return true; }
    public void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        field_149759_B = minX; field_149760_C = minY; field_149754_D = minZ;
        field_149755_E = maxX; field_149756_F = maxY; field_149757_G = maxZ;
    }
    public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity) {
        AxisAlignedBB box = AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D, x + field_149755_E, y + field_149756_F, z + field_149757_G);
        if (mask.func_72326_a(box)) list.add(box);
    }
    /**
     * Always null in this stub, whereas Minecraft's block traces the ray against its bounds and
     * returns the hit.
     */
    public MovingObjectPosition func_149731_a(World world, int x, int y, int z, Vec3 start, Vec3 end) { return null; }
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) { return false; }
}
