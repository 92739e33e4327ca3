/*
 * Checks the run that GameTestBase starts with the registered character: deck, relics, health,
 * gold, energy and hand size. It also checks the damage of the basic Strike and its upgrade.
 */
package lanberia.Characters;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.relics.AbstractRelic;

import java.util.ArrayList;
import java.util.Arrays;

import lanberia.Card.basic.Strike_Black;
import lanberia.GameTestBase;
import lanberia.Patches.CharacterEnum;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class LanberiaTest extends GameTestBase {
    @Test
    void runStartsWithTheLoadoutFromTheLibraries() {
        assertEquals(CharacterEnum.THE_LANBERIA, p.chosenClass);
        ArrayList<String> deck = new ArrayList<>();
        for (AbstractCard c : p.masterDeck.group) {
            deck.add(c.cardID);
        }
        // Lists are compared in order, so the deck must hold these IDs in exactly this sequence.
        assertEquals(Arrays.asList("Strike_B", "Strike_B", "Strike_B", "Strike_B", "Defend_B", "Defend_B", "Defend_B",
                "Defend_B", "Observe_B", "ThespeedofsoundToattack_B"), deck);
        ArrayList<String> relics = new ArrayList<>();
        for (AbstractRelic r : p.relics) {
            relics.add(r.relicId);
        }
        // The starting relics are also compared in order.
        assertEquals(Arrays.asList("Aincard", "TheHeartOfYui"), relics);
        assertEquals(75, p.maxHealth);
        assertEquals(75, p.currentHealth);
        assertEquals(99, p.gold);
        assertEquals(3, p.energy.energyMaster);
        assertEquals(5, p.gameHandSize);
    }

    @Test
    void strikeDealsSixAndNineUpgraded() {
        play(new Strike_Black(), m);
        // The monster starts at 100, so 94 is a hit of 6. The upgraded Strike then takes it from
        // 94 to 85, a hit of 9.
        assertEquals(94, m.currentHealth);
        play(upgraded(new Strike_Black()), m);
        assertEquals(85, m.currentHealth);
    }
}
