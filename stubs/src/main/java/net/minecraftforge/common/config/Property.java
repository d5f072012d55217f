// Stand-in for Forge 1.7.10's config Property: one entry's value as the file holds it, and its comment.
package net.minecraftforge.common.config;

public class Property {
    String value;
    String comment = "";

    Property(String value) {
        this.value = value;
    }

    public String getString() {
        return value;
    }

    public int getInt() {
        return Integer.parseInt(value);
    }

    public double getDouble() {
        return Double.parseDouble(value);
    }

    public boolean getBoolean() {
        return Boolean.parseBoolean(value);
    }
}
