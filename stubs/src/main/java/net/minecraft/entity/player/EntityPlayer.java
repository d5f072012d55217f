// Stand-in for the game's player: world, dimension and x/z position; as a command sender it
// prints each chat line it gets.
package net.minecraft.entity.player;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class EntityPlayer implements ICommandSender {
    public World field_70170_p;
    public int field_71093_bK;
    public double field_70165_t;
    public double field_70161_v;

    public EntityPlayer(World world) {
        field_70170_p = world;
    }

    public void func_145747_a(ChatComponentText message) {
        System.out.println("chat " + message);
    }
}
