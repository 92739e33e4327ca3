// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.powers.AbstractPower;

public class ApplyPowerAction extends AbstractGameAction {
    private final AbstractPower powerToApply;

    public ApplyPowerAction(AbstractCreature target, AbstractCreature source, AbstractPower powerToApply,
                            int stackAmount) {
        setValues(target, source, stackAmount);
        this.powerToApply = powerToApply;
        this.actionType = ActionType.POWER;
    }

    public ApplyPowerAction(AbstractCreature target, AbstractCreature source, AbstractPower powerToApply) {
        this(target, source, powerToApply, powerToApply.amount);
    }

    @Override
    public void update() {
        isDone = true;
        if (target.isDeadOrEscaped()) {
            return;
        }
        // No Artifact check and no onApplyPower hooks run here, unlike the game, where Artifact
        // blocks a debuff.
        AbstractPower existing = target.getPower(powerToApply.ID);
        if (existing != null) {
            existing.stackPower(amount);
            existing.updateDescription();
        } else {
            target.addPower(powerToApply);
            powerToApply.onInitialApplication();
        }
    }
}
