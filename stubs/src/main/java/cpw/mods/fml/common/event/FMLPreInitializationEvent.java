// Stand-in for the Forge 1.7.10 loader's pre-init event: it names the config directory.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
    private final File configDirectory;

    public FMLPreInitializationEvent(File configDirectory) {
        this.configDirectory = configDirectory;
    }

    public File getModConfigurationDirectory() {
        return configDirectory;
    }
}
