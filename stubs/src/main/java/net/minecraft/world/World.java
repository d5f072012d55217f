// Stand-in for the game's world: client or server side, and the biome the player stands in.
package net.minecraft.world;

import net.minecraft.world.biome.BiomeGenBase;

public class World {
    public final boolean field_72995_K;
    public BiomeGenBase biome;

    public World(boolean remote, BiomeGenBase biome) {
        field_72995_K = remote;
        this.biome = biome;
    }

    public BiomeGenBase func_72807_a(int x, int z) {
        return biome;
    }
}
