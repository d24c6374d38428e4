// Replacement for ForgeMultipart's TileMultipart.
package codechicken.multipart;

import net.minecraft.tileentity.TileEntity;

public class TileMultipart extends TileEntity {
}
