// Stand-in for the Forge 1.7.10 loader's server-starting event: it collects the server's chat
// commands by name.
package cpw.mods.fml.common.event;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandBase;

public class FMLServerStartingEvent {
    public final Map<String, CommandBase> commands = new HashMap<String, CommandBase>();

    public void registerServerCommand(CommandBase command) {
        commands.put(command.func_71517_b(), command);
    }
}
