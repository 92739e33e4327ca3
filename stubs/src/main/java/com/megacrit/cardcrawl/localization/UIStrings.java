// Stand-in for the host game's class of this name: one UI strings entry.
package com.megacrit.cardcrawl.localization;

import java.util.Map;

public class UIStrings {
    public String[] TEXT, EXTRA_TEXT;
    public Map<String, String> TEXT_DICT;
}
