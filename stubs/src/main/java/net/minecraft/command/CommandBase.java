// Stand-in for the game's chat command base class.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

public abstract class CommandBase {
    /** The name typed after the slash. */
    public abstract String func_71517_b();

    public abstract String func_71518_a(ICommandSender sender);

    /** The permission level needed to run it. */
    public int func_82362_a() {
        return 4;
    }

    /** The completions of the last argument; none by default. */
    public List func_71516_a(ICommandSender sender, String[] args) {
        return null;
    }

    public abstract void func_71515_b(ICommandSender sender, String[] args);

    /** The options that start with the last argument, case ignored. */
    public static List<String> func_71530_a(String[] args, String... options) {
        String last = args[args.length - 1].toLowerCase();
        List<String> matches = new ArrayList<String>();
        for (String option : options) {
            if (option.toLowerCase().startsWith(last)) matches.add(option);
        }
        return matches;
    }
}
