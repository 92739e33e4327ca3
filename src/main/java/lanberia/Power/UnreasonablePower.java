package lanberia.Power;

import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.powers.AbstractPower;

public class UnreasonablePower extends AbstractPower {
    public static final String POWER_ID = "UnreasonablePower";
    public static final String NAME = "不合理之处";
    public static final String[] DESCRIPTIONS = new String[]{"受到的攻击伤害减少","点."};

    public UnreasonablePower(AbstractCreature owner, int amount){
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;

        this.updateDescription();
        this.img = ImageMaster.loadImage("img/powers/Unreasonable.png");
    }

    /**
     * Shows 10 per stack, the same multiplier the reduction uses.
     */
    public void updateDescription() {
        this.description = DESCRIPTIONS[0] + (this.amount * 10) + DESCRIPTIONS[1];
    }

    @Override
    public int onAttacked(DamageInfo info, int damageAmt) {
        // Only ordinary attack damage is reduced, e.g. 2 stacks turn a 25 hit into 5 and a 15 hit
        // into 0.
        if (info.type == DamageInfo.DamageType.NORMAL && damageAmt > 0) {
            flash();
            return Math.max(0, damageAmt - this.amount * 10);
        }
        return damageAmt;
    }
}
