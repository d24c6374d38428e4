// Replacement for CoFHCore's MathHelper.
package cofh.lib.util.helpers;

import java.util.Random;

public class MathHelper {
    public static final Random RANDOM = new Random();
}
