// Stand-in for LWJGL 2's Keyboard (a device): keys are held and released by hand.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {
    public static final int KEY_LSHIFT = 42, KEY_RSHIFT = 54;
    private static final Set<Integer> DOWN = new HashSet<Integer>();

    public static boolean isKeyDown(int key) { return DOWN.contains(key); }
    public static void hold(int key, boolean down) {
        if (down) DOWN.add(key);
        else DOWN.remove(key);
    }
}
