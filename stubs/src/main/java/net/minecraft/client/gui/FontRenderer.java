// Stand-in for the game's font renderer: 6 pixels a character, and each string drawn is printed
// with its screen position (x and y times the GL scale), the scale and its ARGB colour.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class FontRenderer {
    public int func_78256_a(String text) {
        return 6 * text.length();
    }

    public int func_78261_a(String text, int x, int y, int color) {
        float scale = GL11.scale();
        System.out.println(String.format("text \"%s\" at %d,%d scale %s color %08X",
                text, (int) (x * scale), (int) (y * scale), scale, color));
        return x + func_78256_a(text);
    }
}
