/*
 * Adds the THE_LANBERIA value to the game's PlayerClass enum through ModTheSpire.
 */
package lanberia.Patches;

import com.evacipated.cardcrawl.modthespire.lib.SpireEnum;
import com.megacrit.cardcrawl.characters.AbstractPlayer;

public class CharacterEnum {
    @SpireEnum
    public static AbstractPlayer.PlayerClass THE_LANBERIA;
}
