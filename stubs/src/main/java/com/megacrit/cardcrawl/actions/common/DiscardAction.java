// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.CardGroup;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

public class DiscardAction extends AbstractGameAction {
    private final boolean isRandom;

    public DiscardAction(AbstractCreature target, AbstractCreature source, int amount, boolean isRandom) {
        setValues(target, source, amount);
        this.isRandom = isRandom;
        this.actionType = ActionType.DISCARD;
    }

    @Override
    public void update() {
        CardGroup hand = AbstractDungeon.player.hand;
        // No choice screen: random cards, or the first ones in hand order.
        for (int i = 0; i < amount && !hand.isEmpty(); i++) {
            int idx = isRandom ? AbstractDungeon.random.nextInt(hand.size()) : 0;
            hand.moveToDiscardPile(hand.group.get(idx));
        }
        isDone = true;
    }
}
