/*
 * Shows an on-screen title when the player changes dimension or biome, or when a command asks for
 * one. The tick handler only records what changed into pending slots. The overlay render handler
 * takes one pending title when idle, dimension before biome, and runs it through a timed fade-in,
 * hold and fade-out before taking the next. The tick handler, the render handler and
 * triggerCommandTitle share the display fields and state. Text is translated through
 * HorizonTitlesConfig using the client's language code.
 */
package com.solretix;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.opengl.GL11;

public class BiomeTitleHandler extends Gui {

    /**
     * Starts at -999 so the first tick counts as a dimension change unless the player's dimension
     * is -999.
     */
    private int lastDimension = -999;
    private String lastBiome = "";

    // Estados para asegurar que Dimensión siempre sale primero
    private String pendingDimensionTitle = null;
    private String pendingDimensionSubtitle = null;
    private int pendingDimensionColor = 0xFFFFFF;

    /**
     * Only the newest biome change is kept, since a later change overwrites one not yet shown;
     * null means nothing is waiting.
     */
    private String pendingBiomeTitle = null;

    private String displayingTitle = null;
    private String displayingSubTitle = null;
    private int displayingColor = 0xFFFFFF;

    /**
     * Reset on every state transition, so each phase is timed from its own start.
     */
    private long stateStartTime = 0;
    private int state = 0; // 0:Idle, 1:FadeIn, 2:Hold, 3:FadeOut

    private String getLang() {
        // Any exception while reading the language falls back to en_US.
        try { return Minecraft.func_71410_x().func_135016_M().func_135041_c().func_135034_a(); }
        catch (Exception e) { return "en_US"; }
    }

    private String translate(String name) {
        return HorizonTitlesConfig.getTranslation(name, getLang());
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase is used, so each tick is handled once.
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.func_71410_x();
        if (!event.player.field_70170_p.field_72995_K || event.player != mc.field_71439_g) return;

        int currentDim = event.player.field_71093_bK;

        // 1. DETECCIÓN DE DIMENSIÓN (Prioridad alta)
        if (currentDim != lastDimension) {
            // Recording the dimension first means the title is queued once per change, not on
            // every tick.
            lastDimension = currentDim;

            String dimTitle;
            String dimSub;
            int dimColor;

            if (currentDim == -1) {
                dimTitle = translate("The Nether");
                dimSub = translate("Nether Wastes");
                dimColor = HorizonTitlesConfig.colorNether;
            } else if (currentDim == 1) {
                dimTitle = translate("The End");
                dimSub = translate("Outer Islands");
                dimColor = HorizonTitlesConfig.colorEnd;
            } else {
                // Es Overworld (dimension 0) u otra
                dimTitle = translate("Overworld");

                // Stays MUNDO when there is no integrated server or reading its name throws;
                // otherwise the name is upper-cased.
                String worldName = "MUNDO"; // Default por si falla
                try {
                    // Nombre del mundo del servidor integrado
                    if (mc.func_71401_C() != null) {
                        worldName = mc.func_71401_C().func_71270_I().toUpperCase();
                    }
                } catch (Exception e) {
                    // Si falla, dejamos "MUNDO"
                    worldName = "MUNDO";
                }

                dimSub = worldName;
                dimColor = HorizonTitlesConfig.colorOverworld;
            }

            pendingDimensionTitle = dimTitle;
            pendingDimensionSubtitle = dimSub;
            pendingDimensionColor = dimColor;

            // Clearing lastBiome makes the check below queue the current biome again, so a biome
            // title follows the dimension title even if its name matches the previous one.
            lastBiome = ""; // Reset bioma
        }

        // 2. LÓGICA DE BIOMA
        BiomeGenBase biome = event.player.field_70170_p.func_72807_a(
                (int) Math.floor(event.player.field_70165_t),
                (int) Math.floor(event.player.field_70161_v)
        );

        // A null biome changes nothing; pendingBiomeTitle gets the translated text while lastBiome
        // keeps the raw name used later for the colour lookup.
        if (biome != null && !biome.field_76791_y.equals(lastBiome)) {
            lastBiome = biome.field_76791_y;
            pendingBiomeTitle = translate(biome.field_76791_y);
        }
    }

