/*
 * Defines the cable block, with its tier stored in metadata and its per-side state kept in a
 * TileWire created for each placed block. Side textures come from the tile's resistor and
 * transformer arrays, falling back to the tier icon. Neighbour changes are passed on to the tile.
 * Collision boxes and ray traces are built from the tile's connections: a centre box plus one arm
 * for each side that has a resistor, a transformer or a neighbour. The subHit index from a ray
 * trace chooses the GUI view on right-click, and a client event handler draws the tile's custom
 * selection box.
 */
package brain.gravitytransfer.block.wire;

import brain.gravitytransfer.GravityTransfer;
import brain.gravitytransfer.render.RenderEnergyCable;

import cofh.core.render.hitbox.ICustomHitBox;
import cofh.core.render.hitbox.RenderHitbox;
import cofh.lib.util.helpers.BlockHelper;
import cofh.repack.codechicken.lib.raytracer.IndexedCuboid6;
import cofh.repack.codechicken.lib.raytracer.RayTracer;
import cofh.repack.codechicken.lib.vec.BlockCoord;
import cofh.repack.codechicken.lib.vec.Vector3;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockWire extends BlockContainer
{
	/**
	 * Tiers are metadata 0 to MAX_TIER-1. This matches the ten entries of
	 * ItemBlockWire.NODE_TRANSFER.
	 */
	public static final int MAX_TIER = 10;

	/**
	 * Filled with one icon per tier in func_149651_a.
	 */
	@SideOnly(Side.CLIENT)
	private IIcon[] icons;
	@SideOnly(Side.CLIENT)
	private IIcon resistor;
	@SideOnly(Side.CLIENT)
	private IIcon transformer;

	public BlockWire()
	{
		super(Material.field_151592_s);
		this.func_149711_c(1.0F);
		this.func_149752_b(10.0F);
		this.func_149672_a(field_149777_j);
		this.func_149663_c("energy_cable");
		this.func_149647_a(GravityTransfer.TAB);
	}

	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		// Adds one creative stack per tier, with metadata 0 to 9.
		for (int i = 0; i < MAX_TIER; ++i)
		{
			list.add(new ItemStack(this, 1, i));
		}
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		return new TileWire();
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int metadata)
	{
		// The modulo keeps metadata above 9 inside the array. For example, metadata 12 uses
		// icons[2].
		return icons[metadata % MAX_TIER];
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149673_e(IBlockAccess access, int x, int y, int z, int side)
	{
		// Only sides 0 to 5 look up the tile; any other side value goes straight to the tier icon.
		if(side < ForgeDirection.VALID_DIRECTIONS.length)
		{
			TileEntity tile = access.func_147438_o(x, y, z);
			
			if(tile instanceof TileWire)
			{
				TileWire wire = (TileWire) tile;
	
				// If a side has both a resistor and a transformer, the resistor icon is shown.
				if(wire.resistor[side] != null)
				{
					return resistor;
				}
				if(wire.transformer[side])
				{
					return transformer;
				}
			}
		}
		
		return func_149691_a(side, access.func_72805_g(x, y, z));
	}

	@Override
	public int func_149692_a(int metadata)
	{
		// The dropped item keeps the placed block's metadata, so breaking a cable returns the same
		// tier.
		return metadata;
	}

	@Override
	public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z)
	{
		return false;
	}
	
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileWire)
		{
			((TileWire) tile).onNeighborBlockChange();
		}
	}

	public void onNeighborChange(IBlockAccess access, int x, int y, int z, int neighborX, int neighborY, int neighborZ)
	{
		TileEntity tile = access.func_147438_o(x, y, z);
		if (tile instanceof TileWire)
		{
			TileWire wire = (TileWire) tile;

			// Nothing is done while the tile's func_145837_r reports true.
			if(!wire.func_145837_r())
			{
				int side = BlockHelper.determineAdjacentSide(wire, neighborX, neighborY, neighborZ);
				wire.handleSideUpdate(side);
				wire.checkIsNode();
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onBlockHighlight(DrawBlockHighlightEvent event)
	{
		// Runs only for block targets; entity or miss targets keep the normal highlight.
		if (event.target.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
		{
			Block block = event.player.field_70170_p.func_147439_a(event.target.field_72311_b, event.target.field_72312_c, event.target.field_72309_d);
			// Blocks are matched by unlocalized name, so only cables reach the cast below.
			if (block.func_149739_a().equals(func_149739_a()))
			{
				RayTracer.retraceBlock(event.player.field_70170_p, event.player, event.target.field_72311_b, event.target.field_72312_c, event.target.field_72309_d);

				// The cast relies on the tile of any block with this name implementing
				// ICustomHitBox.
				ICustomHitBox theTile = (ICustomHitBox) event.player.field_70170_p.func_147438_o(event.target.field_72311_b, event.target.field_72312_c, event.target.field_72309_d);

				if (theTile.shouldRenderCustomHitBox(event.target.subHit, event.player))
				{
					// Cancelling the event suppresses the vanilla box before the tile's own box
					// for the hit part is drawn.
					event.setCanceled(true);
					RenderHitbox.drawSelectionBox(event.player, event.target, event.partialTicks, theTile.getCustomHitBox(event.target.subHit, event.player));
				}
			}
		}
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister ir)
	{
		icons = new IIcon[MAX_TIER];
		for (int i = 0; i < MAX_TIER; ++i)
		{
			// Texture names count from 1, so metadata 0 loads "cable/1_level" and metadata 9 loads
			// "cable/10_level".
			icons[i] = ir.func_94245_a(GravityTransfer.MOD_ID + ":" + "cable/" + (i + 1) + "_level");
		}

		resistor = ir.func_94245_a(GravityTransfer.MOD_ID + ":" + "cable/" + "resistor");
		transformer = ir.func_94245_a(GravityTransfer.MOD_ID + ":" + "cable/" + "transformer");
	}

	@Override
	public int func_149645_b()
	{
		return RenderEnergyCable.INSTANCE.getRenderId();
	}

	@Override
	public boolean canRenderInPass(int pass)
	{
		// The block is offered in render passes 0 and 1, and func_149701_w reports pass 1.
		return pass < 2;
	}

	@Override
	public int func_149701_w()
	{
		return 1;
	}

	@Override
	public boolean func_149662_c()
	{
		// Not opaque and not a normal cube, so the faces of adjacent blocks still render around
		// the thin cable.
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	@Override
	public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB axis, List list, Entity entity)
	{		
		// The core spans 0.37 to 0.63 on each axis, a cube 0.26 blocks wide.
		float min = 0.37F;
		float max = 1.0F - min;
		// The core box is always added; arms follow only when a tile exists.
		this.func_149676_a(min, min, min, max, max, max); 
		super.func_149743_a(world, x, y, z, axis, list, entity);
		
		TileWire theTile = (TileWire) world.func_147438_o(x, y, z);
		
		if (theTile != null)
		{
			// Each active side stretches one face of the core out to the block edge. Side 0 sets
			// min y to 0, 1 sets max y to 1, 2 sets min z to 0, 3 sets max z to 1, 4 sets min x to
			// 0 and 5 sets max x to 1.
			if(canCollision(theTile, 0))
			{
				this.func_149676_a(min, 0F, min, max, max, max);
				super.func_149743_a(world, x, y, z, axis, list, entity);
			}
			if(canCollision(theTile, 1))
			{
				this.func_149676_a(min, min, min, max, 1.0F, max);
				super.func_149743_a(world, x, y, z, axis, list, entity);
			}
			if(canCollision(theTile, 2))
			{
				this.func_149676_a(min, min, 0F, max, max, max);
				super.func_149743_a(world, x, y, z, axis, list, entity);
			}
			if(canCollision(theTile, 3))
			{
				this.func_149676_a(min, min, min, max, max, 1.0F);
				super.func_149743_a(world, x, y, z, axis, list, entity);
			}
			if(canCollision(theTile, 4))
			{
				this.func_149676_a(0F, min, min, max, max, max);
				super.func_149743_a(world, x, y, z, axis, list, entity);
			}
			if(canCollision(theTile, 5))
			{
				this.func_149676_a(min, min, min, 1.0F, max, max);
				super.func_149743_a(world, x, y, z, axis, list, entity);
			}
		}
		// Bounds are shared block state, so they are reset to the core box after the arms have
		// been added.
		this.func_149676_a(min, min, min, max, max, max);
	}
	
	/**
	 * A side counts as having an arm when it holds a resistor or a transformer, or when its
	 * neighbour type is anything but NONE.
	 */
	public boolean canCollision(TileWire wire, int side)
	{
		return wire.resistor[side] != null || wire.transformer[side] || wire.neighborTypes[side] != TileWire.NeighborTypes.NONE;
	}
	
	@Override
	public MovingObjectPosition func_149731_a(World world, int x, int y, int z, Vec3 start, Vec3 end)
	{
		TileWire theTile = (TileWire) world.func_147438_o(x, y, z);
		if(theTile == null)
		{
			return null;
		}

		// The tile supplies indexed cuboids, and the index of the cuboid that is hit becomes
		// subHit. func_149727_a reads that subHit as 0 to 5 for arms and 6 for the centre.
		List<IndexedCuboid6> cuboids = new LinkedList<IndexedCuboid6>();
		theTile.addTraceableCuboids(cuboids);
		return RayTracer.instance().rayTraceCuboids(new Vector3(start), new Vector3(end), cuboids, new BlockCoord(x, y, z), this);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int hitSide, float hitX, float hitY, float hitZ)
	{
		TileWire tile = (TileWire) world.func_147438_o(x, y, z);

		if (tile == null)
		{
			return false;
		}
		
		// On the server the clicked part picks the window's view: an arm (0 to 5) that side, the
		// centre (6) the whole wire (-1). The click is consumed on both sides.
		if (!world.field_72995_K)
		{
			int part = RayTracer.retraceBlock(world, player, x, y, z).subHit;
			player.openGui(GravityTransfer.instance, part == 6 ? -1 : part, world, x, y, z);
		}
		return true;
	}
}
