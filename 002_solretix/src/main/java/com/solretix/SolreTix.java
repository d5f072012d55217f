/*
 * Mod entry point that loads configuration, creates the title handler on the client and registers
 * three commands when a server starts.
 */
package com.solretix;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.relauncher.Side;

import net.minecraftforge.common.MinecraftForge;

@Mod(modid = SolreTix.MODID, version = SolreTix.VERSION, name = SolreTix.NAME)
public class SolreTix {
    public static final String MODID = "solretix";
    public static final String VERSION = "1.0";
    public static final String NAME = "Traveler's Titles";

    public static SolreTix instance;

    public BiomeTitleHandler handler;

    public SolreTix() {
        // The static instance is how CommandTitle reaches the handler.
        instance = this;
    }

    /**
     * Configuration is loaded here, before init creates the handler that reads it.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Inicializar la configuración y traducciones
        HorizonTitlesConfig.init(event.getModConfigurationDirectory());
    }

    /**
     * The handler is created only on the client side, so on a dedicated server it stays null and
     * CommandTitle shows nothing.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        if (event.getSide() == Side.CLIENT) {
            handler = new BiomeTitleHandler();
            // Registered on both buses: the Forge bus delivers the overlay render event and the
            // FML bus the player tick event.
            MinecraftForge.EVENT_BUS.register(handler);
            FMLCommonHandler.instance().bus().register(handler);
        }
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        // Both title commands share one class; the name given here decides the colour rule and the
        // usage text.
        event.registerServerCommand(new CommandTitle("biometitle"));
        event.registerServerCommand(new CommandTitle("dimensiontitle"));
        event.registerServerCommand(new CommandToggle()); // Comando /horizontitles
    }
}
