/*
 * Declares a BLACK card color that ModTheSpire adds to the game's CardColor enum.
 */
package lanberia.Patches;

import com.evacipated.cardcrawl.modthespire.lib.SpireEnum;
import com.megacrit.cardcrawl.cards.AbstractCard;

public class AbstractCardEnum {
    // Card Color
    @SpireEnum
    public static AbstractCard.CardColor BLACK;
}
