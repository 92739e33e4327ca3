// Stand-in for the host game's class of this name: loaded string entries by type and ID.
package com.megacrit.cardcrawl.localization;

import java.util.HashMap;
import java.util.Map;

public class LocalizedStrings {
    private final HashMap<Class<?>, HashMap<String, Object>> byType = new HashMap<>();

    // Adds entries of one strings type (e.g. UIStrings.class), replacing same IDs.
    public void put(Class<?> type, Map<String, ?> entries) {
        byType.computeIfAbsent(type, k -> new HashMap<>()).putAll(entries);
    }

    // null if absent
    public <T> T get(Class<T> type, String id) {
        HashMap<String, Object> m = byType.get(type);
        return m == null ? null : type.cast(m.get(id));
    }

    public UIStrings getUIString(String id) {
        return get(UIStrings.class, id);
    }

    public RelicStrings getRelicStrings(String id) {
        return get(RelicStrings.class, id);
    }
}
