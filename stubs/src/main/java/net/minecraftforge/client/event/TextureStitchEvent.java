// Stand-in for Forge 1.7.10's TextureStitchEvent (host).
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class TextureStitchEvent extends Event {
    public static class Post extends TextureStitchEvent {
    }
}
