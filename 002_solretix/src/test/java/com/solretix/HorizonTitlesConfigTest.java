/*
 * Writes a config file into a temporary folder, loads it with HorizonTitlesConfig.init, and checks
 * the colours and translations read back and the file written over it.
 */
package com.solretix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** HorizonTitlesConfig is static; each test loads its own file, and this class runs in a JVM of its own. */
public class HorizonTitlesConfigTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File load(String config) throws Exception {
        File file = new File(folder.getRoot(), "HorizonTitles.cfg");
        Files.write(file.toPath(), config.getBytes(StandardCharsets.UTF_8));
        HorizonTitlesConfig.init(folder.getRoot());
        return file;
    }

    @Test
    public void editedAndAddedEntriesAreReadAndKept() throws Exception {
        // End = ZZZ is not hex, so End gives white. Dimension 7 has no entry and gets FFD700, the
        // Overworld value. A leading # is accepted, and an unlisted biome gets white.
        File file = load("[colors]\nNether = 00FF00\nEnd = ZZZ\n[biomes]\nDesert = #FF8800\nSacred Springs = 00FF99\n");
        assertEquals(0x00FF00, HorizonTitlesConfig.getDimColor(-1));
        assertEquals(0xFFFFFF, HorizonTitlesConfig.getDimColor(1));
        assertEquals(0xFFD700, HorizonTitlesConfig.getDimColor(7));
        assertEquals(0xFF8800, HorizonTitlesConfig.getBiomeColor("Desert"));
        assertEquals(0x00FF99, HorizonTitlesConfig.getBiomeColor("Sacred Springs"));
        assertEquals(0xFFFFFF, HorizonTitlesConfig.getBiomeColor("Mystic Grove"));
        // The rewritten file keeps the edited and added entries and gains the missing Overworld
        // default.
        String written = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(written.contains("\nNether = 00FF00\n"));
        assertTrue(written.contains("\nSacred Springs = 00FF99\n"));
        assertTrue(written.contains("\nOverworld = FFD700\n"));
    }

    @Test
    public void translationFallsBackToTheName() throws Exception {
        // A blank Desert entry falls back to the name, and Plains still gets its built-in Spanish
        // text. An unknown language, or a null one, gives the name unchanged.
        load("[translations_es_ES]\nDesert = \n");
        assertEquals("Llanuras", HorizonTitlesConfig.getTranslation("Plains", "es_ES"));
        assertEquals("Desert", HorizonTitlesConfig.getTranslation("Desert", "es_ES"));
        assertEquals("Hell", HorizonTitlesConfig.getTranslation("Hell", "es_ES"));
        assertEquals("Plains", HorizonTitlesConfig.getTranslation("Plains", "fr_FR"));
        assertEquals("Plains", HorizonTitlesConfig.getTranslation("Plains", null));
    }
}
