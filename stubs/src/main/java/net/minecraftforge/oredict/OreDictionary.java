// Stand-in for Forge 1.7.10's OreDictionary (host): only the wildcard metadata.
package net.minecraftforge.oredict;

public class OreDictionary {
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;
}
