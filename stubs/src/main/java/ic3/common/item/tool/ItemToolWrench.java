// Replacement for IC3's ItemToolWrench.
package ic3.common.item.tool;

import net.minecraft.item.Item;

public class ItemToolWrench extends Item {
}
