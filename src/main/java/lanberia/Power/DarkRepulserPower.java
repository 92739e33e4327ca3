/*
 * Power that grants its owner three Dexterity per stack at the start of each of its turns. It has
 * no decay of its own.
 */
package lanberia.Power;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.powers.DexterityPower;

public class DarkRepulserPower extends AbstractPower {
    public static final String POWER_ID = "DarkRepulserPower";
    public static final String NAME = "逐暗者";
    public static final String[] DESCRIPTIONS = {"在你的回合开始时获得","层 敏捷 ."};

    public DarkRepulserPower(AbstractCreature owner, int amount){
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;

        this.updateDescription();
        this.img = ImageMaster.loadImage("img/powers/DarkRepulser.png");

    }

    public void updateDescription() {
        // Shows amount times 3 to match the Dexterity granted below; for example, 2 stacks read as
        // 6.
        this.description = DESCRIPTIONS[0] + (this.amount * 3) + DESCRIPTIONS[1];
    }

    @Override
    public void atStartOfTurn() {
        this.flash();
        // Queued at the bottom, so the Dexterity lands after actions already waiting at turn
        // start.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(this.owner, this.owner, new DexterityPower(this.owner, this.amount * 3),this.amount * 3));
    }
}
