/*
 * Prefix to CharacterOption.updateHitbox that works only on the THE_LANBERIA option. It reads the
 * saved ascension level from the STSDataLanberia prefs one time, clamps it and caches it in
 * Const.maxAscensionLevel. On the frame the option becomes selected, it pushes that level into the
 * character select screen. It also writes the level into the option's private maxAscensionLevel
 * field by reflection, once per screen initialization, because CharacterSelectScreenPatch clears
 * changeMaxAscensionLevel. Const.lastFrameSelected limits the selection work to the change from
 * unselected to selected.
 */
package lanberia.Patches.SaveFile;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.helpers.Prefs;
import com.megacrit.cardcrawl.helpers.SaveHelper;
import com.megacrit.cardcrawl.screens.charSelect.CharacterOption;
import com.megacrit.cardcrawl.screens.charSelect.CharacterSelectScreen;

import java.lang.reflect.Field;

import lanberia.Other.Const;
import lanberia.Patches.CharacterEnum;

@SpirePatch(
    clz = CharacterOption.class,
    method = "updateHitbox"
)
public class CharacterOptionPatch {
    /**
     * Runs on every hitbox update of every option, but only the THE_LANBERIA option is touched.
     */
    public static void Prefix(CharacterOption __instance) {
        if (__instance.c.equals(CharacterEnum.THE_LANBERIA)) {
            // The flag limits the prefs read to the first matching update.
            if (!Const.CharacterOptionPatchOnce) {
                Const.CharacterOptionPatchOnce = true;
                // Here you can read ascension from the save file.
                Prefs pref = SaveHelper.getPrefs("STSDataLanberia");
                // A missing key yields the default of 1.
                int lv = pref.getInteger("ASCENSION_LEVEL", 1);
                // Clamps the level to 1..15, so ascensionLevel - 1 is never negative when used as
                // an index below. For example, a stored 0 becomes 1 and 20 becomes 15.
                if (lv <= 0) {
                    lv = 1;
                } else if (lv > 15) {
                    lv = 15;
                }
                Const.maxAscensionLevel = lv;
            }

            // Acts only on the rising edge of selected. The else branch clears the flag when
            // selected turns false, so selecting the option again re-applies the level.
            if (__instance.selected && !Const.lastFrameSelected) {
                Const.lastFrameSelected = true;
                // Change Ascension Level
                int ascensionLevel = Const.maxAscensionLevel;
                CardCrawlGame.mainMenuScreen.charSelectScreen.ascensionLevel = ascensionLevel;
                // A_TEXT is indexed from zero, so level 1 maps to A_TEXT[0].
                CardCrawlGame.mainMenuScreen.charSelectScreen.ascLevelInfoString = CharacterSelectScreen.A_TEXT[ascensionLevel - 1];

                // Change CharacterOption(it is private) here
                if (!Const.changeMaxAscensionLevel) {
                    // The flag is set before the reflective write, so the write is tried once per
                    // screen initialization even if it throws.
                    Const.changeMaxAscensionLevel = true;
                    try {
                        // The field is private on CharacterOption, so it is reached by reflection.
                        // Any failure is swallowed and leaves the option's own value in place.
                        Field maxAscensionLevelField = CharacterOption.class.getDeclaredField("maxAscensionLevel");
                        maxAscensionLevelField.setAccessible(true);
                        maxAscensionLevelField.set(__instance, ascensionLevel);
                    } catch (Exception ignore) {
                        // Ignore
                    }
                }
            } else if (!__instance.selected && Const.lastFrameSelected) {
                Const.lastFrameSelected = false;
            }
        }
    }
}
