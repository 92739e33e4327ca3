// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.powers;

import com.megacrit.cardcrawl.actions.common.RemoveSpecificPowerAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

/**
 * Adds its amount to block, never going below zero, and removes itself when stacks reach 0. Unlike
 * the game, stacks are not clamped at 999 or -999.
 */
public class DexterityPower extends AbstractPower {
    public static final String POWER_ID = "Dexterity";

    public DexterityPower(AbstractCreature owner, int amount) {
        this.name = "Dexterity";
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;
        updateDescription();
    }

    @Override
    public void updateDescription() {
        description = (amount >= 0 ? "Increases" : "Decreases") + " Block gained by " + Math.abs(amount) + ".";
    }

    // May go negative; at 0 the power goes away.
    @Override
    public void stackPower(int stackAmount) {
        fontScale = 8f;
        amount += stackAmount;
        removeAtZero();
    }

    @Override
    public void reducePower(int reduceAmount) {
        amount -= reduceAmount;
        removeAtZero();
    }

    private void removeAtZero() {
        if (amount == 0) {
            AbstractDungeon.actionManager.addToTop(new RemoveSpecificPowerAction(owner, owner, POWER_ID));
        }
    }

    @Override
    public float modifyBlock(float blockAmount) {
        return Math.max(0f, blockAmount + amount);
    }
}
