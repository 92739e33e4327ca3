// Stand-in for the host game's class of this name: keyword names and their descriptions.
package com.megacrit.cardcrawl.helpers;

import java.util.TreeMap;

public class GameDictionary {
    public static final TreeMap<String, String> keywords = new TreeMap<>();
}
