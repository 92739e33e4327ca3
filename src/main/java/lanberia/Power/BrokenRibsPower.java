/*
 * Power that gives its owner 2 Strength at the end of each round and counts its amount down,
 * queuing its own removal once amount is 0. When a monster applies it after the turn has ended, it
 * becomes a turn-based debuff and skips its first end-of-round tick. That way it is not spent in
 * the same round it was applied.
 */
package lanberia.Power;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.ReducePowerAction;
import com.megacrit.cardcrawl.actions.common.RemoveSpecificPowerAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.powers.StrengthPower;

public class BrokenRibsPower extends AbstractPower {
    public static final String POWER_ID = "BrokenRibsPower";
    public static final String NAME = "断臂";
    public static final String[] DESCRIPTIONS = new String[]{"回合内,每回合回复"+"2点"+" 力量 ."};
    private boolean justApplied = false;

    public BrokenRibsPower(AbstractCreature owner, int amount, boolean isSourceMonster) {
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;

        this.updateDescription();
        this.img = ImageMaster.loadImage("img/powers/BrokenRibs.png");

        // Both conditions must hold. Otherwise justApplied stays false and the type stays as
        // constructed.
        if (AbstractDungeon.actionManager.turnHasEnded && isSourceMonster)  {
            this.justApplied = true;
            this.type = PowerType.DEBUFF;
            this.isTurnBased = true;
        }
    }

    @Override
    public void updateDescription() {
        // Shows the remaining amount before the fixed text.
        this.description = this.amount + DESCRIPTIONS[0];
    }

    public void atEndOfRound() {
        this.flash();
        // The first tick after a late monster application only clears the flag. It grants no
        // Strength and does not count down.
        if (this.justApplied) {
            this.justApplied = false;
            return;
        }
        // At 0 it queues its own removal, otherwise a reduction by 1. Strength is granted in
        // either case.
        if (this.amount == 0) {
            AbstractDungeon.actionManager.addToBottom(new RemoveSpecificPowerAction(this.owner, this.owner, POWER_ID));
        } else {
            AbstractDungeon.actionManager.addToBottom(new ReducePowerAction(this.owner, this.owner, POWER_ID, 1));
        }
        // Queued after the reduce or remove. The grant is a fixed 2, whatever the amount.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(this.owner, this.owner, new StrengthPower(this.owner, 2), 2));
    }
}
