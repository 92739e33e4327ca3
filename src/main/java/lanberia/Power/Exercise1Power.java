/*
 * Power that gives its owner Strength equal to its amount at the start of each turn. It then
 * counts down by one, and queues its own removal once amount is 0.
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

public class Exercise1Power extends AbstractPower {
    public static final String POWER_ID = "Exercise1Power";
    public static final String NAME = "锻炼肌肉";
    public static final String[] DESCRIPTIONS = new String[]{"在你的回合开始时获得","层 力量 , 锻炼肌肉 层数下降1."};

    public Exercise1Power(AbstractCreature owner, int amount){
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;

        this.img = ImageMaster.loadImage("img/powers/Exercise1.png");
        updateDescription();

    }

    public void updateDescription() {
        this.description = DESCRIPTIONS[0] + amount + DESCRIPTIONS[1];
    }

    @Override
    public void atStartOfTurn() {
        this.flash();
        // The remove or reduce is queued before the Strength. This.amount is read now, while both
        // actions are built, so the Strength uses the amount before the reduction. For example, 3
        // stacks give 3 Strength and leave 2.
        if(this.amount == 0){
            AbstractDungeon.actionManager.addToBottom(new RemoveSpecificPowerAction(this.owner,this.owner,Exercise1Power.POWER_ID));
        }else {
            AbstractDungeon.actionManager.addToBottom(new ReducePowerAction(this.owner,this.owner,Exercise1Power.POWER_ID,1));
        }
        // At amount 0 this still queues a Strength application of 0.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(this.owner,this.owner,new StrengthPower(this.owner,this.amount),this.amount));
        // Refreshes the text from the current amount, which the queued reduction has not yet
        // changed.
        updateDescription();
    }
}
