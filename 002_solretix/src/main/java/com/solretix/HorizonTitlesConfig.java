/*
 * Loads a Forge configuration file that supplies title colors per dimension and per biome name,
 * fade and display timings, a text scale, an on/off switch and per-language name translations, and
 * exposes them through static fields and lookup methods. init must run first: it opens the file,
 * copies the dimension colors and display settings into static fields, writes default entries for
 * biome colors and five translation categories so they appear in the file, and saves only if
 * something was added. Biome colors and translations are not copied into fields. getBiomeColor and
 * getTranslation query the shared Configuration on each call, and before init they fall back to
 * white and to the untranslated name. Every hex color string passes through parseColor, which
 * turns unparseable text into white.
 */
package com.solretix;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

/**
 * All state is static, so there is one shared configuration per class loader. Callers read the
 * public fields directly and call the lookups by name, with no instance involved.
 */
public class HorizonTitlesConfig {

    /**
     * Stays null until init runs. getBiomeColor and getTranslation test it for null so they can
     * answer with fallbacks if they are called earlier. The other lookups only read the static
     * fields.
     */
    private static Configuration config;

    /**
     * These start with the same RGB values as the defaults passed to getString in init, so
     * getDimColor returns sensible colors even before the file is read. A successful init
     * overwrites all three.
     */
    public static int colorOverworld = 0xFFD700;
    public static int colorNether    = 0xAA0000;
    public static int colorEnd       = 0xAA00AA;

    /**
     * These are the built-in values in milliseconds, matching the defaults written to the display
     * category. init replaces each one with whatever integer the file holds, as read.
     */
    public static int fadeInTime  = 1000;
    public static int displayTime = 2000;
    public static int fadeOutTime = 1000;
    /**
     * The float copy of the file's double titleScale value. The 1.0 to 4.0 range in the category
     * text is advice to the user and is not enforced in this class.
     */
    public static float titleScale = 2.0f;
    /**
     * Read once in init. Nothing in this class consults it; it is exposed for callers to check
     * before showing a title.
     */
    public static boolean enabled = true;

