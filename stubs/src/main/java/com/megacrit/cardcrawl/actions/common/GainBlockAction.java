// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.core.AbstractCreature;

public class GainBlockAction extends AbstractGameAction {
    public GainBlockAction(AbstractCreature target, AbstractCreature source, int amount) {
        setValues(target, source, amount);
        this.actionType = ActionType.BLOCK;
    }

    @Override
    public void update() {
        if (amount >= 0) {
            target.addBlock(amount);
        } else {
            target.loseBlock(-amount);
        }
        isDone = true;
    }
}
