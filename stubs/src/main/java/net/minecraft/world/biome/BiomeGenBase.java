// Stand-in for the game's biomes: a name each, and the array of every biome made, the game's own
// first and then any a mod adds.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;

public class BiomeGenBase {
    private static final List<BiomeGenBase> BIOMES = new ArrayList<BiomeGenBase>();

    static {
        for (String name : new String[] {"Ocean", "Plains", "Desert", "Extreme Hills", "Forest", "Taiga",
                "Swampland", "River", "Hell", "Sky", "FrozenOcean", "FrozenRiver", "Ice Plains", "Ice Mountains",
                "MushroomIsland", "MushroomIslandShore", "Beach", "DesertHills", "ForestHills", "TaigaHills",
                "Extreme Hills Edge", "Jungle", "JungleHills", "JungleEdge", "Deep Ocean", "Stone Beach",
                "Cold Beach", "Birch Forest", "Birch Forest Hills", "Roofed Forest", "Cold Taiga",
                "Cold Taiga Hills", "Mega Taiga", "Mega Taiga Hills", "Extreme Hills+", "Savanna",
                "Savanna Plateau", "Mesa", "Mesa Plateau F", "Mesa Plateau", "Flower Forest", "Sunflower Plains",
                "Gravelly Mountains", "Ice Spikes", "Mega Spruce Taiga"}) {
            new BiomeGenBase(name);
        }
    }

    public final String field_76791_y;

    public BiomeGenBase(String name) {
        field_76791_y = name;
        BIOMES.add(this);
    }

    /**
     * Returns only the biomes made, in order and with no nulls; the game's version returns its
     * 256-slot array indexed by biome ID, mostly null.
     */
    public static BiomeGenBase[] func_150565_n() {
        return BIOMES.toArray(new BiomeGenBase[0]);
    }
}
