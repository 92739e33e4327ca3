package lanberia.Patches.SaveFile;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.helpers.SaveHelper;
import com.megacrit.cardcrawl.screens.stats.CharStat;

import lanberia.Patches.CharacterEnum;

@SpirePatch(
    clz = CharStat.class,
    method = "calculateCardsUnlocked"
)
public class CharStatPatch {
    /**
     * For this character only, swap in the STSDataLanberia prefs before unlocked cards are counted.
     * Other classes keep the game's pref.
     */
    public static void Prefix(CharStat __instance, AbstractPlayer.PlayerClass c) {
        if (c.equals(CharacterEnum.THE_LANBERIA)) {
            // Change Prefs here
            __instance.pref = SaveHelper.getPrefs("STSDataLanberia");
        }
    }
}
