// Stand-in for FML 1.7.10's FMLCommonHandler (host): the side the code runs on, set by the loader.
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    /**
     * FML works the effective side out from the current thread; here it is only this field.
     */
    public Side side = Side.CLIENT;

    public static FMLCommonHandler instance() { return INSTANCE; }
    public Side getEffectiveSide() { return side; }
}
