// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.actions;

import com.megacrit.cardcrawl.core.AbstractCreature;

/**
 * Lacks the game's tickDuration: duration never counts down, so only update setting isDone ends an
 * action.
 */
public abstract class AbstractGameAction {
    public enum ActionType {
        BLOCK, POWER, CARD_MANIPULATION, DAMAGE, DEBUFF, DISCARD, DRAW, EXHAUST, HEAL, ENERGY, TEXT, USE, WAIT,
        SPECIAL, REDUCE_POWER
    }

    public enum AttackEffect {
        BLUNT_LIGHT, BLUNT_HEAVY, SLASH_DIAGONAL, SMASH, SLASH_HEAVY, SLASH_HORIZONTAL, SLASH_VERTICAL, NONE, FIRE,
        POISON, SHIELD, LIGHTNING
    }

    public AbstractCreature target, source;
    public int amount;
    public ActionType actionType;
    public AttackEffect attackEffect = AttackEffect.NONE;
    public float duration;
    public boolean isDone;

    public void setValues(AbstractCreature target, AbstractCreature source) {
        this.target = target;
        this.source = source;
    }

    public void setValues(AbstractCreature target, AbstractCreature source, int amount) {
        setValues(target, source);
        this.amount = amount;
    }

    public abstract void update();
}