    /**
     * configDir must be a directory the Configuration can read and write. Calling init again
     * builds a new Configuration and rereads every value, replacing the static fields and the
     * object the lookups use.
     */
    public static void init(File configDir) {
        // The file name is fixed, so any configDir resolves to the same HorizonTitles.cfg inside
        // it.
        File cfgFile = new File(configDir, "HorizonTitles.cfg");
        config = new Configuration(cfgFile);
        // Loading comes before every get call so that values already saved in the file win over
        // the defaults passed below. Reversing the order would make each read return its default.
        config.load();

        // ── COLORS ────────────────────────────────────────────────
        config.addCustomCategoryComment("colors",
            "=======================================================\n" +
            "  HORIZONTITLES - Dimension Colors\n" +
            "=======================================================\n" +
            "  Format: name = HEX_COLOR (without #)\n" +
            "  Example: Overworld = FFD700\n" +
            "  FFD700 = gold | AA0000 = dark red | AA00AA = purple\n" +
            "=======================================================");

        // Each getString returns the file's value if the key exists, otherwise it creates the key
        // with the given default. A malformed entry such as Nether = zz parses to white
        // (0xFFFFFF), not to the Nether's own default of AA0000.
        colorOverworld = parseColor(config.getString("Overworld", "colors", "FFD700", "Title color when entering the Overworld"));
        colorNether    = parseColor(config.getString("Nether",    "colors", "AA0000", "Title color when entering the Nether"));
        colorEnd       = parseColor(config.getString("End",       "colors", "AA00AA", "Title color when entering the End"));

        // ── DISPLAY ───────────────────────────────────────────────
        config.addCustomCategoryComment("display",
            "=======================================================\n" +
            "  DISPLAY SETTINGS\n" +
            "=======================================================\n" +
            "  fadeIn: fade in time in milliseconds (default: 1000)\n" +
            "  display: how long the title stays visible (default: 2000)\n" +
            "  fadeOut: fade out time in milliseconds (default: 1000)\n" +
            "  titleScale: size of the title (default: 2.0)\n" +
            "    Increase to make it bigger, decrease to make it smaller.\n" +
            "    Recommended range: 1.0 (small) to 4.0 (very big)\n" +
            "  enabled: true to show titles, false to hide all\n" +
            "=======================================================");

        // get creates each key with its default on first run and returns the stored Property
        // afterwards. The values are read in the same category as the display comment above so
        // they show up under it in the file.
        fadeInTime  = config.get("display", "fadeIn",   1000, "Fade in duration in milliseconds").getInt();
        displayTime = config.get("display", "display",  2000, "Display duration in milliseconds").getInt();
        fadeOutTime = config.get("display", "fadeOut",  1000,  "Fade out duration in milliseconds").getInt();
        // Forge stores this as a double property, so it is read as a double and narrowed to float.
        // For example, a file value of 2.5 becomes 2.5f.
        titleScale  = (float) config.get("display", "titleScale", 2.0, "Title text scale").getDouble();
        enabled     = config.get("display", "enabled",  true,  "Enable or disable all titles").getBoolean();

        // ── BIOMES ────────────────────────────────────────────────
        config.addCustomCategoryComment("biomes",
            "=======================================================\n" +
            "  BIOMES - Color per biome\n" +
            "=======================================================\n" +
            "  All biomes are white (FFFFFF) by default.\n" +
            "  The name must match EXACTLY what appears in F3.\n" +
            "  To add mod biomes add a new line at the end.\n" +
            "  Example:\n" +
            "    Sacred Springs = 00FF99\n" +
            "    Mystic Grove = AA44FF\n" +
            "=======================================================");

        // Minecraft biomes — all white, change hex to colorize
        registerBiome("Ocean");
        // Each registerBiome call, including the Ocean line just above, only makes sure a white
        // entry exists so users can see and edit the name. The colors themselves are read later,
        // one at a time, by getBiomeColor. Hell and Sky have color entries here but no translation
        // entries below, so getTranslation hands those names back unchanged.
        registerBiome("Plains");
        registerBiome("Desert");
        registerBiome("Extreme Hills");
        registerBiome("Forest");
        registerBiome("Taiga");
        registerBiome("Swampland");
        registerBiome("River");
        registerBiome("Hell");
        registerBiome("Sky");
        registerBiome("FrozenOcean");
        registerBiome("FrozenRiver");
        registerBiome("Ice Plains");
        registerBiome("Ice Mountains");
        registerBiome("MushroomIsland");
        registerBiome("MushroomIslandShore");
        registerBiome("Beach");
        registerBiome("DesertHills");
        registerBiome("ForestHills");
        registerBiome("TaigaHills");
        registerBiome("Extreme Hills Edge");
        registerBiome("Jungle");
        registerBiome("JungleHills");
        registerBiome("JungleEdge");
        registerBiome("Deep Ocean");
        registerBiome("Stone Beach");
        registerBiome("Cold Beach");
        registerBiome("Birch Forest");
        registerBiome("Birch Forest Hills");
        registerBiome("Roofed Forest");
        registerBiome("Cold Taiga");
        registerBiome("Cold Taiga Hills");
        registerBiome("Mega Taiga");
        registerBiome("Mega Taiga Hills");
        registerBiome("Extreme Hills+");
        registerBiome("Savanna");
        registerBiome("Savanna Plateau");
        registerBiome("Mesa");
        registerBiome("Mesa Plateau F");
        registerBiome("Mesa Plateau");
        registerBiome("Flower Forest");
        registerBiome("Sunflower Plains");
        registerBiome("Gravelly Mountains");
        registerBiome("Ice Spikes");
        registerBiome("Mega Spruce Taiga");

        // ── TRANSLATIONS ──────────────────────────────────────────
        // One section per language
        config.addCustomCategoryComment("translations_es_ES",
            "=======================================================\n" +
            "  SPANISH TRANSLATIONS - Espanol (Espana) [es_ES]\n" +
            "  Add mod biome translations at the end.\n" +
            "  Example: Sacred Springs = Manantiales Sagrados\n" +
            "=======================================================");
        // The category names built in registerTranslation are translations_ plus the language
        // code. Each comment here is attached to that exact string, so the codes in these comments
        // and the codes passed to registerTranslation must match or the comment lands on an empty
        // category.
        config.addCustomCategoryComment("translations_es_MX",
            "=======================================================\n" +
            "  SPANISH TRANSLATIONS - Espanol (Mexico) [es_MX]\n" +
            "  Add mod biome translations at the end.\n" +
            "  Example: Sacred Springs = Manantiales Sagrados\n" +
            "=======================================================");
        config.addCustomCategoryComment("translations_pt_BR",
            "=======================================================\n" +
            "  PORTUGUESE TRANSLATIONS - Portugues (Brasil) [pt_BR]\n" +
            "  Add mod biome translations at the end.\n" +
            "  Example: Sacred Springs = Fontes Sagradas\n" +
            "=======================================================");
        config.addCustomCategoryComment("translations_de_DE",
            "=======================================================\n" +
            "  GERMAN TRANSLATIONS - Deutsch (Deutschland) [de_DE]\n" +
            "  Add mod biome translations at the end.\n" +
            "  Example: Sacred Springs = Heilige Quellen\n" +
            "=======================================================");
        // Unlike the other four, the en_GB defaults are mostly the English keys themselves. The
        // exceptions are names written without spaces, such as FrozenOcean, which default to
        // spaced forms like Frozen Ocean.
        config.addCustomCategoryComment("translations_en_GB",
            "=======================================================\n" +
            "  ENGLISH (UK) [en_GB] - Same as English by default.\n" +
            "  Customize if desired.\n" +
            "=======================================================");

        // Spanish from Spain
        registerTranslation("Overworld",              "El Mundo",                "es_ES");
        // The es_ES defaults start with the Overworld line just above. The keys cover the three
        // dimension names, Nether Wastes and Outer Islands as well as the biome names, so a
        // translation key does not need a matching entry in the biomes category.
        registerTranslation("The Nether",             "El Infierno",             "es_ES");
        registerTranslation("The End",                "El Fin",                  "es_ES");
        registerTranslation("Nether Wastes",          "Tierras Baldias",         "es_ES");
        registerTranslation("Outer Islands",          "Islas Exteriores",        "es_ES");
        registerTranslation("Ocean",                  "Oceano",                  "es_ES");
        registerTranslation("Plains",                 "Llanuras",                "es_ES");
        registerTranslation("Desert",                 "Desierto",                "es_ES");
        registerTranslation("Extreme Hills",          "Colinas Extremas",        "es_ES");
        registerTranslation("Forest",                 "Bosque",                  "es_ES");
        registerTranslation("Taiga",                  "Taiga",                   "es_ES");
        registerTranslation("Swampland",              "Pantano",                 "es_ES");
        registerTranslation("River",                  "Rio",                     "es_ES");
        registerTranslation("FrozenOcean",            "Oceano Helado",           "es_ES");
        registerTranslation("FrozenRiver",            "Rio Helado",              "es_ES");
        registerTranslation("Ice Plains",             "Llanuras de Hielo",       "es_ES");
        registerTranslation("Ice Mountains",          "Montanas de Hielo",       "es_ES");
        registerTranslation("MushroomIsland",         "Isla de Hongos",          "es_ES");
        registerTranslation("MushroomIslandShore",    "Costa de Hongos",         "es_ES");
        registerTranslation("Beach",                  "Playa",                   "es_ES");
        registerTranslation("DesertHills",            "Colinas del Desierto",    "es_ES");
        registerTranslation("ForestHills",            "Colinas del Bosque",      "es_ES");
        registerTranslation("TaigaHills",             "Colinas de Taiga",        "es_ES");
        registerTranslation("Extreme Hills Edge",     "Borde Colinas Extremas",  "es_ES");
        registerTranslation("Jungle",                 "Jungla",                  "es_ES");
        registerTranslation("JungleHills",            "Colinas de la Jungla",    "es_ES");
        registerTranslation("JungleEdge",             "Borde de Jungla",         "es_ES");
        registerTranslation("Deep Ocean",             "Oceano Profundo",         "es_ES");
        registerTranslation("Stone Beach",            "Playa de Piedra",         "es_ES");
        registerTranslation("Cold Beach",             "Playa Fria",              "es_ES");
        registerTranslation("Birch Forest",           "Bosque de Abedules",      "es_ES");
        registerTranslation("Birch Forest Hills",     "Colinas de Abedules",     "es_ES");
        registerTranslation("Roofed Forest",          "Bosque Oscuro",           "es_ES");
        registerTranslation("Cold Taiga",             "Taiga Fria",              "es_ES");
        registerTranslation("Cold Taiga Hills",       "Colinas de Taiga Fria",   "es_ES");
        registerTranslation("Mega Taiga",             "Mega Taiga",              "es_ES");
        registerTranslation("Mega Taiga Hills",       "Colinas de Mega Taiga",   "es_ES");
        registerTranslation("Extreme Hills+",         "Colinas Extremas+",       "es_ES");
        registerTranslation("Savanna",                "Sabana",                  "es_ES");
        registerTranslation("Savanna Plateau",        "Meseta de Sabana",        "es_ES");
        registerTranslation("Mesa",                   "Mesa",                    "es_ES");
        registerTranslation("Mesa Plateau F",         "Meseta F",                "es_ES");
        registerTranslation("Mesa Plateau",           "Meseta",                  "es_ES");
        registerTranslation("Flower Forest",          "Bosque Florido",          "es_ES");
        registerTranslation("Sunflower Plains",       "Llanuras de Girasoles",   "es_ES");
        registerTranslation("Gravelly Mountains",     "Montanas Pedregosas",     "es_ES");
        registerTranslation("Ice Spikes",             "Picos de Hielo",          "es_ES");
        registerTranslation("Mega Spruce Taiga",      "Mega Taiga de Abetos",    "es_ES");

        // Spanish from Mexico
        registerTranslation("Overworld",              "El Mundo",                "es_MX");
        // Same keys as es_ES, in a separate category. The two Spanish sets can differ, as with
        // Jungle, which is Jungla in es_ES and Selva here.
        registerTranslation("The Nether",             "El Inframundo",           "es_MX");
        registerTranslation("The End",                "El Fin",                  "es_MX");
        registerTranslation("Nether Wastes",          "Tierras Baldia",          "es_MX");
        registerTranslation("Outer Islands",          "Islas Exteriores",        "es_MX");
        registerTranslation("Ocean",                  "Oceano",                  "es_MX");
        registerTranslation("Plains",                 "Planicie",                "es_MX");
        registerTranslation("Desert",                 "Desierto",                "es_MX");
        registerTranslation("Extreme Hills",          "Colinas Extremas",        "es_MX");
        registerTranslation("Forest",                 "Bosque",                  "es_MX");
        registerTranslation("Taiga",                  "Taiga",                   "es_MX");
        registerTranslation("Swampland",              "Pantano",                 "es_MX");
        registerTranslation("River",                  "Rio",                     "es_MX");
        registerTranslation("FrozenOcean",            "Oceano Congelado",        "es_MX");
        registerTranslation("FrozenRiver",            "Rio Congelado",           "es_MX");
        registerTranslation("Ice Plains",             "Planicies Heladas",       "es_MX");
        registerTranslation("Ice Mountains",          "Montanas Heladas",        "es_MX");
        registerTranslation("MushroomIsland",         "Isla de Hongos",          "es_MX");
        registerTranslation("MushroomIslandShore",    "Costa de Hongos",         "es_MX");
        registerTranslation("Beach",                  "Playa",                   "es_MX");
        registerTranslation("DesertHills",            "Colinas Deserticas",      "es_MX");
        registerTranslation("ForestHills",            "Colinas Boscosas",        "es_MX");
        registerTranslation("TaigaHills",             "Colinas de Taiga",        "es_MX");
        registerTranslation("Extreme Hills Edge",     "Borde Colinas Extremas",  "es_MX");
        registerTranslation("Jungle",                 "Selva",                   "es_MX");
        registerTranslation("JungleHills",            "Colinas de Selva",        "es_MX");
        registerTranslation("JungleEdge",             "Borde de Selva",          "es_MX");
        registerTranslation("Deep Ocean",             "Oceano Profundo",         "es_MX");
        registerTranslation("Stone Beach",            "Playa Rocosa",            "es_MX");
        registerTranslation("Cold Beach",             "Playa Fria",              "es_MX");
        registerTranslation("Birch Forest",           "Bosque de Abedules",      "es_MX");
        registerTranslation("Birch Forest Hills",     "Colinas de Abedules",     "es_MX");
        registerTranslation("Roofed Forest",          "Bosque Oscuro",           "es_MX");
        registerTranslation("Cold Taiga",             "Taiga Fria",              "es_MX");
        registerTranslation("Cold Taiga Hills",       "Colinas de Taiga Fria",   "es_MX");
        registerTranslation("Mega Taiga",             "Mega Taiga",              "es_MX");
        registerTranslation("Mega Taiga Hills",       "Colinas de Mega Taiga",   "es_MX");
        registerTranslation("Extreme Hills+",         "Colinas Extremas+",       "es_MX");
        registerTranslation("Savanna",                "Sabana",                  "es_MX");
        registerTranslation("Savanna Plateau",        "Meseta de Sabana",        "es_MX");
        registerTranslation("Mesa",                   "Mesa",                    "es_MX");
        registerTranslation("Mesa Plateau F",         "Meseta F",                "es_MX");
        registerTranslation("Mesa Plateau",           "Meseta",                  "es_MX");
        registerTranslation("Flower Forest",          "Bosque Florido",          "es_MX");
        registerTranslation("Sunflower Plains",       "Llanuras de Girasoles",   "es_MX");
        registerTranslation("Gravelly Mountains",     "Montanas Pedregosas",     "es_MX");
        registerTranslation("Ice Spikes",             "Picos de Hielo",          "es_MX");
        registerTranslation("Mega Spruce Taiga",      "Mega Taiga de Abetos",    "es_MX");

        // Portuguese from Brazil
        registerTranslation("Overworld",              "Superficie",              "pt_BR");
        // The pt_BR set starts with the Overworld line just above. Each pair only sets the
        // default, so an edited value already in the file is kept on later runs.
        registerTranslation("The Nether",             "O Nether",                "pt_BR");
        registerTranslation("The End",                "O End",                   "pt_BR");
        registerTranslation("Nether Wastes",          "Terras Ermas",            "pt_BR");
        registerTranslation("Outer Islands",          "Ilhas Externas",          "pt_BR");
        registerTranslation("Ocean",                  "Oceano",                  "pt_BR");
        registerTranslation("Plains",                 "Planicie",                "pt_BR");
        registerTranslation("Desert",                 "Deserto",                 "pt_BR");
        registerTranslation("Extreme Hills",          "Colinas Extremas",        "pt_BR");
        registerTranslation("Forest",                 "Floresta",                "pt_BR");
        registerTranslation("Taiga",                  "Taiga",                   "pt_BR");
        registerTranslation("Swampland",              "Pantano",                 "pt_BR");
        registerTranslation("River",                  "Rio",                     "pt_BR");
        registerTranslation("FrozenOcean",            "Oceano Congelado",        "pt_BR");
        registerTranslation("FrozenRiver",            "Rio Congelado",           "pt_BR");
        registerTranslation("Ice Plains",             "Planicie de Gelo",        "pt_BR");
        registerTranslation("Ice Mountains",          "Montanhas de Gelo",       "pt_BR");
        registerTranslation("MushroomIsland",         "Ilha de Cogumelos",       "pt_BR");
        registerTranslation("MushroomIslandShore",    "Costa de Cogumelos",      "pt_BR");
        registerTranslation("Beach",                  "Praia",                   "pt_BR");
        registerTranslation("DesertHills",            "Colinas do Deserto",      "pt_BR");
        registerTranslation("ForestHills",            "Colinas da Floresta",     "pt_BR");
        registerTranslation("TaigaHills",             "Colinas da Taiga",        "pt_BR");
        registerTranslation("Extreme Hills Edge",     "Borda Colinas Extremas",  "pt_BR");
        registerTranslation("Jungle",                 "Selva",                   "pt_BR");
        registerTranslation("JungleHills",            "Colinas da Selva",        "pt_BR");
        registerTranslation("JungleEdge",             "Borda da Selva",          "pt_BR");
        registerTranslation("Deep Ocean",             "Oceano Profundo",         "pt_BR");
        registerTranslation("Stone Beach",            "Praia de Pedra",          "pt_BR");
        registerTranslation("Cold Beach",             "Praia Fria",              "pt_BR");
        registerTranslation("Birch Forest",           "Floresta de Betulas",     "pt_BR");
        registerTranslation("Birch Forest Hills",     "Colinas de Betulas",      "pt_BR");
        registerTranslation("Roofed Forest",          "Floresta Escura",         "pt_BR");
        registerTranslation("Cold Taiga",             "Taiga Fria",              "pt_BR");
        registerTranslation("Cold Taiga Hills",       "Colinas da Taiga Fria",   "pt_BR");
        registerTranslation("Mega Taiga",             "Mega Taiga",              "pt_BR");
        registerTranslation("Mega Taiga Hills",       "Colinas da Mega Taiga",   "pt_BR");
        registerTranslation("Extreme Hills+",         "Colinas Extremas+",       "pt_BR");
        registerTranslation("Savanna",                "Savana",                  "pt_BR");
        registerTranslation("Savanna Plateau",        "Planalto de Savana",      "pt_BR");
        registerTranslation("Mesa",                   "Mesa",                    "pt_BR");
        registerTranslation("Mesa Plateau F",         "Planalto F",              "pt_BR");
        registerTranslation("Mesa Plateau",           "Planalto",                "pt_BR");
        registerTranslation("Flower Forest",          "Floresta Florida",        "pt_BR");
        registerTranslation("Sunflower Plains",       "Planicie de Girassois",   "pt_BR");
        registerTranslation("Gravelly Mountains",     "Montanhas Pedregosas",    "pt_BR");
        registerTranslation("Ice Spikes",             "Picos de Gelo",           "pt_BR");
        registerTranslation("Mega Spruce Taiga",      "Mega Taiga de Abetos",   "pt_BR");

        // German from Germany
        registerTranslation("Overworld",              "Oberwelt",                "de_DE");
        // German defaults use ASCII spellings, with ue for u-umlaut, as in Wueste and Huegel. Any
        // spelling the user saves in the file replaces these on lookup.
        registerTranslation("The Nether",             "Der Nether",              "de_DE");
        registerTranslation("The End",                "Das Ende",                "de_DE");
        registerTranslation("Nether Wastes",          "Netheroedland",           "de_DE");
        registerTranslation("Outer Islands",          "Aeussere Inseln",         "de_DE");
        registerTranslation("Ocean",                  "Ozean",                   "de_DE");
        registerTranslation("Plains",                 "Ebene",                   "de_DE");
        registerTranslation("Desert",                 "Wueste",                  "de_DE");
        registerTranslation("Extreme Hills",          "Extreme Huegel",          "de_DE");
        registerTranslation("Forest",                 "Wald",                    "de_DE");
        registerTranslation("Taiga",                  "Taiga",                   "de_DE");
        registerTranslation("Swampland",              "Sumpf",                   "de_DE");
        registerTranslation("River",                  "Fluss",                   "de_DE");
        registerTranslation("FrozenOcean",            "Gefrorener Ozean",        "de_DE");
        registerTranslation("FrozenRiver",            "Gefrorener Fluss",        "de_DE");
        registerTranslation("Ice Plains",             "Eisebene",                "de_DE");
        registerTranslation("Ice Mountains",          "Eisberge",                "de_DE");
        registerTranslation("MushroomIsland",         "Pilzinsel",               "de_DE");
        registerTranslation("MushroomIslandShore",    "Pilzinselkueste",         "de_DE");
        registerTranslation("Beach",                  "Strand",                  "de_DE");
        registerTranslation("DesertHills",            "Wuestenhuegel",           "de_DE");
        registerTranslation("ForestHills",            "Waldhuegel",              "de_DE");
        registerTranslation("TaigaHills",             "Taigahuegel",             "de_DE");
        registerTranslation("Extreme Hills Edge",     "Rand Extremer Huegel",    "de_DE");
        registerTranslation("Jungle",                 "Dschungel",               "de_DE");
        registerTranslation("JungleHills",            "Dschungelhuegel",         "de_DE");
        registerTranslation("JungleEdge",             "Dschungelrand",           "de_DE");
        registerTranslation("Deep Ocean",             "Tiefer Ozean",            "de_DE");
        registerTranslation("Stone Beach",            "Steiniger Strand",        "de_DE");
        registerTranslation("Cold Beach",             "Kalter Strand",           "de_DE");
        registerTranslation("Birch Forest",           "Birkenwald",              "de_DE");
        registerTranslation("Birch Forest Hills",     "Birkenwald Huegel",       "de_DE");
        registerTranslation("Roofed Forest",          "Dunkelwald",              "de_DE");
        registerTranslation("Cold Taiga",             "Kalte Taiga",             "de_DE");
        registerTranslation("Cold Taiga Hills",       "Kalte Taiga Huegel",      "de_DE");
        registerTranslation("Mega Taiga",             "Mega Taiga",              "de_DE");
        registerTranslation("Mega Taiga Hills",       "Mega Taiga Huegel",       "de_DE");
        registerTranslation("Extreme Hills+",         "Extreme Huegel+",         "de_DE");
        registerTranslation("Savanna",                "Savanne",                 "de_DE");
        registerTranslation("Savanna Plateau",        "Savannenplateau",         "de_DE");
        registerTranslation("Mesa",                   "Mesa",                    "de_DE");
        registerTranslation("Mesa Plateau F",         "Mesa Plateau F",          "de_DE");
        registerTranslation("Mesa Plateau",           "Mesa Plateau",            "de_DE");
        registerTranslation("Flower Forest",          "Blumenwald",              "de_DE");
        registerTranslation("Sunflower Plains",       "Sonnenblumenebene",       "de_DE");
        registerTranslation("Gravelly Mountains",     "Schotterberge",           "de_DE");
        registerTranslation("Ice Spikes",             "Eiszapfen",               "de_DE");
        registerTranslation("Mega Spruce Taiga",      "Mega Fichtentraiga",      "de_DE");

        // English from UK
        registerTranslation("Overworld",              "Overworld",               "en_GB");
        // English (UK) defaults start with the Overworld line just above. A language code without
        // a category here, such as fr_FR, still works in getTranslation, where it falls back to
        // the untranslated name.
        registerTranslation("The Nether",             "The Nether",              "en_GB");
        registerTranslation("The End",                "The End",                 "en_GB");
        registerTranslation("Nether Wastes",          "Nether Wastes",           "en_GB");
        registerTranslation("Outer Islands",          "Outer Islands",           "en_GB");
        registerTranslation("Ocean",                  "Ocean",                   "en_GB");
        registerTranslation("Plains",                 "Plains",                  "en_GB");
        registerTranslation("Desert",                 "Desert",                  "en_GB");
        registerTranslation("Extreme Hills",          "Extreme Hills",           "en_GB");
        registerTranslation("Forest",                 "Forest",                  "en_GB");
        registerTranslation("Taiga",                  "Taiga",                   "en_GB");
        registerTranslation("Swampland",              "Swampland",               "en_GB");
        registerTranslation("River",                  "River",                   "en_GB");
        registerTranslation("FrozenOcean",            "Frozen Ocean",            "en_GB");
        registerTranslation("FrozenRiver",            "Frozen River",            "en_GB");
        registerTranslation("Ice Plains",             "Ice Plains",              "en_GB");
        registerTranslation("Ice Mountains",          "Ice Mountains",           "en_GB");
        registerTranslation("MushroomIsland",         "Mushroom Island",         "en_GB");
        registerTranslation("MushroomIslandShore",    "Mushroom Island Shore",   "en_GB");
        registerTranslation("Beach",                  "Beach",                   "en_GB");
        registerTranslation("DesertHills",            "Desert Hills",            "en_GB");
        registerTranslation("ForestHills",            "Forest Hills",            "en_GB");
        registerTranslation("TaigaHills",             "Taiga Hills",             "en_GB");
        registerTranslation("Extreme Hills Edge",     "Extreme Hills Edge",      "en_GB");
        registerTranslation("Jungle",                 "Jungle",                  "en_GB");
        registerTranslation("JungleHills",            "Jungle Hills",            "en_GB");
        registerTranslation("JungleEdge",             "Jungle Edge",             "en_GB");
        registerTranslation("Deep Ocean",             "Deep Ocean",              "en_GB");
        registerTranslation("Stone Beach",            "Stone Beach",             "en_GB");
        registerTranslation("Cold Beach",             "Cold Beach",              "en_GB");
        registerTranslation("Birch Forest",           "Birch Forest",            "en_GB");
        registerTranslation("Birch Forest Hills",     "Birch Forest Hills",      "en_GB");
        registerTranslation("Roofed Forest",          "Roofed Forest",           "en_GB");
        registerTranslation("Cold Taiga",             "Cold Taiga",              "en_GB");
        registerTranslation("Cold Taiga Hills",       "Cold Taiga Hills",        "en_GB");
        registerTranslation("Mega Taiga",             "Mega Taiga",              "en_GB");
        registerTranslation("Mega Taiga Hills",       "Mega Taiga Hills",        "en_GB");
        registerTranslation("Extreme Hills+",         "Extreme Hills+",          "en_GB");
        registerTranslation("Savanna",                "Savanna",                 "en_GB");
        registerTranslation("Savanna Plateau",        "Savanna Plateau",         "en_GB");
        registerTranslation("Mesa",                   "Mesa",                    "en_GB");
        registerTranslation("Mesa Plateau F",         "Mesa Plateau F",          "en_GB");
        registerTranslation("Mesa Plateau",           "Mesa Plateau",            "en_GB");
        registerTranslation("Flower Forest",          "Flower Forest",           "en_GB");
        registerTranslation("Sunflower Plains",       "Sunflower Plains",        "en_GB");
        registerTranslation("Gravelly Mountains",     "Gravelly Mountains",      "en_GB");
        registerTranslation("Ice Spikes",             "Ice Spikes",              "en_GB");
        registerTranslation("Mega Spruce Taiga",      "Mega Spruce Taiga",       "en_GB");

        // On a fresh file, or after a new version adds keys, the get calls above mark the
        // configuration as changed and it is written out. If every key was already present, the
        // file is not rewritten.
        if (config.hasChanged()) config.save();
    }

