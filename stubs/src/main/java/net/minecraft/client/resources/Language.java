// Stand-in for the game's Language: its code, such as es_ES.
package net.minecraft.client.resources;

public class Language {
    private final String code;

    public Language(String code) {
        this.code = code;
    }

    public String func_135034_a() {
        return code;
    }
}
