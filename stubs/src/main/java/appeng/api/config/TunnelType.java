// Replacement for the AE2 API's TunnelType.
package appeng.api.config;

public enum TunnelType {
    /**
     * Only RF_POWER here; AE2's enum has many more tunnel types.
     */
    RF_POWER
}
