// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.characters;

public class CharSelectInfo {
    public final String name, flavorText;
    public final int currentHp, maxHp, gold, cardDraw;

    public CharSelectInfo(String name, String flavorText, int currentHp, int maxHp, int gold, int cardDraw) {
        this.name = name;
        this.flavorText = flavorText;
        this.currentHp = currentHp;
        this.maxHp = maxHp;
        this.gold = gold;
        this.cardDraw = cardDraw;
    }
}
