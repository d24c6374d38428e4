// Replacement for CoFHCore's TimeTracker: counts a world's ticks since the last mark.
package cofh.lib.util;

import net.minecraft.world.World;

public class TimeTracker {
    private long mark;

    /**
     * Unlike CoFHLib, passing this check does not re-mark the time; only markTime does.
     */
    public boolean hasDelayPassed(World world, int delay) { return world.func_82737_E() - mark >= delay; }
    public void markTime(World world) { mark = world.func_82737_E(); }
}
