// Replacement for CoFHCore's API IEnergyHandler; this code's energy is a long.
package cofh.api.energy;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyHandler extends IEnergyReceiver {
    long extractEnergy(ForgeDirection from, long maxExtract, boolean simulate);
    long getEnergyStored(ForgeDirection from);
    long getMaxEnergyStored(ForgeDirection from);
}
