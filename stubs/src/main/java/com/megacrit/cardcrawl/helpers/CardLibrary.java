// Stand-in for the host game's class of this name: every registered card by ID.
package com.megacrit.cardcrawl.helpers;

import com.megacrit.cardcrawl.cards.AbstractCard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class CardLibrary {
    public enum LibraryType { RED, GREEN, BLUE, PURPLE, COLORLESS, CURSE }

    // in the order cards were added
    public static HashMap<String, AbstractCard> cards = new LinkedHashMap<>();

    public static void add(AbstractCard c) {
        cards.put(c.cardID, c);
    }

    public static AbstractCard getCard(String id) {
        return cards.get(id);
    }

    public static ArrayList<AbstractCard> getCardList(LibraryType type) {
        ArrayList<AbstractCard> list = new ArrayList<>();
        for (AbstractCard c : cards.values()) {
            if (c.color.toString().equals(type.toString())) {
                list.add(c);
            }
        }
        return list;
    }
}
