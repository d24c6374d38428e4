/*
 * The item form of the cable. Its unlocalized name and tooltip are derived from the stack's
 * metadata tier, and it is shown as uncommon. Unless the shift-for-detail rule hides them, the
 * tooltip lines give the tier's RF/t rate from NODE_TRANSFER, grouped by joined, or "infinite" for
 * the top tier.
 */
package brain.gravitytransfer.block.wire;

import brain.gravitytransfer.GravityTransfer;

import cofh.core.item.ItemBlockBase;
import cofh.lib.util.helpers.StringHelper;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class ItemBlockWire extends ItemBlockBase
{
	/**
	 * RF per tick for each tier, indexed by metadata 0 to 9. The final Integer.MAX_VALUE entry is
	 * never printed; tier 9 shows "infinite" instead.
	 */
	public static final int[] NODE_TRANSFER = new int[] {200, 800, 8000, 32000, 100000, 1000000, 10000000, 100000000, 1000000000, Integer.MAX_VALUE};

	public ItemBlockWire(Block block)
	{
		super(block);
	}

	@Override
	public String func_77667_c(ItemStack item)
	{
		// Metadata 0 gives "tile.gravitytransfer.energy_cable.1.level", matching the 1-based
		// texture names.
		return "tile." + GravityTransfer.MOD_ID + ".energy_cable" + "." + (item.func_77960_j() + 1) + ".level";
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack)
	{
		return EnumRarity.uncommon;
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean extraInfo)
	{
		super.func_77624_a(stack, player, list, extraInfo);

		// When CoFH's shift-for-detail option is on and shift is not held, only the hint line is
		// added.
		if (StringHelper.displayShiftForDetail && !StringHelper.isShiftKeyDown()) 
		{
			list.add(StringHelper.shiftForDetails());
          	return;
		}
		
		list.add(StringHelper.localize("info." + GravityTransfer.MOD_ID + ".energy_cable" + ".0"));
		// Metadata 0 to 8 print their number, for example tier 2 shows "8 000 RF/t."; 9 and above
		// print the localized infinite text.
		if(stack.func_77960_j() < 9) 
		{
			list.add(StringHelper.localize("info." + GravityTransfer.MOD_ID + ".transfer") + ": " + EnumChatFormatting.YELLOW + joined(NODE_TRANSFER[stack.func_77960_j()]) + EnumChatFormatting.GRAY + " RF/t.");
		}
		else 
		{
			list.add(StringHelper.localize("info." + GravityTransfer.MOD_ID + ".transfer") + ": " + EnumChatFormatting.AQUA + StringHelper.localize("info." + "cofh.infinite") + EnumChatFormatting.GRAY + " RF/t.");
		}
		list.add(StringHelper.getInfoText("info." + GravityTransfer.MOD_ID + ".energy_cable" + ".1"));
		list.add(StringHelper.getNoticeText("info." + GravityTransfer.MOD_ID + ".transfer_connection"));
	}
	
	// Formats the number with a space between each group of three digits
	public static String joined(long value) 
	{
		String tmpString = "";
		int count = 0;
		String number = String.valueOf(value);
		// Digits are read from the right, and a space is inserted before every fourth digit taken.
		// For example, 1000000 becomes "1 000 000". A minus sign counts as a digit, so -200
		// becomes "- 200".
		for(int i = number.length() - 1; i >= 0 ; i--) 
		{
			if(count == 3) 
			{
				tmpString = " " + tmpString;
				count = 0;
			}
			count++;
			tmpString = number.charAt(i) + tmpString;
		}
		return tmpString;
	}
}
