/*
 * Runs whole games through StandInGame.play and checks the titles drawn. Each call takes a world
 * name, null for multiplayer, and script lines such as dim, biome and wait, and it returns the
 * screen lines. Each drawn text line ends in an eight-digit ARGB colour. rgb drops the alpha byte
 * so that positions and colours compare exactly, while alpha and assertHalfFaded check where in a
 * fade the frame fell. The last test instead initialises the mod for the server side itself and
 * captures standard output.
 */
package com.solretix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.main.StandInGame;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

/** Each game runs in a JVM of its own, so no test sees another's handlers. */
public class SolreTixTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private List<String> play(String worldName, String... lines) throws Exception {
        return StandInGame.play(folder.getRoot(), worldName, lines);
    }

    /** The line without its alpha byte, and the alpha byte alone. */
    private static String rgb(String line) {
        // Cuts the two alpha digits out of the trailing AARRGGBB, so "...color 80FFAA00" becomes
        // "...color FFAA00".
        return line.substring(0, line.length() - 8) + line.substring(line.length() - 6);
    }

    private static int alpha(String line) {
        // Parses those two hex digits, so 80 gives 128.
        return Integer.parseInt(line.substring(line.length() - 8, line.length() - 6), 16);
    }

    private static void assertHalfFaded(String line) {
        // Strictly between 96 and 160 out of 255, so the frame fell mid-fade rather than at either
        // end.
        assertTrue(line, alpha(line) > 0x60 && alpha(line) < 0xA0);
    }

    @Test
    public void initRegistersOneHandlerOnBothBuses() throws Exception {
        List<String> screen = play("My World", "", "wait 500");
        assertEquals(2, screen.size());
        // Centred on the 320-wide screen: nine characters of 6 pixels at scale 2 are 108 wide, so
        // x is (320 - 108) / 2 = 106. The subtitle is the world name in capitals.
        assertEquals("text \"Overworld\" at 106,60 scale 2.0 color FFAA00", rgb(screen.get(0)));
        assertEquals("text \"MY WORLD\" at 136,84 scale 1.0 color FFFFFF", rgb(screen.get(1)));
        // Half alpha 500 ms in: the title is still fading in.
        assertHalfFaded(screen.get(0));
    }

    @Test
    public void dimensionTitlesAndMultiplayerSubtitle() throws Exception {
        // With no world name the game is multiplayer, so the Overworld subtitle is SERVIDOR rather
        // than a world name. Each drawn frame adds a title line and a subtitle line, so the three
        // titles sit at indexes 0, 4 and 8.
        List<String> screen = play(null, "dim -1", "wait 500", "dim 1", "wait 1100", "", "wait 500",
                "dim 0", "wait 1100", "", "wait 500");
        assertEquals("text \"The Nether\" at 100,60 scale 2.0 color AA0000", rgb(screen.get(0)));
        assertEquals("text \"Nether Wastes\" at 121,84 scale 1.0 color FFFFFF", rgb(screen.get(1)));
        assertEquals("text \"The End\" at 118,60 scale 2.0 color AA00AA", rgb(screen.get(4)));
        assertEquals("text \"Outer Islands\" at 121,84 scale 1.0 color FFFFFF", rgb(screen.get(5)));
        assertEquals("text \"Overworld\" at 106,60 scale 2.0 color FFAA00", rgb(screen.get(8)));
        assertEquals("text \"SERVIDOR\" at 136,84 scale 1.0 color FFFFFF", rgb(screen.get(9)));
        assertEquals(10, screen.size());
    }

    @Test
    public void biomeTitleFollowsDimensionTitleAndAnotherBiomeCutsIt() throws Exception {
        // Indexes 0 to 3 are two frames of the Overworld title and subtitle. A biome title has no
        // subtitle and takes one line, so Plains, Plains cut by Desert, and Desert bring the total
        // to seven.
        List<String> screen = play("My World", "", "wait 1000", "wait 2000", "wait 1000", "", "wait 500",
                "biome Desert", "wait 1100", "", "wait 500");
        assertEquals(7, screen.size());
        assertTrue(screen.get(3), screen.get(3).startsWith("text \"MY WORLD\""));
        assertEquals("text \"Plains\" at 124,60 scale 2.0 color FFFFFF", rgb(screen.get(4)));
        assertHalfFaded(screen.get(4));
        // Desert arrives while Plains shows: Plains starts its fade-out at full alpha.
        assertEquals("text \"Plains\" at 124,60 scale 2.0 color FFFFFFFF", screen.get(5));
        assertEquals("text \"Desert\" at 124,60 scale 2.0 color FFFFFF", rgb(screen.get(6)));
    }

    @Test
    public void titleFadesInHoldsAndFadesOut() throws Exception {
        List<String> screen = play("My World", "", "wait 500", "wait 600", "wait 1000", "wait 1100", "wait 500",
                "wait 600");
        assertEquals(10, screen.size());
        assertHalfFaded(screen.get(0));
        // Indexes step by two to skip each subtitle. The scripted waits put these frames at about
        // 1100, 2100 and 3200 ms, between the half-faded ones at 500 and 3700 ms. A size of 10
        // means the frame at 4300 ms draws nothing.
        for (int title = 2; title <= 6; title += 2) assertEquals(0xFF, alpha(screen.get(title)));
        assertHalfFaded(screen.get(8));
    }

    @Test
    public void biomeDoesNotCutDimensionTitle() throws Exception {
        List<String> screen = play("My World", "", "wait 500", "biome Desert");
        // Desert comes in the third frame while Overworld still fades in, and Overworld stays
        // below full alpha instead of jumping to the full-alpha fade-out that a biome cut gives.
        assertEquals(4, screen.size());
        assertTrue(screen.get(2), screen.get(2).startsWith("text \"Overworld\""));
        assertTrue(screen.get(2), alpha(screen.get(2)) < 0xFF);
    }

    @Test
    public void serverSideRegistersNothing() throws Exception {
        // Initialised for the server side, so an empty capture from both buses is the expected
        // result.
        new SolreTix().init(new FMLInitializationEvent(Side.SERVER));
        EntityPlayer player = new EntityPlayer(new World(true, null));
        // The constructor stores itself as the static instance that func_71410_x returns, and a
        // null server makes the game multiplayer.
        new Minecraft(null).field_71439_g = player;
        ByteArrayOutputStream screen = new ByteArrayOutputStream();
        // Captures anything a handler draws, since FontRenderer prints each text line.
        System.setOut(new PrintStream(screen));
        for (int frame = 0; frame < 2; frame++) {
            FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(
                    RenderGameOverlayEvent.ElementType.TEXT, new ScaledResolution(320, 240)));
            // Two frames 500 ms apart, as in the first test, where the second frame already shows
            // a half-faded title.
            Thread.sleep(500);
        }
        assertEquals("", screen.toString());
    }
}
