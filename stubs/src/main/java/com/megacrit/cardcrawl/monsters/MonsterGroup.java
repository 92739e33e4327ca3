// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.monsters;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import java.util.ArrayList;
import java.util.Arrays;

public class MonsterGroup {
    public ArrayList<AbstractMonster> monsters;

    public MonsterGroup(AbstractMonster... monsters) {
        this.monsters = new ArrayList<>(Arrays.asList(monsters));
    }

    public boolean areMonstersBasicallyDead() {
        for (AbstractMonster m : monsters) {
            if (!m.isDying && !m.isEscaping) {
                return false;
            }
        }
        return true;
    }

    public AbstractMonster getRandomMonster(boolean aliveOnly) {
        ArrayList<AbstractMonster> pool = new ArrayList<>();
        for (AbstractMonster m : monsters) {
            if (!aliveOnly || !m.isDeadOrEscaped()) {
                pool.add(m);
            }
        }
        // The game picks from its own seeded random streams, but this stub uses the shared
        // AbstractDungeon.random.
        return pool.isEmpty() ? null : pool.get(AbstractDungeon.random.nextInt(pool.size()));
    }
}
