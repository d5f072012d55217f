/*
 * Command that flips the global enabled flag and reports the new state in chat.
 */
package com.solretix;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class CommandToggle extends CommandBase {

    @Override
    public String func_71517_b() {
        return "horizontitles";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/horizontitles";
    }

    @Override
    public int func_82362_a() {
        return 0;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        // Only overlay rendering checks this flag; the tick handler keeps queuing titles, which
        // appear once it is switched back on.
        HorizonTitlesConfig.enabled = !HorizonTitlesConfig.enabled;

        if (HorizonTitlesConfig.enabled) {
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + "[HorizonTitles] Titles enabled."));
        } else {
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "[HorizonTitles] Titles disabled."));
        }
    }
}
