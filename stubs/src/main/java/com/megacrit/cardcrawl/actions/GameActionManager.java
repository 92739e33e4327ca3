// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.actions;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.CardQueueItem;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.ui.panels.EnergyPanel;
import com.megacrit.cardcrawl.vfx.ThoughtBubble;

import java.util.ArrayList;

public class GameActionManager {
    public ArrayList<AbstractGameAction> actions = new ArrayList<>();
    public ArrayList<CardQueueItem> cardQueue = new ArrayList<>();
    public boolean turnHasEnded;

    public void addToTop(AbstractGameAction a) {
        actions.add(0, a);
    }

    public void addToBottom(AbstractGameAction a) {
        actions.add(a);
    }

    public void addCardQueueItem(CardQueueItem c, boolean inFrontOfQueue) {
        if (inFrontOfQueue) {
            cardQueue.add(0, c);
        } else {
            cardQueue.add(c);
        }
    }

    public void addCardQueueItem(CardQueueItem c) {
        addCardQueueItem(c, false);
    }

    public void clearPostCombatActions() {
        actions.clear();
    }

    // Host side: runs queued actions first, then queued cards, until both queues are empty.
    public void executeAll() {
        while (!actions.isEmpty() || !cardQueue.isEmpty()) {
            if (!actions.isEmpty()) {
                AbstractGameAction a = actions.remove(0);
                // Each action's update() runs in a loop until it is done, all within this one
                // call, unlike the game, which calls update() once per frame.
                while (!a.isDone) {
                    a.update();
                }
                continue;
            }
            CardQueueItem item = cardQueue.remove(0);
            AbstractPlayer p = AbstractDungeon.player;
            AbstractCard c = item.card;
            if (!item.autoplayCard && !c.canUse(p, item.monster)) {
                AbstractDungeon.effectList.add(new ThoughtBubble(p.dialogX, p.dialogY, 3.0F, c.cantUseMessage, true));
                continue;
            }
            if (!item.ignoreEnergyTotal && !c.freeToPlayOnce && c.costForTurn > 0) {
                EnergyPanel.useEnergy(c.costForTurn);
            }
            p.useCard(c, item.monster, item.energyOnUse);
        }
    }
}
