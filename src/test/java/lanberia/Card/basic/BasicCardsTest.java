/*
 * Plays each basic card through the GameTestBase helpers and checks block, debuffs, Strength plus
 * Dexterity and Sp after each play, with the cards run plain, with Sp added and upgraded.
 */
package lanberia.Card.basic;

import lanberia.GameTestBase;
import lanberia.Power.SpPower;

import com.megacrit.cardcrawl.powers.DexterityPower;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class BasicCardsTest extends GameTestBase {
    @Test
    void defendGainsSixBlockNineUpgradedWithDexterity() {
        play(new Defend_Black(), null);
        assertEquals(6, p.currentBlock);
        apply(new DexterityPower(p, 2));
        // 11 is the upgraded block with the 2 Dexterity added.
        play(upgraded(new Defend_Black()), null);
        assertEquals(6 + 11, p.currentBlock);
    }

    @Test
    void observeGivesBlockAndWeakAndVulnerableForTwoSp() {
        play(new Observe_Black(), m);
        assertEquals(3, p.currentBlock);
        assertEquals(1, amount(m, "Weakened"));
        assertEquals(0, amount(m, "Vulnerable"));
        apply(new SpPower(p, 1));
        // This play spends Sp for Vulnerable; the 1 Sp left includes the 1 SpPower adds for the
        // play itself.
        play(new Observe_Black(), m);
        assertEquals(6, p.currentBlock);
        assertEquals(2, amount(m, "Weakened"));
        assertEquals(1, amount(m, "Vulnerable"));
        assertEquals(1, amount(p, "Sp"));
        // The upgraded play adds 6 block and 2 Weakened but no Vulnerable, and Sp rises instead of
        // being spent.
        play(upgraded(new Observe_Black()), m);
        assertEquals(12, p.currentBlock);
        assertEquals(4, amount(m, "Weakened"));
        assertEquals(1, amount(m, "Vulnerable"));
        assertEquals(2, amount(p, "Sp"));
    }

    @Test
    void speedOfSoundHitsAndGivesStrengthOrDexterity() {
        play(new ThespeedofsoundToattack_Black(), m);
        assertEquals(92, m.currentHealth);
        assertEquals(1, stats());
        apply(new SpPower(p, 2));
        // Strength is read before each play because the card's damage includes it and the card may
        // raise it.
        int str = amount(p, "Strength");
        play(new ThespeedofsoundToattack_Black(), m);
        assertEquals(92 - 8 - str, m.currentHealth);
        assertEquals(3, stats());
        assertEquals(1, amount(p, "Sp"));
        int hp = m.currentHealth;
        str = amount(p, "Strength");
        play(upgraded(new ThespeedofsoundToattack_Black()), m);
        assertEquals(hp - 11 - str, m.currentHealth);
        assertEquals(5, stats());
        assertEquals(2, amount(p, "Sp"));
    }

    /**
     * Strength and Dexterity are summed since the card may give either.
     */
    private int stats() {
        return amount(p, "Strength") + amount(p, "Dexterity");
    }
}
