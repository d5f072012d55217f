package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test helper: starts the stand-in game with the mod in a JVM of its own, as the README's start
 * command does, in the given working directory, types the lines and returns what it printed.
 */
public class StandInGame {
    public static List<String> play(File directory, String worldName, String... lines) throws Exception {
        List<String> command = new ArrayList<String>(Arrays.asList(
                new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
                System.getProperty("java.class.path"), Main.class.getName(), "com.solretix.SolreTix"));
        if (worldName != null) command.add(worldName);
        Process game = new ProcessBuilder(command).directory(directory).redirectErrorStream(true).start();
        OutputStream input = game.getOutputStream();
        for (String line : lines) input.write((line + "\n").getBytes("UTF-8"));
        input.close();
        BufferedReader output = new BufferedReader(new InputStreamReader(game.getInputStream(), "UTF-8"));
        List<String> printed = new ArrayList<String>();
        for (String line; (line = output.readLine()) != null; ) printed.add(line);
        game.waitFor();
        return printed;
    }
}
