// Stand-in for the modding library's patch of this name: adds the waiting red cards to the card library.
package basemod.patches.com.megacrit.cardcrawl.helpers.CardLibrary;

import basemod.BaseMod;
import com.megacrit.cardcrawl.cards.AbstractCard;

public class RedCardsPatch {
    public static void Postfix() {
        for (AbstractCard c : BaseMod.redToAdd) {
            com.megacrit.cardcrawl.helpers.CardLibrary.add(c);
        }
        BaseMod.redToAdd.clear();
    }
}
