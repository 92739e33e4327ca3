/*
 * Rare relic with a fixed description; its only combat hook is atBattleStart, and makeCopy gives a
 * fresh instance.
 */
package lanberia.Relic;

import basemod.abstracts.CustomRelic;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.relics.AbstractRelic;

import lanberia.Power.DarkRepulserPower;

/**
 * Pool relic: DarkRepulserPower at the start of each combat.
 */
public class DarkRepulser extends CustomRelic {
    public static final String ID = "DarkRepulser";

    public DarkRepulser() {
        super(ID, ImageMaster.loadImage("img/relics/DarkRepulser.png"), RelicTier.RARE, LandingSound.MAGICAL);
    }

    @Override
    public String getUpdatedDescription() {
        // Returns the first description entry as is, with no value filled in.
        return DESCRIPTIONS[0];
    }

    @Override
    public void atBattleStart() {
        flash();
        AbstractPlayer p = AbstractDungeon.player;
        // Queued at the bottom, so the stack lands after actions already queued at combat start;
        // one stack is added per combat.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new DarkRepulserPower(p, 1), 1));
    }

    @Override
    public AbstractRelic makeCopy() {
        return new DarkRepulser();
    }
}
