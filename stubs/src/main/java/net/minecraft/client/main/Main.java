// Stand-in for the game's start: it loads one @Mod class, calls its @Mod.EventHandler methods,
// and then turns each line read from standard input into one player tick and one frame.
//   java -cp <stubs>:<mod jar> net.minecraft.client.main.Main com.solretix.SolreTix [world name]
// A world name is single player (an integrated server, with commands); none is multiplayer.
// Lines: dim N, biome NAME, lang CODE, wait MS, /name args..., tab /name args...; any other line
// is only the tick and the frame.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.resources.Language;
import net.minecraft.command.CommandBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import org.lwjgl.opengl.GL11;

public class Main {
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        String worldName = args.length > 1 ? args[1] : null;
        Minecraft mc = new Minecraft(worldName == null ? null : new IntegratedServer(worldName));
        EntityPlayer player = new EntityPlayer(new World(true, biome("Plains")));
        mc.field_71439_g = player;

        Object mod = Class.forName(args[0]).getConstructor().newInstance();
        FMLServerStartingEvent server = new FMLServerStartingEvent();
        List<Object> events = new ArrayList<Object>(Arrays.asList(
                new FMLPreInitializationEvent(new File("config")), new FMLInitializationEvent(Side.CLIENT)));
        if (worldName != null) events.add(server);
        for (Object event : events) {
            for (Method method : mod.getClass().getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(mod, event);
                }
            }
        }

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.split(" ", 2);
            String rest = words.length > 1 ? words[1] : "";
            if (words[0].equals("dim")) {
                player.field_71093_bK = Integer.parseInt(rest.trim());
            } else if (words[0].equals("biome")) {
                player.field_70170_p.biome = biome(rest.trim());
            } else if (words[0].equals("lang")) {
                mc.func_135016_M().current = new Language(rest.trim());
            } else if (words[0].equals("wait")) {
                Thread.sleep(Long.parseLong(rest.trim()));
            } else if (line.startsWith("/") || words[0].equals("tab") && rest.startsWith("/")) {
                String[] typed = (line.startsWith("/") ? line : rest).substring(1).split(" ", -1);
                CommandBase command = server.commands.get(typed[0]);
                String[] commandArgs = Arrays.copyOfRange(typed, 1, typed.length);
                if (command == null) {
                    player.func_145747_a(new ChatComponentText("Unknown command: /" + typed[0]));
                } else if (line.startsWith("/")) {
                    command.func_71515_b(player, commandArgs);
                } else {
                    List completions = command.func_71516_a(player, commandArgs);
                    System.out.println("tab " + (completions == null ? "[]" : completions));
                }
            }
            FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(
                    RenderGameOverlayEvent.ElementType.TEXT, new ScaledResolution(320, 240)));
            if (GL11.depth() != 0) System.out.println("GL matrix stack left " + GL11.depth() + " deep after the frame");
        }
    }

    /** The biome of that name; a name the game has not made yet is added, as a mod adding a biome would. */
    private static BiomeGenBase biome(String name) {
        for (BiomeGenBase biome : BiomeGenBase.func_150565_n()) {
            if (biome.field_76791_y.equals(name)) return biome;
        }
        return new BiomeGenBase(name);
    }
}
