package com.solretix;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.opengl.GL11;

public class BiomeTitleHandler {

    /**
     * The -999 start value matches no dimension, so the first player tick always queues a
     * dimension title.
     */
    private int lastDimension = -999;
    private String lastBiome = "";

    // Variáveis de Estado
    private String pendingDimensionTitle = null;
    private String pendingDimensionSubtitle = null;
    private int pendingDimensionColor = 0xFFFFFF;
    private String pendingBiomeTitle = null;

    // Controle de Display Atual
    private String displayingTitle = null;
    private String displayingSubTitle = null;
    private int displayingColor = 0xFFFFFF;
    private boolean isDimension = false;

    private long stateStartTime = 0;
    private int state = 0; // 0=Idle, 1=FadeIn, 2=Stay, 3=FadeOut

    // Configuração rápida
    private final long FADE_IN_TIME = 1000;
    private final long DISPLAY_TIME = 2000;
    private final long FADE_OUT_TIME = 1000;

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.func_71410_x();
        // Runs only when both conditions hold; the display state below is shared, so no other
        // player should feed it.
        if (event.player.field_70170_p.field_72995_K && event.player == mc.field_71439_g) {

            int currentDim = event.player.field_71093_bK;

            // Checa Mudança de Dimensão
            if (currentDim != lastDimension) {
                lastDimension = currentDim;

                if (currentDim == -1) {
                    pendingDimensionTitle = "The Nether";
                    pendingDimensionSubtitle = "Nether Wastes";
                    pendingDimensionColor = 0xAA0000; // Vermelho escuro
                } else if (currentDim == 1) {
                    pendingDimensionTitle = "The End";
                    pendingDimensionSubtitle = "Outer Islands";
                    pendingDimensionColor = 0xAA00AA; // Roxo
                } else {
                    pendingDimensionTitle = "Overworld";
                    // Tenta pegar o nome do mundo
                    String worldName = "MUNDO";
                    if (mc.func_71356_B() && mc.func_71401_C() != null) {
                        worldName = mc.func_71401_C().func_71221_J();
                    } else {
                        worldName = "SERVIDOR";
                    }
                    pendingDimensionSubtitle = worldName.toUpperCase();
                    pendingDimensionColor = 0xFFAA00; // Dourado
                }
                // Clearing the last biome queues the current biome again, so it follows the
                // dimension title.
                lastBiome = ""; // Reseta bioma
            }

            // Checa Mudança de Bioma
            BiomeGenBase biome = event.player.field_70170_p.func_72807_a((int) Math.floor(event.player.field_70165_t), (int) Math.floor(event.player.field_70161_v));

            if (biome != null) {
                String currentBiomeName = biome.field_76791_y;
                if (!currentBiomeName.equals(lastBiome)) {
                    lastBiome = currentBiomeName;
                    // Only the latest biome is kept; a biome passed through before this one is
                    // shown is dropped.
                    pendingBiomeTitle = currentBiomeName;
                }
            }
        }
    }

    @SubscribeEvent
    public void onRenderGui(RenderGameOverlayEvent.Post event) {
        if (event.type != RenderGameOverlayEvent.ElementType.TEXT) return;

        // Timing uses wall-clock milliseconds and advances only while this overlay event fires.
        long currentTime = System.currentTimeMillis();

        // --- LÓGICA DE GERENCIAMENTO DE FILA ---

        // Se estiver ocioso e tiver algo novo na fila, inicie o processamento
        if (state == 0) {
            // Dimension titles go first; a pending biome stays queued and plays after.
            if (pendingDimensionTitle != null) {
                // Prioridade 1: Dimensão
                displayingTitle = pendingDimensionTitle;
                displayingSubTitle = pendingDimensionSubtitle;
                displayingColor = pendingDimensionColor;
                isDimension = true;

                // Subtitle and color are not cleared; the next dimension change overwrites all
                // three before setting the title.
                pendingDimensionTitle = null; // Limpa a fila de dimensão
                state = 1;
                stateStartTime = currentTime;
            } else if (pendingBiomeTitle != null) {
                // Prioridade 2: Bioma
                displayingTitle = pendingBiomeTitle;
                // An empty subtitle and the false flag together skip the subtitle block.
                displayingSubTitle = ""; // Bioma não tem subtítulo
                displayingColor = 0xFFFFFF;
                isDimension = false;

                pendingBiomeTitle = null; // Limpa a fila de bioma
                state = 1;
                stateStartTime = currentTime;
            }
        }

        // --- RENDERIZAÇÃO ---
        if (state != 0 && displayingTitle != null) {
            long elapsed = currentTime - stateStartTime;
            float alpha = 0.0F;

            // Se surgiu uma nova Dimensão na fila durante o Fade In ou o Stay,
            // encerra o título atual começando o Fade Out imediatamente.
            if (state == 1 || state == 2) {
                boolean forceFadeOut = false;

                if (pendingDimensionTitle != null) {
                    forceFadeOut = true;
                }
                // OU: Se estamos exibindo um Bioma E surgiu outra mudança de Bioma antes da hora...
                else if (!isDimension && pendingBiomeTitle != null && !displayingTitle.equals(pendingBiomeTitle)) {
                    forceFadeOut = true;
                }

                if (forceFadeOut) {
                    state = 3; // Pula direto para o Fade Out
                    stateStartTime = currentTime;
                    // Zero elapsed makes the fade out start at full opacity this frame.
                    elapsed = 0;
                    // Não alteramos o texto aqui! O texto atual continua na tela sumindo.
                    // Quando o estado acabar, o bloco 'Idle' lá em cima pegará o próximo item da fila.
                }
            }

            // Cálculo Matemático da Opacidade (Alpha)
            if (state == 1) { // Fade In
                // Linear ramp, e.g. 500 ms in gives 0.5.
                alpha = (float) elapsed / FADE_IN_TIME;
                if (elapsed >= FADE_IN_TIME) {
                    state = 2;
                    // Each phase restarts its clock at this frame, so overshoot is dropped and
                    // phases run slightly long.
                    stateStartTime = currentTime;
                    alpha = 1.0F;
                }
            } else if (state == 2) { // Stay
                alpha = 1.0F;
                if (elapsed >= DISPLAY_TIME) {
                    state = 3;
                    stateStartTime = currentTime;
                }
            } else if (state == 3) { // Fade Out
                // E.g. 250 ms into the fade gives 0.75.
                alpha = 1.0F - ((float) elapsed / FADE_OUT_TIME);
                if (elapsed >= FADE_OUT_TIME) {
                    state = 0; // Volta para idle
                    displayingTitle = null;
                    // Returns before any GL push, so the matrix stack stays balanced.
                    return;
                }
            }

            // Returns before the push as well; near-invisible frames are not drawn.
            if (alpha <= 0.05f) return; // Não renderiza se estiver quase invisível
            if (alpha > 1.0f) alpha = 1.0f;

            Minecraft mc = Minecraft.func_71410_x();
            ScaledResolution resolution = event.resolution;
            int screenWidth = resolution.func_78326_a();
            int screenHeight = resolution.func_78328_b();

            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

            // Calcula cores com o Alpha atual
            int alphaInt = (int) (alpha * 255.0F);
            int titleFinalColor = (alphaInt << 24) | (displayingColor & 0x00FFFFFF);
            // The subtitle stays white whatever the title color is.
            int subFinalColor = (alphaInt << 24) | (0xFFFFFF); // Subtítulo sempre branco

            // 1. Desenha Título Principal (Grande)
            GL11.glPushMatrix();
            GL11.glScalef(2.0F, 2.0F, 2.0F); // 2x Tamanho
            int titleWidth = mc.field_71466_p.func_78256_a(displayingTitle);
            // Under the 2x scale, a quarter of the screen width is its center; e.g. width 320 puts
            // the center at 80 scaled, 160 real.
            int x = (screenWidth / 4) - (titleWidth / 2);
            int y = screenHeight / 8;

            mc.field_71466_p.func_78261_a(displayingTitle, x, y, titleFinalColor);
            GL11.glPopMatrix();

            // 2. Desenha Subtítulo (Apenas para Dimensões)
            if (isDimension && displayingSubTitle != null && !displayingSubTitle.isEmpty()) {
                int subWidth = mc.field_71466_p.func_78256_a(displayingSubTitle);
                int subX = (screenWidth / 2) - (subWidth / 2); // Centralizado normal
                // The doubled title's top edge sits at screenHeight/4 real pixels; the subtitle
                // goes 24 pixels below that.
                int subY = (screenHeight / 4) + 24; // Logo abaixo do título principal

                mc.field_71466_p.func_78261_a(displayingSubTitle, subX, subY, subFinalColor);
            }

            GL11.glDisable(GL11.GL_BLEND);
            // Pops the first push; both pushes must stay paired with these pops.
            GL11.glPopMatrix();
        }
    }
}
