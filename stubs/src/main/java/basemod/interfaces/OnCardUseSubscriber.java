// Stand-in for the modding library's interface of this name: a subscriber that hears of used cards.
package basemod.interfaces;

import com.megacrit.cardcrawl.cards.AbstractCard;

public interface OnCardUseSubscriber {
    void receiveCardUsed(AbstractCard card);
}
