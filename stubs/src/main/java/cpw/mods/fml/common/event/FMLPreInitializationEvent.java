// Stand-in for FML 1.7.10's FMLPreInitializationEvent (host).
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
}
