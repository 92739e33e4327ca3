// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.powers;

import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.actions.common.ReducePowerAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

public class PlatedArmorPower extends AbstractPower {
    public static final String POWER_ID = "Plated Armor";

    public PlatedArmorPower(AbstractCreature owner, int amount) {
        this.name = "Plated Armor";
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;
        updateDescription();
    }

    @Override
    public void updateDescription() {
        description = "At the end of your turn, gain " + amount + " Block. Unblocked attack damage removes 1.";
    }

    @Override
    public void atEndOfTurn(boolean isPlayer) {
        AbstractDungeon.actionManager.addToBottom(new GainBlockAction(owner, owner, amount));
    }

    // An unblocked normal hit from someone else wears one stack off.
    @Override
    public void wasHPLost(DamageInfo info, int damageAmount) {
        if (damageAmount > 0 && info.type == DamageInfo.DamageType.NORMAL && info.owner != null
                && info.owner != owner) {
            AbstractDungeon.actionManager.addToTop(new ReducePowerAction(owner, owner, POWER_ID, 1));
        }
    }
}
