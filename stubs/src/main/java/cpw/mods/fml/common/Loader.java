// Stand-in for FML 1.7.10's Loader (host): knows which mods are present, and does FML's part of loading a mod.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.Item;
import net.minecraft.util.StatCollector;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;

public class Loader {
    private static final Set<String> MODS = new HashSet<String>(Arrays.asList("CoFHCore"));

    public static boolean isModLoaded(String modId) { return MODS.contains(modId); }
    public static void declare(String... modIds) { MODS.addAll(Arrays.asList(modIds)); }

    public static Object load(Class<?> modClass, Side side) throws ReflectiveOperationException {
        FMLCommonHandler.instance().side = side;
        declare(modClass.getAnnotation(Mod.class).modid());
        for (String modId : MODS) StatCollector.load(modId.toLowerCase());
        Object mod = modClass.newInstance();
        for (Field field : modClass.getFields()) {
            // This stub sets every public @Instance field to this mod and ignores its value, which
            // in FML names the mod whose instance is injected.
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
        }
        for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(mod, event);
            }
        }
        if (side == Side.CLIENT) {
            TextureMap blocks = new TextureMap("blocks"), items = new TextureMap("items");
            for (Block block : GameRegistry.blocks.values()) block.func_149651_a(blocks);
            for (Item item : GameRegistry.items.values()) item.func_94581_a(items);
            MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Post());
        }
        return mod;
    }
}
