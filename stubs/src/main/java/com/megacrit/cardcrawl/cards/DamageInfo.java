// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.cards;

import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.AbstractPower;

import java.util.ArrayList;

public class DamageInfo {
    public enum DamageType { NORMAL, THORNS, HP_LOSS }

    public AbstractCreature owner;
    public String name;
    public DamageType type;
    public int base, output;
    public boolean isModified;

    public DamageInfo(AbstractCreature owner, int base, DamageType type) {
        this.owner = owner;
        this.base = base;
        this.output = base;
        this.type = type;
    }

    public DamageInfo(AbstractCreature owner, int base) {
        this(owner, base, DamageType.NORMAL);
    }

    /**
     * Unlike the game, which also applies the player's stance and the final give and receive power
     * hooks, this stub runs only atDamageGive and atDamageReceive.
     */
    public void applyPowers(AbstractCreature owner, AbstractCreature target) {
        float tmp = base;
        for (AbstractPower p : owner.powers) {
            tmp = p.atDamageGive(tmp, type);
        }
        for (AbstractPower p : target.powers) {
            tmp = p.atDamageReceive(tmp, type);
        }
        output = Math.max(0, (int) Math.floor(tmp));
        isModified = output != base;
    }

    public static int[] createDamageMatrix(int baseDamage, boolean isPureDamage) {
        ArrayList<AbstractMonster> ms = AbstractDungeon.getCurrRoom().monsters.monsters;
        int[] out = new int[ms.size()];
        for (int i = 0; i < out.length; i++) {
            if (isPureDamage) {
                out[i] = baseDamage;
            } else {
                DamageInfo info = new DamageInfo(AbstractDungeon.player, baseDamage);
                info.applyPowers(AbstractDungeon.player, ms.get(i));
                out[i] = info.output;
            }
        }
        return out;
    }
}
