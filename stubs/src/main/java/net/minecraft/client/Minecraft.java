// Stand-in for the game's client: the player, the font renderer, the integrated server of a
// single-player world (null in multiplayer) and the language manager.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.resources.LanguageManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.integrated.IntegratedServer;

public class Minecraft {
    private static Minecraft instance;

    public EntityPlayer field_71439_g;
    public FontRenderer field_71466_p = new FontRenderer();
    private final IntegratedServer server;
    private final LanguageManager languageManager = new LanguageManager();

    public Minecraft(IntegratedServer server) {
        this.server = server;
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    /** Single player: an integrated server runs the world. */
    public boolean func_71356_B() {
        return server != null;
    }

    public IntegratedServer func_71401_C() {
        return server;
    }

    public LanguageManager func_135016_M() {
        return languageManager;
    }
}
