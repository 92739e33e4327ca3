// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.powers;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.utility.UseCardAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;

public abstract class AbstractPower {
    public enum PowerType { BUFF, DEBUFF }

    public AbstractCreature owner;
    public String name, ID, description;
    public int amount;
    public Texture img;
    public PowerType type = PowerType.BUFF;
    public boolean isTurnBased;
    public float fontScale;

    public void updateDescription() {
    }

    public void stackPower(int stackAmount) {
        fontScale = 8f;
        amount += stackAmount;
    }

    public void reducePower(int reduceAmount) {
        amount = Math.max(0, amount - reduceAmount);
    }

    /**
     * This is empty in the stub, while the game's flash plays a visual effect.
     */
    public void flash() {
    }

    public void atStartOfTurn() {
    }

    public void atEndOfTurn(boolean isPlayer) {
    }

    public void atEndOfRound() {
    }

    public void onEnergyRecharge() {
    }

    public int onAttacked(DamageInfo info, int damageAmount) {
        return damageAmount;
    }

    public void wasHPLost(DamageInfo info, int damageAmount) {
    }

    public void onUseCard(AbstractCard card, UseCardAction action) {
    }

    public void onAfterCardPlayed(AbstractCard usedCard) {
    }

    public float atDamageGive(float damage, DamageInfo.DamageType type) {
        return damage;
    }

    public float atDamageReceive(float damage, DamageInfo.DamageType type) {
        return damage;
    }

    public float modifyBlock(float blockAmount) {
        return blockAmount;
    }

    public void onInitialApplication() {
    }

    public void onRemove() {
    }
}
