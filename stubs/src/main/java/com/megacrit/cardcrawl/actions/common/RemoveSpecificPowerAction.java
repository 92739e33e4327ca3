// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.powers.AbstractPower;

public class RemoveSpecificPowerAction extends AbstractGameAction {
    private final String powerID;

    public RemoveSpecificPowerAction(AbstractCreature owner, AbstractCreature source, String powerID) {
        setValues(owner, source);
        this.powerID = powerID;
        this.actionType = ActionType.DEBUFF;
    }

    @Override
    public void update() {
        AbstractPower p = target.getPower(powerID);
        if (p != null) {
            target.powers.remove(p);
            p.onRemove();
        }
        isDone = true;
    }
}
