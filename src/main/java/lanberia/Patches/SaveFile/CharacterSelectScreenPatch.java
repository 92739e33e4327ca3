/*
 * Prefix that runs before the character select screen initializes. It clears both per-screen flags
 * so CharacterOptionPatch applies the ascension level again on the next selection.
 */
package lanberia.Patches.SaveFile;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.screens.charSelect.CharacterSelectScreen;

import lanberia.Other.Const;

@SpirePatch(
    clz = CharacterSelectScreen.class,
    method = "initialize"
)
public class CharacterSelectScreenPatch {
    public static void Prefix(CharacterSelectScreen __instance) {
        Const.changeMaxAscensionLevel = false;
        Const.lastFrameSelected = false;
    }
}
