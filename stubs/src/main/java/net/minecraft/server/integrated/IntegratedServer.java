// Stand-in for the game's integrated server of a single-player world, whose folder takes the
// world's name.
package net.minecraft.server.integrated;

public class IntegratedServer {
    private final String worldName;

    public IntegratedServer(String worldName) {
        this.worldName = worldName;
    }

    public String func_71221_J() {
        return worldName;
    }

    public String func_71270_I() {
        return worldName;
    }
}
