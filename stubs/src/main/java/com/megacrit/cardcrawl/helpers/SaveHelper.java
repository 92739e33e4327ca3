// Stand-in for the host game's class of this name: save state and named prefs, kept in memory.
package com.megacrit.cardcrawl.helpers;

import java.util.HashMap;

public class SaveHelper {
    private static final HashMap<String, Prefs> prefs = new HashMap<>();
    private static boolean saveExists;

    public static boolean saveExists() {
        return saveExists;
    }

    // Set by the host (or a test) when a save file exists.
    public static void setSaveExists(boolean exists) {
        saveExists = exists;
    }

    // One Prefs per name.
    public static Prefs getPrefs(String name) {
        return prefs.computeIfAbsent(name, k -> new Prefs());
    }
}
