// Stand-in for Minecraft 1.7.10's StatCollector (host): reads the loaded mods' en_US.lang; a key it lacks stays the key.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StatCollector {
    private static final Map<String, String> TABLE = new HashMap<String, String>();

    public static void load(String domain) {
        InputStream in = StatCollector.class.getResourceAsStream("/assets/" + domain + "/lang/en_US.lang");
        if (in == null) return;
        new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)).lines().filter(line -> line.contains("=") && !line.startsWith("#"))
                .forEach(line -> TABLE.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1)));
    }
    public static String func_74838_a(String key) { return TABLE.getOrDefault(key, key); }
    /**
     * A bad format throws here; Minecraft returns "Format error: " followed by the text.
     */
    public static String func_74837_a(String key, Object... args) { return String.format(func_74838_a(key), args); }
}
