/*
 * Defensive power for its owner. Each hit from another creature, other than THORNS or HP_LOSS
 * damage, costs the attacker Strength equal to amount. The damage passes through unchanged, and
 * the power removes itself at its owner's next turn start.
 */
package lanberia.Power;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.RemoveSpecificPowerAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.powers.StrengthPower;

public class FlashPower extends AbstractPower {
    public static final String POWER_ID = "FlashPower";
    public static final String NAME = "闪光";
    public static final String[] DESCRIPTIONS = new String[]{"每受到攻击时,攻击者失去","点 力量 .回合开始时该buff消失."};

    public FlashPower(AbstractCreature owner, int amount) {
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;

        this.updateDescription();
        this.img = ImageMaster.loadImage("img/powers/Flash.png");
    }

    public void updateDescription() {
        this.description = DESCRIPTIONS[0] + this.amount + DESCRIPTIONS[1];
    }

    @Override
    public int onAttacked(DamageInfo info, int damageAmt) {
        // Hits of THORNS or HP_LOSS type trigger nothing.
        if(info.type != DamageInfo.DamageType.THORNS && info.type != DamageInfo.DamageType.HP_LOSS){
            // Skips damage with no owning creature and damage the power's owner dealt to itself.
            if(info.owner != null && info.owner != this.owner){
                flash();
                // A negative StrengthPower lowers the attacker's Strength. For example, amount 2
                // gives -2 per qualifying hit, and this stacks across hits.
                AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(info.owner,this.owner,new StrengthPower(info.owner,-this.amount),-this.amount));
            }
        }
        updateDescription();
        // The damage is returned unmodified; this power only reacts to hits.
        return damageAmt;
    }

    public void atStartOfTurn() {
        flash();
        // Removes the whole power whatever its amount, so it lasts at most until its owner's next
        // turn start.
        AbstractDungeon.actionManager.addToBottom(new RemoveSpecificPowerAction(this.owner, this.owner, FlashPower.POWER_ID));
        updateDescription();
    }

}
