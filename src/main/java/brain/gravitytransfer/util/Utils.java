/*
 * Decides whether the player's held item counts as a usable wrench at a block position, trying
 * tool interfaces from several mods in a fixed order and returning the first match's answer.
 */
package brain.gravitytransfer.util;

import appeng.api.implementations.items.IAEWrench;

import buildcraft.api.tools.IToolWrench;

import cofh.api.item.IToolHammer;

import cpw.mods.fml.common.Loader;

import ic3.common.item.tool.ItemToolWrench;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;

public class Utils
{
	/**
	 * Loaded-mod flags are read once when the class initializes; each gates its wrench branch
	 * below, while the hammer branch has no such gate.
	 */
	private static final boolean isIC3 = Loader.isModLoaded("IC3");
	private static final boolean isBuildCraft = Loader.isModLoaded("BuildCraft");
	private static final boolean isAE2 = Loader.isModLoaded("appliedenergistics2");
	
	public static boolean isHoldingUsableWrench(EntityPlayer player, int x, int y, int z)
	{
		// With an empty hand equipped stays null, which fails every instanceof test and yields
		// false.
		Item equipped = player.func_71045_bC() != null ? player.func_71045_bC().func_77973_b() : null;

		if (equipped instanceof IToolHammer)
		{
			return ((IToolHammer) equipped).isUsable(player.func_71045_bC(), player, x, y, z);
		}
		else if (isBuildCraft && equipped instanceof IToolWrench)
		{
			return ((IToolWrench) equipped).canWrench(player, x, y, z);
		}
		else if (isIC3 && equipped instanceof ItemToolWrench)
		{
			// IC3 and AE2 wrenches are accepted without consulting the item about the target
			// position.
			return true;
		}
		else if (isAE2 && equipped instanceof IAEWrench)
		{
			return true;
		}
		return false;
	}
}
