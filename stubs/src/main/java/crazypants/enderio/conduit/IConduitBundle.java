// Replacement for EnderIO's IConduitBundle.
package crazypants.enderio.conduit;

public interface IConduitBundle {
}
