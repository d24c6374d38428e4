// Replacement for ThermalDynamics' TileEnergyDuct.
package cofh.thermaldynamics.duct.energy;

import net.minecraft.tileentity.TileEntity;

public class TileEnergyDuct extends TileEntity {
}
