// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.actions.unique;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.MakeTempCardInHandAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

public class DualWieldAction extends AbstractGameAction {
    public DualWieldAction(AbstractCreature source, int amount) {
        setValues(AbstractDungeon.player, source, amount);
        this.actionType = ActionType.DRAW;
    }

    @Override
    public void update() {
        // No choice screen: the first Attack or Power in hand is copied.
        for (AbstractCard c : AbstractDungeon.player.hand.group) {
            if (c.type == AbstractCard.CardType.ATTACK || c.type == AbstractCard.CardType.POWER) {
                new MakeTempCardInHandAction(c, amount).update();
                break;
            }
        }
        isDone = true;
    }
}
