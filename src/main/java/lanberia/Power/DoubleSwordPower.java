/*
 * Power that applies DoubleCutPower to its own owner at the start of each of that owner's turns,
 * equal to its amount. It has no decay of its own.
 */
package lanberia.Power;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.powers.AbstractPower;

public class DoubleSwordPower extends AbstractPower {
    public static final String POWER_ID = "DoubleSwordPower";
    public static final String NAME = "二刀流";
    public static final String[] DESCRIPTIONS = new String[]{"在你的回合开始的时候获得","层 双刃 ."};

    public DoubleSwordPower(AbstractCreature owner, int amount){
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;

        this.updateDescription();
        this.img = ImageMaster.loadImage("img/powers/DoubleSword.png");

    }

    public void updateDescription() {
        this.description = DESCRIPTIONS[0] + this.amount + DESCRIPTIONS[1];
    }

    @Override
    public void atStartOfTurn() {
        this.flash();
        // There is no multiplier here, unlike the Strength and Dexterity powers: 2 stacks give 2
        // DoubleCutPower each turn.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(this.owner, this.owner, new DoubleCutPower(this.owner, this.amount), this.amount));
    }
}
