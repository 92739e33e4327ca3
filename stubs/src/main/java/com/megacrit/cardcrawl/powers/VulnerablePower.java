// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.powers;

import com.megacrit.cardcrawl.actions.common.ReducePowerAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

public class VulnerablePower extends AbstractPower {
    public static final String POWER_ID = "Vulnerable";

    public VulnerablePower(AbstractCreature owner, int amount, boolean isSourceMonster) {
        this.name = "Vulnerable";
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;
        this.type = PowerType.DEBUFF;
        this.isTurnBased = true;
        updateDescription();
    }

    @Override
    public void updateDescription() {
        description = "For " + amount + " turn(s), takes 50% more attack damage.";
    }

    // One stack wears off each round; the last one removes the power.
    @Override
    public void atEndOfRound() {
        AbstractDungeon.actionManager.addToBottom(new ReducePowerAction(owner, owner, POWER_ID, 1));
    }

    @Override
    public float atDamageReceive(float damage, DamageInfo.DamageType type) {
        return type == DamageInfo.DamageType.NORMAL ? damage * 1.5F : damage;
    }
}
