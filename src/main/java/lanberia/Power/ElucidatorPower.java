/*
 * Power that grants its owner three Strength per stack at the start of each of its turns. It has
 * no decay of its own.
 */
package lanberia.Power;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.powers.StrengthPower;

public class ElucidatorPower extends AbstractPower {
    public static final String POWER_ID = "ElucidatorPower";
    public static final String NAME = "阐释者";
    public static final String[] DESCRIPTIONS = new String[]{"在你的回合开始时获得","层 力量 ."};

    public ElucidatorPower(AbstractCreature owner, int amount){
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;

        this.updateDescription();
        this.img = ImageMaster.loadImage("img/powers/Elucidator.png");
    }

    public void updateDescription() {
        // Shows amount times 3 to match the Strength granted below; for example, 2 stacks read as
        // 6.
        this.description = DESCRIPTIONS[0] + (this.amount * 3) + DESCRIPTIONS[1];
    }

    @Override
    public void atStartOfTurn() {
        this.flash();
        // Queued at the bottom, so the Strength lands after actions already waiting at turn start.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(this.owner, this.owner, new StrengthPower(this.owner, this.amount * 3),this.amount * 3));
    }
}
