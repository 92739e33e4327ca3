/*
 * Tests for the rare cards, each playing cards against m and other and checking the running values
 * of powers, health, energy and piles. The level helper proves a card is refused one level below
 * its requirement, then tops the level up so the same instance can be played. turnStartPower
 * covers the cards whose effect grows when the turn ends. Several tests call endTurn to let
 * turn-start and attacked-while-defending effects fire. The SpeedBlade test resets a static flag
 * so it cannot leak into other tests.
 */
package lanberia.Card.dropped.rare;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.powers.DexterityPower;
import com.megacrit.cardcrawl.powers.StrengthPower;
import com.megacrit.cardcrawl.ui.panels.EnergyPanel;

import java.lang.reflect.Field;

import lanberia.Card.basic.Strike_Black;
import lanberia.GameTestBase;
import lanberia.Power.LvPower;
import lanberia.Power.SpPower;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RareCardsTest extends GameTestBase {
    private void endTurn() {
        AbstractDungeon.getCurrRoom().endTurn();
    }

    /** Refused one level below n with 等级不足, then level n is reached. */
    private void level(AbstractCard c, int n) {
        // LvPower stacks, so n - 1 assumes the level starts at 0. The refused card must stay in
        // hand with its message, and the final +1 lets the caller play that same c.
        apply(new LvPower(p, n - 1));
        play(c, m);
        assertTrue(p.hand.contains(c));
        assertEquals("等级不足", c.cantUseMessage);
        apply(new LvPower(p, 1));
    }

    @Test
    void concertGivesDexterityAsPlatedArmorWithFloorsFiveAndTenAtSp9() {
        // With 0 Dexterity the armor still gets the floor of 5.
        play(new Concert_Black(), m);
        assertEquals(5, amount(p, "Plated Armor"));
        apply(new DexterityPower(p, 12));
        AbstractCard up = upgraded(new Concert_Black());
        // With 12 Dexterity the upgraded copy adds the full 12 (17) and exhausts.
        play(up, m);
        assertEquals(17, amount(p, "Plated Armor"));
        assertEquals(5, EnergyPanel.totalCount);
        assertTrue(p.exhaustPile.contains(up));
        // Dexterity drops to 3, but with Sp the floor becomes 10, so 10 is added (17 to 27) and Sp
        // falls to 1.
        apply(new DexterityPower(p, -9));
        apply(new SpPower(p, 7));
        play(new Concert_Black(), m);
        assertEquals(27, amount(p, "Plated Armor"));
        assertEquals(1, amount(p, "Sp"));
    }

    @Test
    void cureCrystalHealsAQuarterOrHalfAtAQuarterAndRemovesStrengthAndDexterity() {
        p.currentHealth = 50;
        apply(new StrengthPower(p, 2));
        apply(new DexterityPower(p, -1));
        // The card removes the positive Strength but leaves the negative Dexterity at -1. Health
        // goes from 50 to 68 here and from 18 to 55 upgraded.
        play(new CureCrystal_Black(), m);
        assertEquals(68, p.currentHealth);
        assertFalse(p.hasPower("Strength"));
        assertEquals(-1, amount(p, "Dexterity"));
        p.currentHealth = 18;
        play(upgraded(new CureCrystal_Black()), m);
        assertEquals(55, p.currentHealth);
        assertEquals(5, EnergyPanel.totalCount);
    }

    private void turnStartPower(AbstractCard c, String id, String gain) {
        // With 9 Sp the first play gives 10 of the stat at once and 1 stack. The upgraded copy
        // adds 2 stacks and no instant gain, so the turn start adds 3 per stack: 10 + 3 * 3 = 19.
        apply(new SpPower(p, 9));
        play(c, m);
        assertEquals(10, amount(p, gain));
        assertEquals(1, amount(p, "Sp"));
        assertEquals(1, amount(p, id));
        // makeCopy gives a fresh instance, since c has already been played.
        play(upgraded(c.makeCopy()), m);
        assertEquals(3, amount(p, id));
        assertEquals(10, amount(p, gain));
        endTurn();
        assertEquals(19, amount(p, gain));
    }

    @Test
    void darkRepulserGivesThreeDexterityPerStackAtTurnStart() {
        turnStartPower(new DarkRepulser_Black(), "DarkRepulserPower", "Dexterity");
    }

    @Test
    void elucidatorGivesThreeStrengthPerStackAtTurnStart() {
        turnStartPower(new Elucidator_Black(), "ElucidatorPower", "Strength");
    }

    @Test
    void doubleSwordNeedsLevel3AndGivesDoubleCutAtTurnStart() {
        AbstractCard c = new DoubleSword_Black();
        level(c, 3);
        play(c, m);
        assertEquals(1, amount(p, "DoubleSwordPower"));
        play(upgraded(new DoubleSword_Black()), m);
        assertEquals(2, amount(p, "DoubleSwordPower"));
        assertEquals(5, EnergyPanel.totalCount);
        // Two DoubleSwordPower stacks become 2 DoubleCutPower when the turn ends.
        endTurn();
        assertEquals(2, amount(p, "DoubleCutPower"));
    }

    @Test
    void drawingSwordLowersHandCostsByTwoOrThreeThisTurnNotBelowZero() {
        AbstractCard e = new Eclipse_Black();
        AbstractCard s = new Strike_Black();
        p.hand.addToTop(e);
        p.hand.addToTop(s);
        // Eclipse drops by 2 to 2, and Strike stops at 0.
        play(new DrawingSword_Black(), m);
        assertEquals(2, e.costForTurn);
        assertEquals(0, s.costForTurn);
        AbstractCard e2 = new Eclipse_Black();
        p.hand.addToTop(e2);
        // The upgraded card takes 3 more: e stops at 0 instead of going negative, while the fresh
        // e2 falls to 1. Both DrawingSwords end in the exhaust pile.
        play(upgraded(new DrawingSword_Black()), m);
        assertEquals(1, e2.costForTurn);
        assertEquals(0, e.costForTurn);
        assertEquals(2, p.exhaustPile.size());
    }

    @Test
    void eclipseNeedsLevel4AndHitsLivingMonstersRandomly12TimesForDamageAnd15TimesFor1() {
        AbstractCard c = new Eclipse_Black();
        level(c, 4);
        play(c, m);
        // Hits land at random across both monsters, so only the combined loss of 27 is fixed.
        assertEquals(173, m.currentHealth + other.currentHealth);
        assertTrue(p.exhaustPile.contains(c));
        apply(new StrengthPower(p, 2));
        // With other dead every hit lands on m, making its loss exactly 51 with 2 Strength. The
        // upgraded copy goes to the discard pile rather than exhaust.
        other.die();
        int hp = m.currentHealth;
        AbstractCard up = upgraded(new Eclipse_Black());
        play(up, m);
        assertEquals(hp - 51, m.currentHealth);
        assertTrue(p.discardPile.contains(up));
        // With m at 5 health and energy set to 4, a plain Eclipse leaves m at 0, not below, and
        // the group counts as dead.
        m.currentHealth = 5;
        EnergyPanel.totalCount = 4;
        play(new Eclipse_Black(), m);
        assertEquals(0, m.currentHealth);
        assertTrue(AbstractDungeon.getMonsters().areMonstersBasicallyDead());
    }

    @Test
    void notreDameNeedsLevel4AndHitsAllWithStrengthDoubledOrTripled() {
        AbstractCard c = new NotreDame_Black();
        level(c, 4);
        apply(new StrengthPower(p, 2));
        play(c, m);
        // Each monster loses 37, then 47 from the upgraded copy with the same 2 Strength.
        assertEquals(63, m.currentHealth);
        assertEquals(63, other.currentHealth);
        play(upgraded(new NotreDame_Black()), m);
        assertEquals(16, m.currentHealth);
        assertEquals(16, other.currentHealth);
    }

    @Test
    void speedBlade1NeedsLevel2HitsDexterityAtLeast8AndHandsOnTheNextBlade() throws Exception {
        // The upgraded play sets the static ISUPGRADED so the next SpeedBlade2_C comes upgraded.
        // The finally block resets it by reflection, even when an assertion fails, so it does not
        // carry into other tests.
        try {
            AbstractCard c = new SpeedBlade1_Black();
            level(c, 2);
            play(c, m);
            // With 0 Dexterity the hit uses the floor of 8; with 12 it deals 12 (92 to 80).
            assertEquals(92, m.currentHealth);
            AbstractCard next = p.hand.getTopCard();
            assertEquals("SpeedBlade2_C", next.cardID);
            assertFalse(next.upgraded);
            apply(new DexterityPower(p, 12));
            apply(new SpPower(p, 8));
            play(upgraded(new SpeedBlade1_Black()), m);
            assertEquals(80, m.currentHealth);
            assertEquals(9, EnergyPanel.totalCount);
            next = p.hand.getTopCard();
            assertEquals("SpeedBlade2_C", next.cardID);
            assertTrue(next.upgraded);
            assertEquals(1, amount(p, "Sp"));
        } finally {
            Field f = SpeedBlade1_Black.class.getDeclaredField("ISUPGRADED");
            f.setAccessible(true);
            f.set(null, false);
        }
    }

    @Test
    void stickGivesDexterityAndThornsOfAQuarterWhenAttacked() {
        apply(new SpPower(p, 9));
        // 9 Sp gives 10 Dexterity at once and leaves 1.
        play(new Stick_Black(), m);
        assertEquals(10, amount(p, "Dexterity"));
        assertEquals(1, amount(p, "Sp"));
        play(upgraded(new Stick_Black()), m);
        assertEquals(2, amount(p, "StickPower"));
        assertEquals(7, EnergyPanel.totalCount);
        // With 2 StickPower stacks, ending the turn adds 2 Dexterity (12) and m takes 3 back when
        // it attacks.
        endTurn();
        assertEquals(12, amount(p, "Dexterity"));
        assertEquals(97, m.currentHealth);
        assertEquals(65, p.currentHealth);
    }

    @Test
    void trueLoveHealsWhenAttackedAnd10AtSp9() {
        p.currentHealth = 50;
        apply(new SpPower(p, 9));
        // 9 Sp heals 10 at once (50 to 60).
        play(new TrueLove_Black(), m);
        assertEquals(60, p.currentHealth);
        assertEquals(1, amount(p, "Sp"));
        play(upgraded(new TrueLove_Black()), m);
        assertEquals(2, amount(p, "TrueLovePower"));
        assertEquals(7, EnergyPanel.totalCount);
        // With 2 TrueLovePower stacks, p ends the turn at 52, the net of m's attack and the
        // healing.
        endTurn();
        assertEquals(52, p.currentHealth);
    }

    @Test
    void unreasonableTakesTenOffEachAttackPerStack() {
        play(new Unreasonable_Black(), m);
        assertEquals(1, amount(p, "UnreasonablePower"));
        play(upgraded(new Unreasonable_Black()), m);
        assertEquals(3, amount(p, "UnreasonablePower"));
        // Three stacks each take 10 off, so m's 35-point attack is cut to 5.
        m.setMove(AbstractMonster.Intent.ATTACK, 35);
        endTurn();
        assertEquals(70, p.currentHealth);
    }

    @Test
    void throwKnifeKillingANonMinionGivesAChowderRabbitUpgradedAtSp9() {
        // The upgraded knife deals 15 and m survives, so no rabbit appears.
        play(upgraded(new ThrowKnife_Black()), m);
        assertEquals(85, m.currentHealth);
        assertTrue(p.hand.isEmpty());
        m.currentHealth = 10;
        // At 10 health the plain knife kills m and hands over an unupgraded ChowderRabbit_C;
        // playing it brings maxHealth to 81.
        play(new ThrowKnife_Black(), m);
        AbstractCard rabbit = p.hand.getTopCard();
        assertEquals("ChowderRabbit_C", rabbit.cardID);
        assertFalse(rabbit.upgraded);
        play(rabbit, m);
        assertEquals(81, p.maxHealth);
        final AbstractMonster minion = new AbstractMonster("x", "x", 10);
        // The anonymous power with ID Minion marks the new monster, and killing it yields no
        // rabbit.
        apply(new AbstractPower() {{
            ID = "Minion";
            owner = minion;
        }});
        apply(new SpPower(p, 6));
        play(new ThrowKnife_Black(), minion);
        assertEquals(0, minion.currentHealth);
        assertTrue(p.hand.isEmpty());
        other.currentHealth = 10;
        // Killing other with Sp applied yields an upgraded rabbit, which adds 8 max health (81 to
        // 89).
        play(new ThrowKnife_Black(), other);
        rabbit = p.hand.getTopCard();
        assertTrue(rabbit.upgraded);
        assertEquals(2, amount(p, "Sp"));
        play(rabbit, m);
        assertEquals(89, p.maxHealth);
    }
}