    /**
     * The return value is dropped on purpose. The call exists to create the key with white as its
     * default and a comment naming the biome, so users can find it.
     */
    private static void registerBiome(String name) {
        config.getString(name, "biomes", "FFFFFF", "Color for biome: " + name);
    }

    /**
     * Nothing is stored in this class. The entry is created in the Configuration only when
     * missing, and getTranslation reads it back later under the same key and category.
     */
    private static void registerTranslation(String englishName, String translatedDefault, String langCode) {
        // For langCode de_DE this gives translations_de_DE, the same string getTranslation builds,
        // which is what lets the two find the same entries.
        String category = "translations_" + langCode;
        config.getString(englishName, category, translatedDefault, "Translation for: " + englishName);
    }

    /**
     * Reads straight from the Configuration on every call, so it reflects the loaded file. No map
     * of biome colors is kept.
     */
    public static int getBiomeColor(String biomeName) {
        // Before init there is nothing to query, so every biome is white.
        if (config == null) return 0xFFFFFF;
        // For a name with no entry, such as a mod biome not added to the file, getString creates
        // it in memory with FFFFFF and the result is white. Only init saves, so such entries are
        // not written to disk here.
        String hex = config.getString(biomeName, "biomes", "FFFFFF", "");
        return parseColor(hex);
    }

