// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import java.util.ArrayList;

/**
 * Hits every living monster in one update, damage[i] to the i-th; the game's version first waits
 * out its duration.
 */
public class DamageAllEnemiesAction extends AbstractGameAction {
    private final int[] damage;
    private final DamageInfo.DamageType type;

    public DamageAllEnemiesAction(AbstractCreature source, int[] amount, DamageInfo.DamageType type,
                                  AbstractGameAction.AttackEffect effect) {
        setValues(null, source);
        this.damage = amount;
        this.type = type;
        this.attackEffect = effect;
        this.actionType = ActionType.DAMAGE;
    }

    @Override
    public void update() {
        ArrayList<AbstractMonster> ms = AbstractDungeon.getCurrRoom().monsters.monsters;
        for (int i = 0; i < ms.size() && i < damage.length; i++) {
            AbstractMonster m = ms.get(i);
            if (!m.isDying && !m.isDead) {
                m.damage(new DamageInfo(source, damage[i], type));
            }
        }
        isDone = true;
    }
}
