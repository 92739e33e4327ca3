// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;

public class DamageAction extends AbstractGameAction {
    private final DamageInfo info;

    public DamageAction(AbstractCreature target, DamageInfo info, AbstractGameAction.AttackEffect effect) {
        setValues(target, info.owner, info.output);
        this.info = info;
        this.attackEffect = effect;
        this.actionType = ActionType.DAMAGE;
    }

    @Override
    public void update() {
        if (!target.isDying && !target.isDead) {
            target.damage(info);
        }
        isDone = true;
    }
}
