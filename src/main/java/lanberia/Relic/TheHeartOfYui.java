/*
 * Starter relic with a fixed description; its only combat hook is atBattleStart, and makeCopy
 * gives a fresh instance.
 */
package lanberia.Relic;

import basemod.abstracts.CustomRelic;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.relics.AbstractRelic;

import lanberia.Power.SpPower;

/**
 * Starting relic that starts the Sp system: SpPower at the start of each combat.
 */
public class TheHeartOfYui extends CustomRelic {
    public static final String ID = "TheHeartOfYui";

    public TheHeartOfYui() {
        super(ID, ImageMaster.loadImage("img/relics/TheHeartOfYui.png"), RelicTier.STARTER, LandingSound.MAGICAL);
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
        // Amount 0 starts each combat at 0 Sp; SpPower then adds 1 for every card played, so the
        // first card brings it to 1.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new SpPower(p, 0), 0));
    }

    @Override
    public AbstractRelic makeCopy() {
        return new TheHeartOfYui();
    }
}
