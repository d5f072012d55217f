// Stand-in for the game's language manager: the current language, en_US until changed.
package net.minecraft.client.resources;

public class LanguageManager {
    public Language current = new Language("en_US");

    public Language func_135041_c() {
        return current;
    }
}
