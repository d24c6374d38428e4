// Replacement for CoFHCore's StringHelper: localizes through StatCollector and reads Shift from the keyboard.
package cofh.lib.util.helpers;

import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import org.lwjgl.input.Keyboard;

public class StringHelper {
    public static boolean displayShiftForDetail = true;

    public static boolean isShiftKeyDown() { return Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT); }
    public static String localize(String key) { return StatCollector.func_74838_a(key); }
    public static String shiftForDetails() { return EnumChatFormatting.GRAY + localize("info.cofh.shiftForDetails"); }
    public static String getInfoText(String key) { return EnumChatFormatting.GREEN + localize(key); }
    public static String getNoticeText(String key) { return EnumChatFormatting.YELLOW + "" + EnumChatFormatting.ITALIC + localize(key); }
}
