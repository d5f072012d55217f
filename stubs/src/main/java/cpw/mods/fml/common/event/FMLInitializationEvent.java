// Stand-in for the Forge 1.7.10 loader's init event: it tells the side the mod runs on.
package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;

public class FMLInitializationEvent {
    private final Side side;

    public FMLInitializationEvent(Side side) {
        this.side = side;
    }

    public Side getSide() {
        return side;
    }
}
