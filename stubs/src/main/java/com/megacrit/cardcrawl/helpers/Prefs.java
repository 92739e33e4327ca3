// Stand-in for the host game's class of this name: key/value prefs kept in memory.
package com.megacrit.cardcrawl.helpers;

import java.util.HashMap;

public class Prefs {
    private final HashMap<String, String> data = new HashMap<>();

    public int getInteger(String key, int def) {
        String v = data.get(key);
        return v == null ? def : Integer.parseInt(v);
    }

    public void putInteger(String key, int value) {
        data.put(key, String.valueOf(value));
    }

    public boolean getBoolean(String key, boolean def) {
        String v = data.get(key);
        return v == null ? def : Boolean.parseBoolean(v);
    }

    public void putBoolean(String key, boolean value) {
        data.put(key, String.valueOf(value));
    }

    // Nothing to write: the values live in memory.
    public void flush() {
    }
}
