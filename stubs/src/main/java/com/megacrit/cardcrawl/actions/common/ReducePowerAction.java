// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.powers.AbstractPower;

public class ReducePowerAction extends AbstractGameAction {
    private final String powerID;

    public ReducePowerAction(AbstractCreature target, AbstractCreature source, String powerID, int amount) {
        setValues(target, source, amount);
        this.powerID = powerID;
        this.actionType = ActionType.REDUCE_POWER;
    }

    @Override
    public void update() {
        AbstractPower p = target.getPower(powerID);
        if (p != null) {
            // Removed at once here, with onRemove; the game instead queues a
            // RemoveSpecificPowerAction.
            if (amount >= p.amount) {
                target.powers.remove(p);
                p.onRemove();
            } else {
                p.reducePower(amount);
                p.updateDescription();
            }
        }
        isDone = true;
    }
}
