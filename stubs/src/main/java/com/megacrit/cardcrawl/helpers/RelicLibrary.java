// Stand-in for the host game's class of this name: every registered relic by ID.
package com.megacrit.cardcrawl.helpers;

import com.megacrit.cardcrawl.relics.AbstractRelic;

import java.util.HashMap;

public class RelicLibrary {
    private static final HashMap<String, AbstractRelic> relics = new HashMap<>();

    public static void add(AbstractRelic r) {
        relics.put(r.relicId, r);
    }

    public static AbstractRelic getRelic(String id) {
        return relics.get(id);
    }
}
