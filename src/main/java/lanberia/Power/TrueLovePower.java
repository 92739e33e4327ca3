/*
 * Power that heals its owner by amount for each ordinary attack hit from another creature, leaving
 * the damage itself unchanged.
 */
package lanberia.Power;

import com.megacrit.cardcrawl.actions.common.HealAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.powers.AbstractPower;

public class TrueLovePower extends AbstractPower {
    public static final String POWER_ID = "TrueLovePower";
    public static final String NAME = "挚爱";
    public static final String[] DESCRIPTIONS = new String[]{"受到攻击时回复","点生命."};

    /**
     * Fields are set before updateDescription, which reads amount.
     */
    public TrueLovePower(AbstractCreature owner, int amount){
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;

        this.updateDescription();
        this.img = ImageMaster.loadImage("img/powers/TrueLove.png");
    }

    public void updateDescription() {
        // Shows amount, the heal per hit.
        this.description = DESCRIPTIONS[0] + this.amount + DESCRIPTIONS[1];
    }

    @Override
    public int onAttacked(DamageInfo info, int damageAmt) {
        // Only ordinary attack damage from another creature heals; the heal comes after the hit.
        if (info.type == DamageInfo.DamageType.NORMAL && info.owner != null && info.owner != this.owner) {
            flash();
            // Each hit queues its own heal, so an attack of 3 hits with amount 2 heals 6; the heal
            // goes to the bottom, behind actions already waiting.
            AbstractDungeon.actionManager.addToBottom(new HealAction(this.owner, this.owner, this.amount));
        }
        // Damage passes through unchanged.
        return damageAmt;
    }
}
