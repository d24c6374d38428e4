// Replacement for CoFHCore's ItemBlockBase: the item's damage is the placed block's metadata.
package cofh.core.item;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

public class ItemBlockBase extends ItemBlock {
    public ItemBlockBase(Block block) { super(block); }

    @Override
    public int func_77647_b(int damage) { return damage; }
}
