// Stand-in for Minecraft 1.7.10's NBTTagCompound (host): named bytes and ints.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Number> tags = new HashMap<String, Number>();

    public void func_74774_a(String key, byte value) { tags.put(key, value); }
    public void func_74757_a(String key, boolean value) { func_74774_a(key, (byte) (value ? 1 : 0)); }
    public void func_74768_a(String key, int value) { tags.put(key, value); }
    public boolean func_74764_b(String key) { return tags.containsKey(key); }
    public byte func_74771_c(String key) { return tags.containsKey(key) ? tags.get(key).byteValue() : 0; }
    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }
    public int func_74762_e(String key) { return tags.containsKey(key) ? tags.get(key).intValue() : 0; }
}
