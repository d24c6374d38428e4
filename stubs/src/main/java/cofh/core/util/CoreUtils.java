// Replacement for CoFHCore's CoreUtils.
package cofh.core.util;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

public class CoreUtils {
    public static boolean isClient() { return FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT; }
}
