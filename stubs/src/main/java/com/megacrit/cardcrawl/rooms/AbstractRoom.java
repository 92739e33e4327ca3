// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.rooms;

import com.megacrit.cardcrawl.actions.GameActionManager;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.monsters.MonsterGroup;
import com.megacrit.cardcrawl.powers.AbstractPower;

import java.util.ArrayList;

/**
 * Plays a whole round in one call and drains the action queue after each phase. The player's
 * powers act, the hand is discarded, each living monster takes its turn, end-of-round powers fire,
 * and then the next player turn starts. In the game, the round moves forward through the action
 * queue over several updates instead.
 */
public class AbstractRoom {
    public MonsterGroup monsters;

    public AbstractRoom(MonsterGroup monsters) {
        this.monsters = monsters;
    }

    public void startPlayerTurn() {
        AbstractPlayer p = AbstractDungeon.player;
        AbstractDungeon.actionManager.turnHasEnded = false;
        p.loseBlock();
        for (AbstractPower pw : copy(p)) {
            pw.atStartOfTurn();
        }
        // Energized powers add their energy only after the recharge, so the recharge does not
        // overwrite it.
        p.energy.recharge();
        for (AbstractPower pw : copy(p)) {
            pw.onEnergyRecharge();
        }
        p.draw(p.gameHandSize);
        AbstractDungeon.actionManager.executeAll();
    }

    public void endTurn() {
        AbstractPlayer p = AbstractDungeon.player;
        GameActionManager am = AbstractDungeon.actionManager;
        am.turnHasEnded = true;
        for (AbstractPower pw : copy(p)) {
            pw.atEndOfTurn(true);
        }
        for (AbstractCard c : new ArrayList<>(p.hand.group)) {
            p.hand.moveToDiscardPile(c);
        }
        am.executeAll();
        for (AbstractMonster m : living()) {
            m.loseBlock();
            for (AbstractPower pw : copy(m)) {
                pw.atStartOfTurn();
            }
            m.takeTurn();
            am.executeAll();
        }
        for (AbstractMonster m : living()) {
            for (AbstractPower pw : copy(m)) {
                pw.atEndOfTurn(false);
            }
        }
        for (AbstractPower pw : copy(p)) {
            pw.atEndOfRound();
        }
        for (AbstractMonster m : living()) {
            for (AbstractPower pw : copy(m)) {
                pw.atEndOfRound();
            }
        }
        am.executeAll();
        startPlayerTurn();
    }

    private ArrayList<AbstractMonster> living() {
        ArrayList<AbstractMonster> out = new ArrayList<>();
        for (AbstractMonster m : monsters.monsters) {
            if (!m.isDeadOrEscaped()) {
                out.add(m);
            }
        }
        return out;
    }

    private static ArrayList<AbstractPower> copy(AbstractCreature c) {
        return new ArrayList<>(c.powers);
    }
}
