// Replacement for the AE2 API's IAEWrench.
package appeng.api.implementations.items;

public interface IAEWrench {
}
