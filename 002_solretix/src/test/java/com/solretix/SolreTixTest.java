/*
 * Plays games after optionally writing HorizonTitles.cfg under config in the temporary folder,
 * then checks the chat replies, the drawn titles and the rewritten file. With the INSTANT
 * durations a title is drawn in two frames and the third frame is empty. A title queued in the
 * meantime shows from the frame after that, and the frame counts below follow from this.
 */
package com.solretix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.client.main.StandInGame;

/** Each game runs in a JVM of its own, in a temporary folder that holds its config directory. */
public class SolreTixTest {
    /** Each title then takes three frames: drawn at full alpha twice, then gone. */
    private static final String INSTANT = "[display]\nfadeIn = 0\ndisplay = 0\nfadeOut = 0\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File configFile() {
        return new File(folder.getRoot(), "config/HorizonTitles.cfg");
    }

    private List<String> play(String config, String worldName, String... lines) throws Exception {
        if (config != null) {
            configFile().getParentFile().mkdirs();
            Files.write(configFile().toPath(), config.getBytes(StandardCharsets.UTF_8));
        }
        return StandInGame.play(folder.getRoot(), worldName, lines);
    }

    @Test
    public void firstStartWritesConfigAndRegistersHandlerAndCommands() throws Exception {
        // No file exists yet, so the defaults are written, and only the two chat replies appear
        // before titles are turned off.
        List<String> screen = play(null, "My World", "/biometitle Desert", "/horizontitles");
        assertEquals(Arrays.asList("chat \u00a7aMostrando: Desert", "chat \u00a7c[HorizonTitles] Titles disabled."), screen);
        String written = new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8);
        for (String category : new String[] {"colors", "display", "biomes", "translations_es_ES",
                "translations_es_MX", "translations_pt_BR", "translations_de_DE", "translations_en_GB"}) {
            assertTrue(category, written.contains("\n[" + category + "]\n"));
        }
        // Each entry is written under a comment line that names it.
        assertTrue(written.contains("#   HORIZONTITLES - Dimension Colors\n"));
        assertTrue(written.contains("# Title color when entering the Overworld\nOverworld = FFD700\n"));
        assertTrue(written.contains("# Fade in duration in milliseconds\nfadeIn = 1000\n"));
        assertTrue(written.contains("# Color for biome: Mega Spruce Taiga\nMega Spruce Taiga = FFFFFF\n"));
        assertTrue(written.contains("# Translation for: FrozenOcean\nFrozenOcean = Frozen Ocean\n"));
    }

    @Test
    public void dimensionTitleColouredFromFileAndTranslated() throws Exception {
        // The first frame is already in es_ES. The Overworld pair shows twice even though dim -1
        // comes in the second frame. The Nether pair follows the empty third frame, in the file's
        // 00FF00. El Infierno is 11 characters, 132 pixels at scale 2, so x = (320 - 132) / 2 =
        // 94.
        List<String> screen = play(INSTANT + "[colors]\nNether = 00FF00\n", "My World", "lang es_ES", "dim -1", "", "");
        assertEquals(Arrays.asList(
                "text \"El Mundo\" at 112,60 scale 2.0 color FFFFD700",
                "text \"MY WORLD\" at 136,84 scale 1.0 color FFFFFFFF",
                "text \"El Mundo\" at 112,60 scale 2.0 color FFFFD700",
                "text \"MY WORLD\" at 136,84 scale 1.0 color FFFFFFFF",
                "text \"El Infierno\" at 94,60 scale 2.0 color FF00FF00",
                "text \"Tierras Baldias\" at 115,84 scale 1.0 color FFFFFFFF"), screen);
    }

    @Test
    public void multiplayerHasMundoAndNoCommands() throws Exception {
        // With no world name the server-starting event never registers commands, so the game
        // answers Unknown command. Index 1 is the title drawn in the same frame.
        List<String> screen = play(INSTANT, null, "/horizontitles");
        assertEquals("chat Unknown command: /horizontitles", screen.get(0));
        assertEquals("text \"MUNDO\" at 145,84 scale 1.0 color FFFFFFFF", screen.get(2));
    }

    @Test
    public void biomeTitleTranslatedAndColouredFromFile() throws Exception {
        // Overworld shows in frames 1 and 2 and frame 3 is empty. Desert shows in frames 4 and 5,
        // at indexes 4 and 5. fr_FR has no section, so Sacred Springs keeps its name and takes the
        // file's colour.
        List<String> screen = play(INSTANT + "[biomes]\nDesert = FF8800\nSacred Springs = 00FF99\n", "My World",
                "lang pt_BR", "", "", "biome Desert", "", "", "lang fr_FR", "biome Sacred Springs");
        assertEquals("text \"Superficie\" at 100,60 scale 2.0 color FFFFD700", screen.get(0));
        assertEquals("text \"Deserto\" at 118,60 scale 2.0 color FFFF8800", screen.get(4));
        assertEquals("text \"Sacred Springs\" at 76,60 scale 2.0 color FF00FF99", screen.get(6));
        assertEquals(7, screen.size());
    }

    @Test
    public void displaySettingsFromFile() throws Exception {
        List<String> screen = play("[display]\nfadeIn = 200\ntitleScale = 3.0\n", "My World", "", "wait 100");
        // One frame lands 100 ms into the 200 ms fade-in, giving one half-faded pair.
        assertEquals(2, screen.size());
        // Width 320: the title, 9 characters of 6 pixels at scale 3, spans 78 to 240, centred.
        assertTrue(screen.get(0), screen.get(0).startsWith("text \"Overworld\" at 78,60 scale 3.0 color "));
        int alpha = Integer.parseInt(screen.get(0).substring(screen.get(0).length() - 8).substring(0, 2), 16);
        assertTrue(screen.get(0), alpha > 0x60 && alpha < 0xA0);

        // With enabled = false nothing is drawn, not even after a biome change.
        assertEquals(Arrays.asList(), play(INSTANT + "enabled = false\n", "My World", "", "biome Desert", "", ""));
    }

    @Test
    public void biometitleShowsTitleAtOnceOrTellsUsage() throws Exception {
        // Underscores become spaces in both arguments, and the words after the first form the
        // subtitle. With a subtitle the title takes FFC600 instead of the biome's white. No
        // argument gives the usage line. Later frames repeat the last title, so only the first six
        // lines are checked.
        List<String> screen = play(INSTANT, "My World", "/biometitle Desert", "/biometitle Lost_Ruins Old_Stones Here",
                "/biometitle");
        assertEquals(Arrays.asList(
                "chat \u00a7aMostrando: Desert",
                "text \"Desert\" at 124,60 scale 2.0 color FFFFFFFF",
                "chat \u00a7aMostrando: Lost Ruins",
                "text \"Lost Ruins\" at 100,60 scale 2.0 color FFFFC600",
                "text \"Old Stones Here\" at 115,84 scale 1.0 color FFFFFFFF",
                "chat \u00a7cUso: /biometitle <Titulo> [Subtitulo]"), screen.subList(0, 6));
    }

    @Test
    public void dimensiontitleIsAlwaysOrange() throws Exception {
        // Desert's biome colour is white, yet this command draws it in FFC600.
        List<String> screen = play(INSTANT, "My World", "/dimensiontitle Desert");
        assertEquals(Arrays.asList("chat \u00a7aMostrando: Desert", "text \"Desert\" at 124,60 scale 2.0 color FFFFC600"),
                screen);
    }

    @Test
    public void titleCommandsCompleteTheFirstArgumentWithBiomeNames() throws Exception {
        // Completion offers biome names with spaces turned to underscores, matching the typed
        // prefix without regard to case. A second argument gets none.
        List<String> screen = play(null, "My World", "tab /biometitle Sav", "tab /dimensiontitle ext",
                "tab /biometitle Desert Sav");
        assertEquals(Arrays.asList("tab [Savanna, Savanna_Plateau]",
                "tab [Extreme_Hills, Extreme_Hills_Edge, Extreme_Hills+]", "tab []"), screen);
    }

    @Test
    public void horizontitlesTurnsTitlesOffAndOnKeepingWhatQueued() throws Exception {
        // While titles are off, the Overworld title and the Desert change both wait. Once titles
        // are back on, Overworld shows in two frames, one frame is empty, and then Desert shows.
        List<String> screen = play(INSTANT, "My World", "/horizontitles", "biome Desert", "/horizontitles", "", "", "");
        assertEquals("chat \u00a7c[HorizonTitles] Titles disabled.", screen.get(0));
        assertEquals("chat \u00a7a[HorizonTitles] Titles enabled.", screen.get(1));
        assertEquals("text \"Overworld\" at 106,60 scale 2.0 color FFFFD700", screen.get(2));
        assertEquals("text \"Desert\" at 124,60 scale 2.0 color FFFFFFFF", screen.get(6));
        assertEquals(7, screen.size());
    }
}
