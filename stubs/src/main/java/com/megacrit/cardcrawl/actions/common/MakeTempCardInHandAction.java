// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

public class MakeTempCardInHandAction extends AbstractGameAction {
    private final AbstractCard card;

    public MakeTempCardInHandAction(AbstractCard card, int amount) {
        this.card = card;
        this.amount = amount;
        this.actionType = ActionType.CARD_MANIPULATION;
    }

    @Override
    public void update() {
        AbstractPlayer p = AbstractDungeon.player;
        for (int i = 0; i < amount; i++) {
            AbstractCard c = card.makeStatEquivalentCopy();
            // A full hand (10) sends the copy to the discard pile.
            if (p.hand.size() >= 10) {
                p.discardPile.addToTop(c);
            } else {
                p.hand.addToTop(c);
            }
        }
        isDone = true;
    }
}
