/*
 * Tests for the common cards, run as short in-combat plays through GameTestBase's play, apply and
 * amount helpers. Each test plays a card plainly, then with Sp applied to check its bonus and the
 * Sp left, then upgraded, and sometimes through playReplayed. Powers, block, health and piles
 * carry over between steps within a test, so every expected value is a running total and the order
 * of steps matters. gainsStat, onAttackIntent and needsLevelOne hold the sequences several cards
 * share. lastBubble reads the newest ThoughtBubble for refusal text.
 */
package lanberia.Card.dropped.common;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.powers.StrengthPower;
import com.megacrit.cardcrawl.powers.VulnerablePower;
import com.megacrit.cardcrawl.ui.panels.EnergyPanel;
import com.megacrit.cardcrawl.vfx.ThoughtBubble;

import java.util.function.Supplier;

import lanberia.Card.basic.Strike_Black;
import lanberia.GameTestBase;
import lanberia.Power.LvPower;
import lanberia.Power.SpPower;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CommonCardsTest extends GameTestBase {
    @Test
    void attackerGainsStrength() {
        gainsStat(Attacker_Black::new, "Strength", 2, 3);
    }

    @Test
    void defenderGainsDexterity() {
        gainsStat(Defender_Black::new, "Dexterity", 2, 3);
    }

    @Test
    void bluntCutGivesBlockVulnerableAndWeakForThreeSp() {
        play(new BluntCut_Black(), m);
        assertEquals(8, p.currentBlock);
        assertEquals(1, amount(m, "Vulnerable"));
        assertEquals(0, amount(m, "Weakened"));
        // Adding 2 to the 1 Sp left by the first play reaches the 3 the bonus needs. The second
        // play then adds 8 block (16), one Vulnerable and one Weakened, and leaves 1 Sp.
        apply(new SpPower(p, 2));
        play(new BluntCut_Black(), m);
        assertEquals(16, p.currentBlock);
        assertEquals(2, amount(m, "Vulnerable"));
        assertEquals(1, amount(m, "Weakened"));
        assertEquals(1, amount(p, "Sp"));
        // Upgraded with no bonus, the card adds 11 block (16 to 27) and 2 Vulnerable (2 to 4).
        // Weakened stays at 1.
        play(upgraded(new BluntCut_Black()), m);
        assertEquals(27, p.currentBlock);
        assertEquals(4, amount(m, "Vulnerable"));
        assertEquals(1, amount(m, "Weakened"));
    }

    @Test
    void brokenRibsTakesStrengthAndGivesTwoBackEachRound() {
        play(new BrokenRibs_Black(), m);
        assertEquals(-4, amount(m, "Strength"));
        assertEquals(2, amount(m, "BrokenRibsPower"));
        apply(new SpPower(p, 2));
        // Stacks are kept per target: other gets its own -6 and counter 2, while m keeps -4.
        play(new BrokenRibs_Black(), other);
        assertEquals(-6, amount(other, "Strength"));
        assertEquals(2, amount(other, "BrokenRibsPower"));
        assertEquals(1, amount(p, "Sp"));
        // The upgraded play takes m from -4 to -12 Strength and raises its counter from 2 to 6.
        play(upgraded(new BrokenRibs_Black()), m);
        assertEquals(-12, amount(m, "Strength"));
        assertEquals(6, amount(m, "BrokenRibsPower"));
        // Ending the turn gives each marked enemy 2 Strength back and lowers its counter by one: m
        // goes from -12 to -10 and 6 to 5, other from -6 to -4 and 2 to 1.
        AbstractDungeon.getCurrRoom().endTurn();
        assertEquals(-10, amount(m, "Strength"));
        assertEquals(5, amount(m, "BrokenRibsPower"));
        assertEquals(-4, amount(other, "Strength"));
        assertEquals(1, amount(other, "BrokenRibsPower"));
    }

    @Test
    void defensiveStanceGivesDexterityOnlyAgainstAnAttackIntent() {
        onAttackIntent(DefensiveStance_Black::new, "Dexterity");
    }

    @Test
    void takeAdvantageGivesStrengthOnlyAgainstAnAttackIntent() {
        onAttackIntent(TakeAdvantage_Black::new, "Strength");
    }

    @Test
    void flashPunctureNeedsLevelOneHitsAndGivesFlash() {
        needsLevelOne(new FlashPuncture_Black());
        // needsLevelOne leaves level 1, an empty hand and 0 Sp, so this is the first play that
        // goes through.
        play(new FlashPuncture_Black(), m);
        assertEquals(90, m.currentHealth);
        assertEquals(1, amount(p, "FlashPower"));
        apply(new SpPower(p, 3));
        play(new FlashPuncture_Black(), m);
        assertEquals(80, m.currentHealth);
        assertEquals(3, amount(p, "FlashPower"));
        assertEquals(1, amount(p, "Sp"));
        play(upgraded(new FlashPuncture_Black()), m);
        assertEquals(70, m.currentHealth);
        assertEquals(5, amount(p, "FlashPower"));
        apply(new SpPower(p, 6));
        // The replay raises Flash by 4, from 5 to 9.
        playReplayed(new FlashPuncture_Black(), m);
        assertEquals(9, amount(p, "FlashPower"));
    }

    @Test
    void horizontalSquareChoppingNeedsLevelOneAndHitsFourTimes() {
        needsLevelOne(new HorizontalSquareChopping_Black());
        play(new HorizontalSquareChopping_Black(), m);
        // The expression spells out the hits: two of 2 and two of 3, 10 in all. With the bonus a
        // third 3-hit makes 13 (90 to 77). Upgraded, the 2-hits become 4s, 14 in all.
        assertEquals(100 - 2 * 2 - 2 * 3, m.currentHealth);
        apply(new SpPower(p, 2));
        play(new HorizontalSquareChopping_Black(), m);
        assertEquals(90 - 2 * 2 - 3 * 3, m.currentHealth);
        assertEquals(1, amount(p, "Sp"));
        play(upgraded(new HorizontalSquareChopping_Black()), m);
        assertEquals(77 - 2 * 4 - 2 * 3, m.currentHealth);
    }

    @Test
    void opportunisticBlocksDrawsAndDiscardsOne() {
        // The draw pile is emptied and refilled with six Strikes so the pile and hand sizes are
        // exact.
        p.drawPile.clear();
        for (int i = 0; i < 6; i++) {
            p.drawPile.addToTop(new Strike_Black());
        }
        // Each play draws before it discards. Here that means 6 block, the pile drops to 5 and the
        // hand ends empty.
        play(new Opportunistic_Black(), null);
        assertEquals(6, p.currentBlock);
        assertEquals(5, p.drawPile.size());
        assertEquals(0, p.hand.size());
        apply(new SpPower(p, 3));
        play(new Opportunistic_Black(), null);
        assertEquals(12, p.currentBlock);
        assertEquals(3, p.drawPile.size());
        assertEquals(1, p.hand.size());
        assertEquals(1, amount(p, "Sp"));
        // Upgraded with no bonus: 9 more block (21), two draws (pile 3 to 1) and a hand that grows
        // from 1 to 2.
        play(upgraded(new Opportunistic_Black()), null);
        assertEquals(21, p.currentBlock);
        assertEquals(1, p.drawPile.size());
        assertEquals(2, p.hand.size());
        // The hand is emptied and six more Strikes are stacked so the replay has cards to draw.
        p.hand.clear();
        for (int i = 0; i < 6; i++) {
            p.drawPile.addToTop(new Strike_Black());
        }
        apply(new SpPower(p, 6));
        playReplayed(new Opportunistic_Black(), null);
        assertEquals(2, p.hand.size());
    }

    @Test
    void selfCongestedBlocksAndSpendsStrengthUpToWhatIsThere() {
        // Spending is capped by what is there. With 0 Strength the 15 block still comes and
        // Strength stays 0. With 6 Strength another 15 block comes and Strength drops to 3.
        play(new SelfCongested_Black(), null);
        assertEquals(15, p.currentBlock);
        assertEquals(0, amount(p, "Strength"));
        apply(new StrengthPower(p, 6));
        play(new SelfCongested_Black(), null);
        assertEquals(30, p.currentBlock);
        assertEquals(3, amount(p, "Strength"));
        apply(new SpPower(p, 2));
        play(new SelfCongested_Black(), null);
        // With the Sp bonus, Strength drops from 3 to 1.
        assertEquals(1, amount(p, "Strength"));
        assertEquals(1, amount(p, "Sp"));
        apply(new StrengthPower(p, 9));
        play(upgraded(new SelfCongested_Black()), null);
        assertEquals(70, p.currentBlock);
        assertEquals(5, amount(p, "Strength"));
    }

    @Test
    void sharpCutHitsForBlockAndLosesUpToFiveBlock() {
        p.addBlock(12);
        // Damage equals the current block, read before the block loss: 12 block hits for 12 (100
        // to 88), then 5 is lost, leaving 7.
        play(new SharpCut_Black(), m);
        assertEquals(88, m.currentHealth);
        assertEquals(7, p.currentBlock);
        apply(new SpPower(p, 2));
        // With the bonus, 7 block hits for 7 and no block is lost.
        play(new SharpCut_Black(), m);
        assertEquals(81, m.currentHealth);
        assertEquals(7, p.currentBlock);
        assertEquals(1, amount(p, "Sp"));
        p.currentBlock = 3;
        // With 3 block the upgraded card hits for 3, and block stops at 0 rather than going
        // negative.
        play(upgraded(new SharpCut_Black()), m);
        assertEquals(78, m.currentHealth);
        assertEquals(0, p.currentBlock);
        assertEquals(8, EnergyPanel.totalCount);
    }

    @Test
    void stabHitsAndGivesEnergyNextTurn() {
        play(new Stab_Black(), m);
        assertEquals(92, m.currentHealth);
        assertEquals(1, amount(p, "Energized"));
        apply(new SpPower(p, 3));
        play(new Stab_Black(), m);
        assertEquals(84, m.currentHealth);
        assertEquals(3, amount(p, "Energized"));
        assertEquals(1, amount(p, "Sp"));
        play(upgraded(new Stab_Black()), m);
        assertEquals(73, m.currentHealth);
        // Energized stacked 1, then +2 with Sp, then +2 upgraded. The next turn starts at 3 plus
        // those 5, and the power is used up.
        AbstractDungeon.getCurrRoom().endTurn();
        assertEquals(3 + 5, EnergyPanel.totalCount);
        assertEquals(0, amount(p, "Energized"));
    }

    @Test
    void sunBladeNeedsLevelOneTriplesStrengthAndGivesVulnerable() {
        needsLevelOne(new SunBlade_Black());
        play(new SunBlade_Black(), m);
        assertEquals(85, m.currentHealth);
        apply(new StrengthPower(p, 2));
        apply(new SpPower(p, 2));
        play(new SunBlade_Black(), m);
        // With the bonus Strength counts three times: 15 + 3 * 2.
        assertEquals(85 - 15 - 3 * 2, m.currentHealth);
        assertEquals(1, amount(m, "Vulnerable"));
        assertEquals(1, amount(p, "Sp"));
        // Upgraded, Strength counts four times on other (100 - 15 - 8 = 77). No bonus fires, so
        // other gets no Vulnerable.
        play(upgraded(new SunBlade_Black()), other);
        assertEquals(100 - 15 - 4 * 2, other.currentHealth);
        assertEquals(0, amount(other, "Vulnerable"));
    }

    @Test
    void swordDanceHitsAllEnemiesAndGivesDexterity() {
        play(new SwordDance_Black(), null);
        assertEquals(93, m.currentHealth);
        assertEquals(93, other.currentHealth);
        assertEquals(1, amount(p, "Dexterity"));
        apply(new SpPower(p, 2));
        play(new SwordDance_Black(), null);
        assertEquals(86, other.currentHealth);
        assertEquals(3, amount(p, "Dexterity"));
        assertEquals(1, amount(p, "Sp"));
        play(upgraded(new SwordDance_Black()), null);
        assertEquals(76, m.currentHealth);
        assertEquals(76, other.currentHealth);
        assertEquals(5, amount(p, "Dexterity"));
        // Only other is Vulnerable. The same 7-point hit therefore lands as 7 on m and 10 on
        // other, 7 times 1.5 rounded down.
        apply(new VulnerablePower(other, 1, false));
        play(new SwordDance_Black(), null);
        assertEquals(69, m.currentHealth);
        assertEquals(66, other.currentHealth);
    }

    /** Base gain, +1 and 3 Sp spent with 3 Sp, then the upgraded gain; a replay gets +1 once. */
    private void gainsStat(Supplier<AbstractCard> card, String stat, int base, int up) {
        play(card.get(), null);
        assertEquals(base, amount(p, stat));
        apply(new SpPower(p, 2));
        play(card.get(), null);
        assertEquals(2 * base + 1, amount(p, stat));
        assertEquals(1, amount(p, "Sp"));
        play(upgraded(card.get()), null);
        assertEquals(2 * base + 1 + up, amount(p, stat));
        apply(new SpPower(p, 4));
        // The replay adds 2 * base + 2 over the upgraded total. For a base of 2 and an upgrade of
        // 3, that is 8 to 14.
        playReplayed(card.get(), null);
        assertEquals(4 * base + 3 + up, amount(p, stat));
    }

    /** 3 (4 upgraded) against m's attack, +2 and 4 Sp spent from 4 Sp up, nothing against other's defend. */
    private void onAttackIntent(Supplier<AbstractCard> card, String stat) {
        play(card.get(), m);
        assertEquals(3, amount(p, stat));
        apply(new SpPower(p, 2));
        // Against other the card is refused with the bubble and the stat stays 3, yet Sp still
        // rises to 4 (1 + 2 + 1). The next play at m therefore meets the 4 the bonus needs, giving
        // 3 + 2 and leaving 1.
        play(card.get(), other);
        assertEquals(3, amount(p, stat));
        assertEquals("不是攻击.", lastBubble());
        assertEquals(4, amount(p, "Sp"));
        play(card.get(), m);
        assertEquals(8, amount(p, stat));
        assertEquals(1, amount(p, "Sp"));
        apply(new SpPower(p, 2));
        // Adding 2 gives 3, below the 4 needed. The upgraded card gives only its 4 (8 to 12), and
        // Sp climbs to 4.
        play(upgraded(card.get()), m);
        assertEquals(12, amount(p, stat), "3 Sp is below the sp 4- bonus");
        assertEquals(4, amount(p, "Sp"));
    }

    /** Refused below level 1 with 等级不足, nothing spent, then level 1 is given. */
    private void needsLevelOne(AbstractCard c) {
        play(c, m);
        assertEquals("等级不足", lastBubble());
        assertEquals(100, m.currentHealth);
        assertEquals(10, EnergyPanel.totalCount);
        assertEquals(0, amount(p, "Sp"));
        // A refused card stays in hand, so the hand is cleared before level 1 is given.
        p.hand.clear();
        apply(new LvPower(p, 1));
    }

    private static String lastBubble() {
        // Assumes the newest effect is a ThoughtBubble. An empty list or a different last effect
        // throws instead of failing an assertion.
        return ((ThoughtBubble) AbstractDungeon.effectList.get(AbstractDungeon.effectList.size() - 1)).msg;
    }
}
