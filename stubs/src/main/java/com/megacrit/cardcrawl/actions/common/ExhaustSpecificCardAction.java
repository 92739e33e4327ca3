// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.CardGroup;

public class ExhaustSpecificCardAction extends AbstractGameAction {
    private final AbstractCard card;
    private final CardGroup group;

    public ExhaustSpecificCardAction(AbstractCard card, CardGroup group) {
        this.card = card;
        this.group = group;
        this.actionType = ActionType.EXHAUST;
    }

    @Override
    public void update() {
        if (group.contains(card)) {
            group.moveToExhaustPile(card);
        }
        isDone = true;
    }
}
