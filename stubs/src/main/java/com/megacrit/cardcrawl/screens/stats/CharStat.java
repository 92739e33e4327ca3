// Stand-in for the host game's class of this name: per-character stats read from prefs.
package com.megacrit.cardcrawl.screens.stats;

import com.evacipated.cardcrawl.modthespire.Loader;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.helpers.CardLibrary;
import com.megacrit.cardcrawl.helpers.Prefs;

public class CharStat {
    public Prefs pref;

    public CharStat(Prefs pref) {
        this.pref = pref;
    }

    // Number of library card IDs marked true in pref.
    public int calculateCardsUnlocked(AbstractPlayer.PlayerClass c) {
        Loader.prefix(CharStat.class, "calculateCardsUnlocked", this, c);
        int count = 0;
        for (String id : CardLibrary.cards.keySet()) {
            if (pref.getBoolean(id, false)) {
                count++;
            }
        }
        return count;
    }
}
