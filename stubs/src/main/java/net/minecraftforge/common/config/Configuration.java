// Stand-in for Forge 1.7.10's Configuration: a small working replacement. The file holds '#'
// comment lines, a "[category]" line per category, and "name = VALUE" lines under it.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();
    private final Map<String, String> categoryComments = new HashMap<String, String>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
    }

    /** Reads the file when it exists; the values it holds win over the defaults asked for later. */
    public void load() {
        if (!file.exists()) return;
        try {
            Map<String, Property> entries = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                int equals = line.indexOf('=');
                if (line.startsWith("[") && line.endsWith("]")) {
                    entries = category(line.substring(1, line.length() - 1));
                } else if (entries != null && !line.startsWith("#") && equals > 0) {
                    entries.put(line.substring(0, equals).trim(), new Property(line.substring(equals + 1).trim()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void addCustomCategoryComment(String category, String comment) {
        category(category);
        categoryComments.put(category, comment);
    }

    public Property get(String category, String key, int defaultValue, String comment) {
        return get(category, key, String.valueOf(defaultValue), comment);
    }

    public Property get(String category, String key, double defaultValue, String comment) {
        return get(category, key, String.valueOf(defaultValue), comment);
    }

    public Property get(String category, String key, boolean defaultValue, String comment) {
        return get(category, key, String.valueOf(defaultValue), comment);
    }

    public String getString(String name, String category, String defaultValue, String comment) {
        return get(category, name, defaultValue, comment).getString();
    }

    public boolean hasChanged() {
        return changed;
    }

    /** Writes every category with its comment, and every entry with its comment. */
    public void save() {
        List<String> lines = new ArrayList<String>();
        for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
            if (categoryComments.containsKey(category.getKey())) {
                for (String line : categoryComments.get(category.getKey()).split("\n")) lines.add("# " + line);
            }
            // This line format is this stub's own, unlike Forge, which puts each category's
            // entries in braces and a type letter before each name.
            lines.add("[" + category.getKey() + "]");
            for (Map.Entry<String, Property> entry : category.getValue().entrySet()) {
                if (!entry.getValue().comment.isEmpty()) lines.add("# " + entry.getValue().comment);
                lines.add(entry.getKey() + " = " + entry.getValue().value);
            }
            lines.add("");
        }
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }

    /**
     * A value read from the file is kept as it stands even when it does not parse as the type of
     * the default, unlike Forge, which puts the default in its place; here such a value fails only
     * later, in getInt or getDouble.
     */
    private Property get(String category, String key, String defaultValue, String comment) {
        Map<String, Property> entries = category(category);
        Property property = entries.get(key);
        if (property == null) {
            property = new Property(defaultValue);
            entries.put(key, property);
            changed = true;
        }
        if (!comment.isEmpty()) property.comment = comment;
        return property;
    }

    private Map<String, Property> category(String name) {
        Map<String, Property> entries = categories.get(name);
        if (entries == null) {
            entries = new LinkedHashMap<String, Property>();
            categories.put(name, entries);
        }
        return entries;
    }
}
