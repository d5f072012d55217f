// Stand-in for the game's Gui base class; the mods use none of its members.
package net.minecraft.client.gui;

public class Gui {
}
