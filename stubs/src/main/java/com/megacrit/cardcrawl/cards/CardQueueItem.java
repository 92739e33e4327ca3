// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.cards;

import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class CardQueueItem {
    public AbstractCard card;
    public AbstractMonster monster;
    public int energyOnUse;
    public boolean ignoreEnergyTotal, autoplayCard;

    public CardQueueItem(AbstractCard card, AbstractMonster monster) {
        this(card, monster, 0, false, false);
    }

    public CardQueueItem(AbstractCard card, AbstractMonster monster, int energyOnUse, boolean ignoreEnergyTotal,
                         boolean autoplayCard) {
        this.card = card;
        this.monster = monster;
        this.energyOnUse = energyOnUse;
        this.ignoreEnergyTotal = ignoreEnergyTotal;
        this.autoplayCard = autoplayCard;
    }
}
