// Stand-in for the Forge 1.7.10 loader's Side.
package cpw.mods.fml.relauncher;

public enum Side { CLIENT, SERVER }
