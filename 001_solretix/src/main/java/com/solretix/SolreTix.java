/*
 * Creates one title handler during client initialization and registers it on two event buses, so
 * player ticks and overlay rendering share the same pending-title state.
 */
package com.solretix;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import net.minecraftforge.common.MinecraftForge;

@Mod(modid = SolreTix.MODID, version = SolreTix.VERSION, name = SolreTix.NAME)
public class SolreTix {
    public static final String MODID = "solretix";
    public static final String VERSION = "1.0";
    public static final String NAME = "Traveler's Titles";

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Registra o handler apenas no lado do Cliente
        if (event.getSide() == Side.CLIENT) {
            BiomeTitleHandler handler = new BiomeTitleHandler();
            MinecraftForge.EVENT_BUS.register(handler);
            // Player tick events arrive on the FML bus, while overlay render events come from
            // EVENT_BUS; registering this same instance on both lets ticks fill the queue that
            // rendering drains.
            FMLCommonHandler.instance().bus().register(handler);
        }
    }
}
