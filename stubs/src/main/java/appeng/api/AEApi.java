// Replacement for the AE2 API's AEApi: keeps the P2P attunements it is given.
package appeng.api;

import appeng.api.config.TunnelType;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;

public class AEApi {
    private static final AEApi INSTANCE = new AEApi();
    public final Map<ItemStack, TunnelType> attunements = new LinkedHashMap<ItemStack, TunnelType>();

    public static AEApi instance() { return INSTANCE; }
    public AEApi registries() { return this; }
    public AEApi p2pTunnel() { return this; }
    public void addNewAttunement(ItemStack trigger, TunnelType type) { attunements.put(trigger, type); }
}
