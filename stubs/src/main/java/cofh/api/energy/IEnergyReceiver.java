// Replacement for CoFHCore's API IEnergyReceiver; this code's energy is a long.
package cofh.api.energy;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyReceiver extends IEnergyConnection {
    long receiveEnergy(ForgeDirection from, long maxReceive, boolean simulate);
}
