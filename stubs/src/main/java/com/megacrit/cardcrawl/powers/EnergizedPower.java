// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.powers;

import com.megacrit.cardcrawl.actions.common.RemoveSpecificPowerAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.ui.panels.EnergyPanel;

/**
 * After the energy recharge, adds its amount to the energy panel count and then queues its own
 * removal.
 */
public class EnergizedPower extends AbstractPower {
    public static final String POWER_ID = "Energized";

    public EnergizedPower(AbstractCreature owner, int amount) {
        this.name = "Energized";
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;
        updateDescription();
    }

    @Override
    public void updateDescription() {
        description = "Next turn, gain " + amount + " additional Energy.";
    }

    @Override
    public void onEnergyRecharge() {
        EnergyPanel.addEnergy(amount);
        AbstractDungeon.actionManager.addToBottom(new RemoveSpecificPowerAction(owner, owner, POWER_ID));
    }
}
