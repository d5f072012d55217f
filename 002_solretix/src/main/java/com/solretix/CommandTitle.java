/*
 * Server command that has the client title handler show a given title and subtitle. One class
 * serves both biometitle and dimensiontitle, told apart only by the name passed in. Underscores in
 * arguments stand for spaces, which matches the tab completion that offers biome names with spaces
 * turned into underscores.
 */
package com.solretix;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.biome.BiomeGenBase;

public class CommandTitle extends CommandBase {

    private final String name;

    public CommandTitle(String name) {
        this.name = name;
    }

    @Override
    public String func_71517_b() {
        return this.name;
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/" + this.name + " <Titulo> [Subtitulo]";
    }

    @Override
    public int func_82362_a() {
        return 0;
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        // Only the first argument, the title, gets completions.
        if (args.length == 1) {
            List<String> biomes = new ArrayList<String>();
            for (BiomeGenBase b : BiomeGenBase.func_150565_n()) {
                if (b != null) biomes.add(b.field_76791_y.replace(" ", "_"));
            }
            return func_71530_a(args, biomes.toArray(new String[0]));
        }
        return null;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        if (args.length < 1) {
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Uso: /" + name + " <Titulo> [Subtitulo]"));
            return;
        }

        String title = args[0].replace("_", " ");

        // Construir subtítulo (todo lo que esté después del primer argumento)
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i < args.length; i++) {
            // Joins with single spaces and no trailing one: arguments Extreme_Hills a_b c give
            // title Extreme Hills and subtitle a b c.
            sb.append(args[i]).append(i < args.length - 1 ? " " : "");
        }
        String subtitle = sb.toString().replace("_", " ");

        // Lógica de colores:
        // Blanco si es biometitle y el texto coincide con un bioma conocido;
        // en cualquier otro caso, naranja.

        boolean isDimension = this.name.equals("dimensiontitle");
        boolean isKnownBiome = false;

        // Verificamos si el texto es un bioma válido
        for (BiomeGenBase b : BiomeGenBase.func_150565_n()) {
            if (b != null && b.field_76791_y.equalsIgnoreCase(title)) {
                isKnownBiome = true;
                break;
            }
        }

        int color = 0xFFFFFF;
        // White only for biometitle with a title matching a biome name ignoring case; any
        // dimensiontitle and any unknown text is orange.
        if (!isDimension && isKnownBiome) {
            color = 0xFFFFFF;
        } else {
            // Warning naranja
            color = 0xFFC600;
        }

        // When the handler was never created, nothing is shown and no reply is sent.
        if (SolreTix.instance != null && SolreTix.instance.handler != null) {
            SolreTix.instance.handler.triggerCommandTitle(title, subtitle, color);
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + "Mostrando: " + title));
        }
    }
}
