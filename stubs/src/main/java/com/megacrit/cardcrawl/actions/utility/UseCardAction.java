// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.actions.utility;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.relics.AbstractRelic;

import java.util.ArrayList;

public class UseCardAction extends AbstractGameAction {
    private final AbstractCard card;

    public UseCardAction(AbstractCard card, AbstractCreature target) {
        this.card = card;
        this.target = target;
        AbstractPlayer p = AbstractDungeon.player;
        for (AbstractPower pw : new ArrayList<>(p.powers)) {
            pw.onUseCard(card, this);
        }
        for (AbstractRelic r : new ArrayList<>(p.relics)) {
            r.onUseCard(card, this);
        }
    }

    @Override
    public void update() {
        AbstractPlayer p = AbstractDungeon.player;
        // The card has already left the hand; these only place it.
        if (card.purgeOnUse) {
            p.hand.removeCard(card);
        } else if (card.exhaust) {
            p.hand.moveToExhaustPile(card);
        } else if (card.type == AbstractCard.CardType.POWER) {
            p.hand.removeCard(card);
        } else {
            p.hand.moveToDiscardPile(card);
        }
        isDone = true;
    }
}
