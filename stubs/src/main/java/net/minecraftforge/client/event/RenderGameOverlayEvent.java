// Stand-in for Forge 1.7.10's overlay render event, with only the Post event of one element.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;

public class RenderGameOverlayEvent {
    public enum ElementType { TEXT }

    public final ElementType type;
    public final ScaledResolution resolution;

    public RenderGameOverlayEvent(ElementType type, ScaledResolution resolution) {
        this.type = type;
        this.resolution = resolution;
    }

    public static class Post extends RenderGameOverlayEvent {
        public Post(ElementType type, ScaledResolution resolution) {
            super(type, resolution);
        }
    }
}
