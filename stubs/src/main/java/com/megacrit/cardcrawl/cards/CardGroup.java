// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.cards;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class CardGroup {
    public enum CardGroupType { DRAW_PILE, MASTER_DECK, HAND, DISCARD_PILE, EXHAUST_PILE, UNSPECIFIED }

    public ArrayList<AbstractCard> group = new ArrayList<>();
    public CardGroupType type;

    public CardGroup(CardGroupType type) {
        this.type = type;
    }

    public int size() {
        return group.size();
    }

    public boolean isEmpty() {
        return group.isEmpty();
    }

    public boolean contains(AbstractCard c) {
        return group.contains(c);
    }

    // The end of the list is the top.
    public void addToTop(AbstractCard c) {
        group.add(c);
    }

    public void addToBottom(AbstractCard c) {
        group.add(0, c);
    }

    public void removeCard(AbstractCard c) {
        group.remove(c);
    }

    public AbstractCard getTopCard() {
        return group.get(group.size() - 1);
    }

    public void clear() {
        group.clear();
    }

    public void shuffle(Random rng) {
        Collections.shuffle(group, rng);
    }

    public void moveToDiscardPile(AbstractCard c) {
        group.remove(c);
        c.resetAttributes();
        AbstractDungeon.player.discardPile.addToTop(c);
        c.onMoveToDiscard();
    }

    /**
     * Unlike the game, whose moveToExhaustPile also runs exhaust hooks on relics, powers and the
     * card itself, this stub only moves the card between piles.
     */
    public void moveToExhaustPile(AbstractCard c) {
        group.remove(c);
        AbstractDungeon.player.exhaustPile.addToTop(c);
    }
}
