// Stand-in for the game's chat colours, which are the section sign and a code in the text.
package net.minecraft.util;

public enum EnumChatFormatting {
    GREEN('a'), RED('c');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
