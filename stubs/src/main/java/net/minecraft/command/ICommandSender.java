// Stand-in for the game's command sender: it gets the command's chat replies.
package net.minecraft.command;

import net.minecraft.util.ChatComponentText;

public interface ICommandSender {
    void func_145747_a(ChatComponentText message);
}