    @SubscribeEvent
    public void onRenderGui(RenderGameOverlayEvent.Post event) {
        if (!HorizonTitlesConfig.enabled) return;
        if (event.type != RenderGameOverlayEvent.ElementType.TEXT) return;

        long currentTime = System.currentTimeMillis();

        // --- MANEJO DE COLA ---
        if (state == 0) {
            // PRIORIDAD: DIMENSIÓN (Antes de los biomas)
            if (pendingDimensionTitle != null) {
                // Dimension titles take priority, so a biome queued in the same tick waits until
                // this one has faded out.
                displayingTitle = pendingDimensionTitle;
                displayingSubTitle = pendingDimensionSubtitle;
                displayingColor = pendingDimensionColor;
                pendingDimensionTitle = null;
                state = 1;
                stateStartTime = currentTime;
            }
            // SECUNDARIO: BIOMA
            else if (pendingBiomeTitle != null) {
                displayingTitle = pendingBiomeTitle;
                displayingSubTitle = ""; // Los biomas no llevan subtítulo

                // Colour is looked up from lastBiome when the title is shown, which matches the
                // pending title because both are set together.
                displayingColor = HorizonTitlesConfig.getBiomeColor(lastBiome);

                pendingBiomeTitle = null;
                state = 1;
                stateStartTime = currentTime;
            }
        }

        if (state == 0 || displayingTitle == null) return;

        // Animación
        long elapsed = currentTime - stateStartTime;
        float alpha = 0.0f;

        long fadeIn = HorizonTitlesConfig.fadeInTime;
        long display = HorizonTitlesConfig.displayTime;
        long fadeOut = HorizonTitlesConfig.fadeOutTime;

        if (state == 1) {
            // Example: with fadeIn 500 and elapsed 250, alpha is 0.5; any time past a phase's end
            // is not carried into the next, because stateStartTime is reset to now.
            alpha = (float) elapsed / fadeIn;
            if (elapsed >= fadeIn) { state = 2; stateStartTime = currentTime; alpha = 1.0f; }
        } else if (state == 2) {
            alpha = 1.0f;
            if (elapsed >= display) { state = 3; stateStartTime = currentTime; }
        } else if (state == 3) {
            alpha = 1.0f - ((float) elapsed / fadeOut);
            // Returning here skips drawing the frame in which the fade finishes.
            if (elapsed >= fadeOut) { state = 0; displayingTitle = null; return; }
        }

        // Near-invisible frames, such as the first ones of a fade-in, are not drawn.
        if (alpha <= 0.05f) return;

        FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;
        ScaledResolution scaledResolution = event.resolution;
        int screenWidth = scaledResolution.func_78326_a();
        int screenHeight = scaledResolution.func_78328_b();

        float scale = HorizonTitlesConfig.titleScale;

        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        int alphaInt = (int) (alpha * 255.0f);
        // Packs alpha into the top byte: alpha 0.5 gives alphaInt 127, so colour 0xFFC600 becomes
        // 0x7FFFC600.
        int titleFinalColor = (alphaInt << 24) | (displayingColor & 0xFFFFFF);
        int subFinalColor = (alphaInt << 24) | 0xFFFFFF; // Blanco para subtítulos

        // RENDER TÍTULO
        GL11.glPushMatrix();
        GL11.glScalef(scale, scale, 1.0f);
        // Coordinates are in scaled space, so the screen size is divided by scale: width 320 at
        // scale 2 gives 80 minus half the text width, which lands centred at 160 once scaled; y
        // sits at a quarter of the height.
        int x = (int) (screenWidth / (2.0f * scale)) - (fontRenderer.func_78256_a(displayingTitle) / 2);
        int y = (int) ((screenHeight / (4.0f * scale)));
        fontRenderer.func_78261_a(displayingTitle, x, y, titleFinalColor);
        GL11.glPopMatrix();

        // RENDER SUBTÍTULO (Si existe)
        if (displayingSubTitle != null && !displayingSubTitle.isEmpty()) {
            // Escala 1.0 para subtítulo
            int subX = (screenWidth / 2) - (fontRenderer.func_78256_a(displayingSubTitle) / 2);
            // Drawn at scale 1, outside the inner matrix push, so it stays 24 units below the
            // quarter-height line whatever the title scale.
            int subY = (screenHeight / 4) + 24; // 24px debajo del título
            fontRenderer.func_78261_a(displayingSubTitle, subX, subY, subFinalColor);
        }

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    /**
     * Replaces any title currently showing and restarts the fade-in; pending dimension and biome
     * titles stay queued and appear after it fades out.
     */
    public void triggerCommandTitle(String title, String subtitle, int color) {
        this.displayingTitle = title;
        this.displayingSubTitle = subtitle;
        this.displayingColor = color;
        this.state = 1;
        this.stateStartTime = System.currentTimeMillis();
    }
}
