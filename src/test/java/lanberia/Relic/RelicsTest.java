/*
 * Checks that relics put their powers on the player at combat start, using the starting relics and
 * two relics added for one extra combat.
 */
package lanberia.Relic;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.MonsterGroup;

import lanberia.GameTestBase;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RelicsTest extends GameTestBase {
    @Test
    void relicsPutTheirPowersOnThePlayerAtCombatStart() {
        assertTrue(p.hasPower("AincardPower"));
        assertTrue(p.hasPower("Sp"));
        // The Sp power is present from the start with amount 0.
        assertEquals(0, amount(p, "Sp"));
        Elucidator e = new Elucidator();
        DarkRepulser d = new DarkRepulser();
        p.relics.add(e);
        p.relics.add(d);
        try {
            // A fresh combat is needed so the added relics' combat-start hooks run.
            AbstractDungeon.startCombat(new MonsterGroup(m, other));
            assertEquals(1, amount(p, "ElucidatorPower"));
            assertEquals(1, amount(p, "DarkRepulserPower"));
        } finally { // the stand-in reuses one player object for every run
            p.relics.remove(e);
            p.relics.remove(d);
        }
    }
}
