// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.core;

import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.powers.AbstractPower;

import java.util.ArrayList;

public abstract class AbstractCreature {
    public String name, id;
    public int maxHealth, currentHealth, currentBlock, lastDamageTaken;
    public boolean isPlayer, isDying, isDead, halfDead, isEscaping;
    public ArrayList<AbstractPower> powers = new ArrayList<>();
    public Hitbox hb = new Hitbox(0, 0, 200, 200);
    public float dialogX, dialogY;

    public boolean hasPower(String id) {
        return getPower(id) != null;
    }

    public AbstractPower getPower(String id) {
        for (AbstractPower p : powers) {
            if (p.ID.equals(id)) {
                return p;
            }
        }
        return null;
    }

    /**
     * Unlike the game, which first passes block gains through relic and power hooks, this stub
     * adds the amount exactly as given.
     */
    public void addBlock(int amount) {
        currentBlock += amount;
    }

    public void loseBlock(int amount) {
        currentBlock = Math.max(0, currentBlock - amount);
    }

    public void loseBlock() {
        currentBlock = 0;
    }

    public void damage(DamageInfo info) {
        if (isDying || isDead) {
            return;
        }
        int dmg = Math.max(0, info.output);
        // Block soaks up everything but HP loss first.
        if (info.type != DamageInfo.DamageType.HP_LOSS) {
            int absorbed = Math.min(currentBlock, dmg);
            currentBlock -= absorbed;
            dmg -= absorbed;
        }
        for (AbstractPower p : new ArrayList<>(powers)) {
            dmg = p.onAttacked(info, dmg);
        }
        if (dmg > 0) {
            currentHealth -= dmg;
            lastDamageTaken = dmg;
            for (AbstractPower p : new ArrayList<>(powers)) {
                p.wasHPLost(info, dmg);
            }
        }
        if (currentHealth <= 0) {
            currentHealth = 0;
            die();
        }
    }

    public void die() {
        isDying = true;
        isDead = true;
    }

    /**
     * The game's heal also passes the amount through power hooks and, for the player, relic hooks;
     * here only the max-health cap applies.
     */
    public void heal(int amount) {
        if (isDying || isDead) {
            return;
        }
        currentHealth = Math.min(maxHealth, currentHealth + amount);
    }

    public void increaseMaxHp(int amount, boolean showEffect) {
        maxHealth += amount;
        currentHealth += amount;
    }

    public void addPower(AbstractPower p) {
        powers.add(p);
    }

    public boolean isDeadOrEscaped() {
        return isDying || isDead || halfDead || isEscaping;
    }
}