    /**
     * The IDs are matched exactly: -1 gives the Nether color and 1 gives the End color. Any other
     * ID falls through to the Overworld color, including 0 and IDs of other dimensions such as 7.
     */
    public static int getDimColor(int dimId) {
        // Because these read the static fields rather than the Configuration, this works before
        // init and returns the built-in defaults.
        if (dimId == -1) return colorNether;
        if (dimId == 1)  return colorEnd;
        return colorOverworld;
    }

    // Gets the translation for a name in a specific language
    public static String getTranslation(String name, String langCode) {
        // A null langCode would build the category translations_null, so it and a missing config
        // both return the name unchanged.
        if (config == null || langCode == null) return name;
        String category = "translations_" + langCode;
        // The name itself is the default. A key missing from the category is created holding the
        // name, and the name is what comes back. For example, Sacred Springs with de_DE returns
        // Sacred Springs, while Plains with de_DE returns Ebene unless the file changes it.
        String translated = config.getString(name, category, name, "");
        // An entry the user left blank yields the English name instead of an empty title.
        return (translated == null || translated.isEmpty()) ? name : translated;
    }

    /**
     * Accepts six hex digits with or without a leading #, surrounded by optional whitespace. For
     * example, #FFD700 becomes FFD700 and parses to 16766720 (0xFFD700).
     */
    private static int parseColor(String hex) {
        try {
            // replace removes every #, not just a leading one, so A#A0000 also becomes AA0000.
            hex = hex.trim().replace("#", "");
            // The text is parsed as a long and then cast, so only the low 32 bits survive. An
            // eight-digit value such as FF00FF00 becomes a negative int instead of raising an
            // error, and a longer string keeps only its last eight hex digits.
            return (int) Long.parseLong(hex, 16);
        } catch (Exception e) {
            // A null or empty string, stray characters, or more than sixteen hex digits all end
            // here. The result is white, the same fallback the biome lookups use.
            return 0xFFFFFF;
        }
    }
}
