/*
 * Plays the three colorless special cards through GameTestBase and checks the player's health, the
 * first monster's health, energy, Dexterity, the exhaust pile and the hand. Each test plays
 * several cards in one combat, so every assertion depends on the plays before it.
 */
package lanberia.Card.special;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.powers.DexterityPower;
import com.megacrit.cardcrawl.ui.panels.EnergyPanel;

import lanberia.GameTestBase;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SpecialCardsTest extends GameTestBase {
    @Test
    void chowderRabbitRaisesMaxHpAndExhausts() {
        AbstractCard c = new ChowderRabbit_Colorless();
        play(c, null);
        // Starting max health is 75, so 81 means a gain of 6. The upgraded copy below adds 8 more,
        // giving 89. Current health rises by the same amount.
        assertEquals(81, p.maxHealth);
        assertEquals(81, p.currentHealth);
        assertTrue(p.exhaustPile.contains(c));
        play(upgraded(new ChowderRabbit_Colorless()), null);
        assertEquals(89, p.maxHealth);
    }

    @Test
    void speedBlade2HitsTwiceDexterityAtLeastEightAndHandsSpeedBlade3() {
        AbstractCard c = new SpeedBlade2_Colorless();
        play(c, m);
        // The monster starts at 100, so this first play with no Dexterity deals 8 in total.
        assertEquals(92, m.currentHealth);
        assertTrue(p.exhaustPile.contains(c));
        assertHandTop("SpeedBlade3_C", false);
        // With Dexterity 5, the plain card takes the monster from 92 to 82, and the upgraded card
        // takes it from 82 to 72.
        apply(new DexterityPower(p, 5));
        play(new SpeedBlade2_Colorless(), m);
        assertEquals(82, m.currentHealth);
        play(upgraded(new SpeedBlade2_Colorless()), m);
        assertEquals(72, m.currentHealth);
        // Setup gives 10 energy. Two plain plays cost 2 each, and the upgraded play costs 1.
        assertEquals(10 - 2 - 2 - 1, EnergyPanel.totalCount);
        assertHandTop("SpeedBlade3_C", true);
        // The Dexterity of 5 applied above ends at 10 after the plays that follow it.
        assertEquals(10, amount(p, "Dexterity"));
    }

    @Test
    void speedBlade3HitsThriceDexterityAtLeastEightAndHandsSpeedBlade1() {
        AbstractCard c = new SpeedBlade3_Colorless();
        play(c, m);
        assertEquals(92, m.currentHealth);
        assertTrue(p.exhaustPile.contains(c));
        assertEquals("SpeedBlade1_B", p.hand.getTopCard().cardID);
        apply(new DexterityPower(p, 4));
        play(new SpeedBlade3_Colorless(), m);
        // After Dexterity 4 the monster goes from 92 to 80, then from 80 to 68 after the upgraded
        // play.
        assertEquals(80, m.currentHealth);
        play(upgraded(new SpeedBlade3_Colorless()), m);
        assertEquals(68, m.currentHealth);
        assertEquals(10 - 2 - 2 - 1, EnergyPanel.totalCount);
        // Setup empties the hand, so the three cards counted here are the ones handed over by the
        // three plays.
        assertEquals(3, p.hand.size());
        assertEquals(9, amount(p, "Dexterity"));
    }

    /**
     * The upgraded flag shows whether the card handed over came from an upgraded play.
     */
    private void assertHandTop(String id, boolean upgraded) {
        assertEquals(id, p.hand.getTopCard().cardID);
        assertEquals(upgraded, p.hand.getTopCard().upgraded);
    }
}
