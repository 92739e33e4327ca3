/*
 * Checks the mod's Sp, level and BrokenRibs powers in combat. It covers Sp gained per card and its
 * bonus at 3, level-ups after runs of card plays, a card refused below its level, and BrokenRibs
 * skipping its first end of round. Powers build up within a test, so each test's counts depend on
 * its earlier plays.
 */
package lanberia.Power;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.monsters.MonsterGroup;
import com.megacrit.cardcrawl.ui.panels.EnergyPanel;
import com.megacrit.cardcrawl.vfx.ThoughtBubble;

import lanberia.Card.basic.Observe_Black;
import lanberia.Card.dropped.common.Attacker_Black;
import lanberia.Card.dropped.common.FlashPuncture_Black;
import lanberia.GameTestBase;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SpAndExpTest extends GameTestBase {
    @Test
    void everyCardGivesOneSpAndSpBonusFiresFromItsThresholdSpendingIt() {
        // Any card play gives 1 Sp. Setup starts the player with Sp 0.
        play(new Attacker_Black(), null);
        assertEquals(1, amount(p, "Sp"));
        apply(new SpPower(p, 1));
        play(new Attacker_Black(), null); // Sp 2 < 3: no bonus
        assertEquals(3, amount(p, "Sp"));
        // Two plays at no bonus give Strength 4 here.
        assertEquals(4, amount(p, "Strength"));
        play(new Attacker_Black(), null); // Sp 3: +1 Strength, spends all 3, then +1
        assertTrue(p.hasPower("Sp"));
        assertEquals(1, amount(p, "Sp"));
        // The Strength of 4 gains 1 from the bonus and 2 from the card, giving 7. Sp drops from 3
        // to 0 and then gains 1 for this play.
        assertEquals(7, amount(p, "Strength"));
    }

    @Test
    void levelRisesAfter3Then5Then6Then8Cards() {
        // These are the plays per level. Cumulatively the level rises at 3, 8, 14 and 22 plays.
        int[] steps = {3, 5, 6, 8};
        for (int lv = 1; lv <= 4; lv++) {
            for (int i = 0; i < steps[lv - 1]; i++) {
                // The level is checked before every play, so it must not rise early inside a run.
                assertEquals(lv - 1, amount(p, "LvPower"));
                play(new Observe_Black(), m);
            }
            assertEquals(lv, amount(p, "LvPower"));
        }
    }

    @Test
    void levelGatedCardIsRefusedBelowItsLevelAndPlaysAtIt() {
        AbstractCard c = new FlashPuncture_Black();
        // Below its level the card stays in hand. It deals no damage, costs no energy and gives no
        // Sp.
        play(c, m);
        assertTrue(p.hand.contains(c));
        assertEquals(100, m.currentHealth);
        assertEquals(10, EnergyPanel.totalCount);
        assertEquals(0, amount(p, "Sp"));
        // The refusal is shown as the newest effect, a ThoughtBubble with this message.
        ThoughtBubble bubble = (ThoughtBubble) AbstractDungeon.effectList.get(AbstractDungeon.effectList.size() - 1);
        assertEquals("等级不足", bubble.msg);

        // Level 1 is enough: the card leaves the hand, deals 10 and gives 1 FlashPower.
        apply(new LvPower(p, 1));
        play(c, m);
        assertFalse(p.hand.contains(c));
        assertEquals(90, m.currentHealth);
        assertEquals(1, amount(p, "FlashPower"));
    }

    @Test
    void brokenRibsFromAMonsterSkipsItsFirstEndOfRound() {
        // The boss puts BrokenRibs on itself only while it has none, so it applies it once, on its
        // first turn.
        AbstractMonster boss = new AbstractMonster("b", "B", 100) {
            @Override
            public void takeTurn() {
                if (!hasPower(BrokenRibsPower.POWER_ID)) {
                    AbstractDungeon.actionManager.addToBottom(
                            new ApplyPowerAction(this, this, new BrokenRibsPower(this, 2, true), 2));
                }
            }
        };
        AbstractDungeon.startCombat(new MonsterGroup(boss));
        // At the end of the first round BrokenRibs is fresh at 2 and has given no Strength yet.
        AbstractDungeon.getCurrRoom().endTurn();
        assertEquals(2, amount(boss, BrokenRibsPower.POWER_ID));
        assertEquals(0, amount(boss, "Strength"));
        // At the second round's end the amount drops to 1 and the boss gains 2 Strength.
        AbstractDungeon.getCurrRoom().endTurn();
        assertEquals(1, amount(boss, BrokenRibsPower.POWER_ID));
        assertEquals(2, amount(boss, "Strength"));
    }
}
