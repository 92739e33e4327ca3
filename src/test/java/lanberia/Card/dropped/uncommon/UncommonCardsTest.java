/*
 * Tests for the uncommon cards. Each plays cards through GameTestBase and checks running totals of
 * powers, hand and pile sizes, health and energy. Small helpers stack Sp and levels and seed the
 * hand. transform, exercise and mark hold the sequences that paired cards share and are run once
 * per card of each pair. Values build on the earlier steps within a test, and several steps end
 * the turn or replay a card to reach effects that fire later.
 */
package lanberia.Card.dropped.uncommon;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.MonsterGroup;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.powers.DexterityPower;
import com.megacrit.cardcrawl.powers.StrengthPower;
import com.megacrit.cardcrawl.ui.panels.EnergyPanel;

import java.util.Arrays;
import java.util.function.IntFunction;

import lanberia.Card.basic.Defend_Black;
import lanberia.Card.basic.Strike_Black;
import lanberia.GameTestBase;
import lanberia.Power.Exercise1Power;
import lanberia.Power.Exercise2Power;
import lanberia.Power.LvPower;
import lanberia.Power.SpPower;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class UncommonCardsTest extends GameTestBase {
    /**
     * sp(n) and lv(n) stack powers on p, hand pushes cards onto the top of p's hand in order, and
     * sp() reads the Sp amount.
     */
    private void sp(int n) {
        apply(new SpPower(p, n));
    }

    private void lv(int n) {
        apply(new LvPower(p, n));
    }

    private void hand(AbstractCard... cs) {
        for (AbstractCard c : cs) {
            p.hand.addToTop(c);
        }
    }

    private int sp() {
        return amount(p, "Sp");
    }

    @Test
    void advantageDiscardsTwoForEnergizedAndOneWithSixSp() {
        hand(new Strike_Black(), new Strike_Black(), new Strike_Black());
        // From three Strikes two are discarded for 3 Energized, leaving 1.
        play(new Advantage_Black(), null);
        assertEquals(1, p.hand.size());
        assertEquals(3, amount(p, "Energized"));
        sp(5);
        hand(new Strike_Black(), new Strike_Black());
        // Two Strikes are added to the 1 left. With the Sp bonus the upgraded card discards only
        // one (hand 2), and Energized rises by 4 to 7.
        play(upgraded(new Advantage_Black()), null);
        assertEquals(2, p.hand.size());
        assertEquals(7, amount(p, "Energized"));
        assertEquals(1, sp());
    }

    @Test
    void beaterDoublesTheHigherStatFromLevelTwoAndTriplesUpgradedFromLevelThree() {
        lv(1);
        apply(new StrengthPower(p, 5));
        apply(new DexterityPower(p, 2));
        AbstractCard c = new Beater_Black();
        // At level 1 nothing changes. At level 2 the higher stat, Strength, doubles from 5 to 10
        // and Dexterity stays at 2.
        play(c, null);
        assertEquals(5, amount(p, "Strength"));
        lv(1);
        play(c, null);
        assertEquals(10, amount(p, "Strength"));
        assertEquals(2, amount(p, "Dexterity"));
        lv(1);
        apply(new DexterityPower(p, -5));
        // At level 3, with Dexterity at -3, the upgraded card triples Strength to 30 and Dexterity
        // reads 0.
        play(upgraded(new Beater_Black()), null);
        assertEquals(30, amount(p, "Strength"));
        assertEquals(0, amount(p, "Dexterity"));
        apply(new DexterityPower(p, 30));
        play(c, null); // a tie adds half to each
        assertEquals(45, amount(p, "Strength"));
        assertEquals(45, amount(p, "Dexterity"));
    }

    @Test
    void brilliantBladeAddsPerCutCardInTheDeckFromLevelTwo() {
        lv(1);
        AbstractCard c = new BrilliantBlade_Black();
        play(c, m);
        assertEquals(100, m.currentHealth);
        lv(1);
        play(c, m); // 4 Strikes in the deck: 8 + 4 * 3
        assertEquals(80, m.currentHealth);
        // The upgraded copy deals 28 (80 to 52).
        play(upgraded(new BrilliantBlade_Black()), m);
        assertEquals(52, m.currentHealth);
    }

    private void transform(AbstractCard base, AbstractCard up, IntFunction<AbstractPower> stat, String ex) {
        // stat builds the power for a given amount. The one made with 0 is never applied; it only
        // supplies the ID.
        String id = stat.apply(0).ID;
        apply(stat.apply(2));
        // 2 of the stat is below the base cost of 3, so nothing happens. At 3 the trade leaves 0
        // and gives 3 Exercise.
        play(base, null);
        assertEquals(2, amount(p, id));
        assertEquals(0, amount(p, ex));
        apply(stat.apply(1));
        play(base, null);
        assertEquals(0, amount(p, id));
        assertEquals(3, amount(p, ex));
        sp(3);
        apply(stat.apply(3));
        // With Sp and 3 of the stat, the upgraded card trades 1 for 3 Exercise, leaving 2 and
        // reaching 6.
        play(up, null);
        assertEquals(2, amount(p, id));
        assertEquals(6, amount(p, ex));
        assertEquals(1, sp());
        apply(stat.apply(5));
        sp(9);
        // 7 of the stat and a replay with Sp trade 2 twice: 3 remain and Exercise reaches 12.
        playReplayed(base.makeCopy(), null);
        assertEquals(3, amount(p, id));
        assertEquals(12, amount(p, ex));
    }

    @Test
    void dexterityTransformTradesThreeDexterityTwoUpgradedOneLessAtFiveSp() {
        transform(new DexterityTransform_Black(), upgraded(new DexterityTransform_Black()),
                n -> new DexterityPower(p, n), "Exercise2Power");
    }

    @Test
    void strengthTransformTradesThreeStrengthTwoUpgradedOneLessAtFiveSp() {
        transform(new StrengthTransform_Black(), upgraded(new StrengthTransform_Black()),
                n -> new StrengthPower(p, n), "Exercise1Power");
    }

    @Test
    void doubleCutReplaysTheNextNonPowerCardsOnTheirTarget() {
        play(new DoubleCut_Black(), null);
        // WartimeReplyPower reads 1, not 2, so the power card was not replayed.
        play(new WartimeReply_Black(), null);
        assertEquals(1, amount(p, "WartimeReplyPower"));
        // The next Strike is replayed, hitting other twice for 12 and using up the power.
        play(new Strike_Black(), other);
        assertEquals(88, other.currentHealth);
        assertFalse(p.hasPower("DoubleCutPower"));
        // The upgraded card replays two cards. After one Strike 1 use remains, and the second
        // Strike clears it. Over four hits other falls from 88 to 64, and m stays at 100 because
        // replays keep the target.
        play(upgraded(new DoubleCut_Black()), null);
        play(new Strike_Black(), other);
        assertEquals(1, amount(p, "DoubleCutPower"));
        play(new Strike_Black(), other);
        assertEquals(64, other.currentHealth);
        assertFalse(p.hasPower("DoubleCutPower"));
        assertEquals(100, m.currentHealth);
        assertEquals(2, EnergyPanel.totalCount);
    }

    private void exercise(AbstractCard base, AbstractCard up, String ex, String stat) {
        // The plain card gives 2 Exercise and the upgraded one with Sp gives 4. Ending the turn
        // turns 6 Exercise into 6 of the stat and lowers Exercise by 1. The replay adds 6.
        play(base, null);
        assertEquals(2, amount(p, ex));
        sp(4);
        play(up, null);
        assertEquals(6, amount(p, ex));
        assertEquals(1, sp());
        AbstractDungeon.getCurrRoom().endTurn();
        assertEquals(6, amount(p, stat));
        assertEquals(5, amount(p, ex));
        sp(8);
        playReplayed(base.makeCopy(), null);
        assertEquals(11, amount(p, ex));
    }

    @Test
    void exercise1GivesStrengthEachTurnStart() {
        exercise(new Exercise1_Black(), upgraded(new Exercise1_Black()), "Exercise1Power", "Strength");
    }

    @Test
    void exercise2GivesDexterityEachTurnStart() {
        exercise(new Exercise2_Black(), upgraded(new Exercise2_Black()), "Exercise2Power", "Dexterity");
    }

    @Test
    void flashTakesStrengthFromAttackersUntilTurnStart() {
        play(new Flash_Black(), null);
        assertEquals(3, amount(p, "FlashPower"));
        sp(3);
        play(upgraded(new Flash_Black()), null);
        assertEquals(8, amount(p, "FlashPower"));
        // Sp is read before the turn ends so turn-start changes cannot skew it.
        int spAfter = sp();
        // At turn start m loses 8 Strength, one per Flash, and the power is gone.
        AbstractDungeon.getCurrRoom().endTurn();
        assertEquals(-8, amount(m, "Strength"));
        assertFalse(p.hasPower("FlashPower"));
        assertEquals(1, spAfter); // sp 4- spends 4
    }

    @Test
    void ghostDiscardsOneAndCopiesAnAttack() {
        hand(new Defend_Black(), new Strike_Black());
        // One card is discarded and a copy of the attack is added, so the hand stays at 2 with a
        // Strike at index 1.
        play(new Ghost_Black(), null);
        assertEquals(2, p.hand.size());
        assertEquals("Strike_B", p.hand.group.get(1).cardID);
        sp(5);
        // The upgraded card with the Sp bonus ends at 4 cards.
        play(upgraded(new Ghost_Black()), null);
        assertEquals(4, p.hand.size());
        assertEquals(1, sp());
        p.hand.clear();
        hand(new Defend_Black(), new Strike_Black());
        sp(11);
        playReplayed(new Ghost_Black(), null);
        assertEquals(4, p.hand.size());
    }

    @Test
    void gunFightDealsFixedDamageAndTriggersExerciseTwiceAtFiveSp() {
        lv(1);
        apply(new Exercise1Power(p, 3));
        AbstractCard c = new GunFight_Black();
        play(c, m);
        assertEquals(100, m.currentHealth);
        lv(1);
        // Level 2 deals 16 and triggers Exercise1Power once, giving 3 Strength and dropping it to
        // 2.
        play(c, m);
        assertEquals(84, m.currentHealth);
        assertEquals(3, amount(p, "Strength"));
        assertEquals(2, amount(p, "Exercise1Power"));
        sp(4);
        apply(new Exercise2Power(p, 1));
        // Upgraded with the Sp bonus, the card triggers the Exercise powers twice: Strength 3 + 2
        // + 2 = 7 and Exercise1 reaches 0. Exercise2's single stack gives 1 Dexterity.
        play(upgraded(new GunFight_Black()), m);
        assertEquals(63, m.currentHealth);
        assertEquals(7, amount(p, "Strength"));
        assertEquals(0, amount(p, "Exercise1Power"));
        assertEquals(1, amount(p, "Dexterity"));
        assertEquals(1, sp());
    }

    @Test
    void heartyMealGainsOneSpOrTwoFromFourSp() {
        play(new HeartyMeal_Black(), null);
        assertEquals(2, sp());
        sp(2);
        // Sp reaches 7 here and 13 after the replay.
        play(upgraded(new HeartyMeal_Black()), null);
        assertEquals(7, sp());
        assertEquals(9, EnergyPanel.totalCount);
        playReplayed(new HeartyMeal_Black(), null);
        assertEquals(13, sp());
    }

    @Test
    void highSpeedReactionTurnsUpToTenBlockIntoPlatedArmorPlusFourAtFiveSp() {
        p.currentBlock = 6;
        // Up to 10 block turns into armor. Here all 6 converts.
        play(new HighSpeedReaction_Black(), null);
        assertEquals(0, p.currentBlock);
        assertEquals(6, amount(p, "Plated Armor"));
        p.currentBlock = 12;
        sp(4);
        // From 12 block, 10 converts and 2 is left, and the Sp bonus adds 4: 6 + 10 + 4 = 20.
        play(upgraded(new HighSpeedReaction_Black()), null);
        assertEquals(2, p.currentBlock);
        assertEquals(20, amount(p, "Plated Armor"));
        assertEquals(1, sp());
        assertEquals(7, EnergyPanel.totalCount);
        assertEquals(2, p.exhaustPile.size());
    }

    @Test
    void intimidateGivesNinetyNineVulnerableAndExhausts() {
        play(new Intimidate_Black(), m);
        play(upgraded(new Intimidate_Black()), other);
        assertEquals(99, amount(m, "Vulnerable"));
        assertEquals(99, amount(other, "Vulnerable"));
        assertEquals(9, EnergyPanel.totalCount);
        assertEquals(2, p.exhaustPile.size());
    }

    @Test
    void kirikoWeakensAllEnemiesPlusVulnerableAtFiveSp() {
        play(new Kiriko_Black(), null);
        assertEquals(3, amount(m, "Weakened"));
        sp(4);
        // Weakened reaches every enemy, so other already has 3 when the upgraded card adds 5.
        play(upgraded(new Kiriko_Black()), null);
        assertEquals(8, amount(m, "Weakened"));
        assertEquals(8, amount(other, "Weakened"));
        assertEquals(2, amount(m, "Vulnerable"));
        assertEquals(2, amount(other, "Vulnerable"));
        assertEquals(1, sp());
    }

    private void mark(AbstractCard base, AbstractCard up, String pw, String stat) {
        play(base, m);
        assertEquals(1, amount(m, pw));
        play(up, m);
        assertEquals(2, amount(m, pw));
        assertEquals(9, EnergyPanel.totalCount);
        // One Strike on m, now carrying 2 marks, gives 2 of the stat.
        play(new Strike_Black(), m);
        assertEquals(2, amount(p, stat));
    }

    @Test
    void markGivesStrengthWhenTheMarkedEnemyIsHit() {
        mark(new Mark_Black(), upgraded(new Mark_Black()), "MarkPower", "Strength");
    }

    @Test
    void trackGivesDexterityWhenTheTrackedEnemyIsHit() {
        mark(new Track_Black(), upgraded(new Track_Black()), "TrackPower", "Dexterity");
    }

    @Test
    void spiritCrashExhaustsNonAttacksForFourEachPlusThreeAtFiveSp() {
        hand(new Defend_Black(), new Strike_Black(), new Defend_Black());
        // The two Defends are exhausted for 4 each (8 damage) and the Strike stays in hand.
        play(new SpiritCrash_Black(), m);
        assertEquals(92, m.currentHealth);
        assertEquals(1, p.hand.size());
        assertEquals(2, p.exhaustPile.size());
        hand(new Defend_Black());
        sp(4);
        play(upgraded(new SpiritCrash_Black()), m);
        assertEquals(82, m.currentHealth);
        assertEquals(1, sp());
    }

    private void spit(AbstractCard c) {
        // Health, block and enemy health are reset so each play's effect can be read as one
        // string. Which of the three outcomes happens is random, so any of them passes.
        p.currentHealth = 70;
        p.currentBlock = 0;
        m.currentHealth = other.currentHealth = 100;
        play(c, null);
        String s = (p.currentHealth - 70) + " " + (100 - m.currentHealth) + " " + (100 - other.currentHealth)
                + " " + p.currentBlock;
        assertTrue(Arrays.asList("2 0 0 0", "0 6 6 0", "0 0 0 6").contains(s), s);
    }

    @Test
    void spittingHealsBurnsAllOrBlocksAndIsInnateUpgraded() {
        apply(new StrengthPower(p, 2));
        // Six plays let the random choice come up more than once.
        for (int i = 0; i < 6; i++) {
            spit(new Spitting_Black());
        }
        AbstractCard u = upgraded(new Spitting_Black());
        assertTrue(u.isInnate);
        spit(u);
        // Putting the upgraded card in the master deck and starting combat checks that Innate
        // places it in the opening hand.
        p.masterDeck.addToBottom(u);
        AbstractDungeon.startCombat(new MonsterGroup(m, other));
        assertTrue(p.hand.group.stream().anyMatch(c -> c instanceof Spitting_Black && c.upgraded));
    }

    @Test
    void starBurstStreamHitsTwelveFixedOnesAndFourCardHitsFromLevelThree() {
        lv(2);
        AbstractCard c = new StarBurstStream_Black();
        play(c, m);
        assertEquals(100, m.currentHealth);
        lv(1);
        apply(new StrengthPower(p, 1));
        play(c, m); // 12 * 1 + 4 * (2 + 1)
        assertEquals(76, m.currentHealth);
        // The upgraded copy deals 28 (76 to 48).
        play(upgraded(new StarBurstStream_Black()), m);
        assertEquals(48, m.currentHealth);
    }

    @Test
    void starSpatterHitsFourTimesPlusDexterityAsHpLossAndGivesFlashFromLevelThree() {
        lv(2);
        AbstractCard c = new StarSpatter_Black();
        play(c, m);
        assertEquals(100, m.currentHealth);
        lv(1);
        apply(new DexterityPower(p, 3));
        m.currentBlock = 8;
        play(c, m); // block soaks the 4 * 2 hits, not the HP loss
        // m loses 3, the Dexterity taken as HP loss past the block.
        assertEquals(97, m.currentHealth);
        assertEquals(2, amount(p, "FlashPower"));
        // The upgraded copy takes 11 (97 to 86) and adds 3 Flash.
        play(upgraded(new StarSpatter_Black()), m);
        assertEquals(86, m.currentHealth);
        assertEquals(5, amount(p, "FlashPower"));
    }

    @Test
    void wartimeReplyHealsOnEachAttackPlayed() {
        p.currentHealth = 50;
        play(new WartimeReply_Black(), null);
        play(new Strike_Black(), m);
        assertEquals(51, p.currentHealth);
        // The upgraded copy adds 2 stacks, so the next Strike heals 3 (51 to 54) and the Defend
        // heals nothing.
        play(upgraded(new WartimeReply_Black()), null);
        play(new Strike_Black(), m);
        play(new Defend_Black(), null);
        assertEquals(54, p.currentHealth);
    }

    @Test
    void withoutFearDrawsThreeOrFourAtSixSpThenDiscardsOne() {
        // Draw 3 and discard 1 leaves 2. With the Sp bonus the upgraded card draws 4 and discards
        // 1: 2 + 3 = 5.
        play(new WithoutFear_Black(), null);
        assertEquals(2, p.hand.size());
        sp(5);
        play(upgraded(new WithoutFear_Black()), null);
        assertEquals(5, p.hand.size());
        assertEquals(9, EnergyPanel.totalCount);
        assertEquals(1, sp());
        // The hand is emptied and 12 Strikes are stacked so the replay has enough to draw.
        p.hand.clear();
        for (int i = 0; i < 12; i++) {
            p.drawPile.addToTop(new Strike_Black());
        }
        sp(11);
        playReplayed(new WithoutFear_Black(), null);
        assertEquals(6, p.hand.size());
    }
}
