// Stand-in for FML 1.7.10's SideOnly (host); the stand-in strips nothing.
package cpw.mods.fml.relauncher;

public @interface SideOnly {
    Side value();
}
