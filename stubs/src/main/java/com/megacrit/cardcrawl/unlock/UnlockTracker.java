// Stand-in for the host game's class of this name: card unlocks, kept in the unlocks prefs.
package com.megacrit.cardcrawl.unlock;

import com.megacrit.cardcrawl.helpers.Prefs;
import com.megacrit.cardcrawl.helpers.SaveHelper;

public class UnlockTracker {
    private static Prefs unlocks() {
        return SaveHelper.getPrefs("STSUnlocks");
    }

    public static void unlockCard(String key) {
        unlocks().putBoolean(key, true);
        unlocks().flush();
    }

    // A card is locked until unlocked.
    public static boolean isCardLocked(String key) {
        return !unlocks().getBoolean(key, false);
    }
}
