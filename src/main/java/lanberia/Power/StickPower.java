/*
 * Defensive power: each ordinary attack on its owner from another creature queues a Dexterity gain
 * of amount and a thorns strike back for a quarter of the Dexterity that gain leaves, while the
 * hit itself passes through unchanged.
 */
package lanberia.Power;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.powers.DexterityPower;

public class StickPower extends AbstractPower {
    public static final String POWER_ID = "StickPower";
    public static final String NAME = "固守";
    public static final String[] DESCRIPTIONS = new String[]{"受到攻击时获得","点 敏捷 ,然后对攻击者造成 敏捷 数值四分之一的伤害."};

    public StickPower(AbstractCreature owner, int amount){
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;

        this.updateDescription();
        this.img = ImageMaster.loadImage("img/powers/Stick.png");
    }

    public void updateDescription() {
        this.description = DESCRIPTIONS[0] + this.amount + DESCRIPTIONS[1];
    }

    @Override
    public int onAttacked(DamageInfo info, int damageAmt) {
        // Only ordinary attack damage from another creature triggers it.
        if (info.type == DamageInfo.DamageType.NORMAL && info.owner != null && info.owner != this.owner) {
            flash();
            // Dexterity after this gain, e.g. 6 Dexterity plus 2 gives 8, so the attacker takes 2.
            int dex = this.amount;
            // The queued gain has not landed yet, so the current Dexterity is read and amount
            // added by hand.
            if (this.owner.hasPower(DexterityPower.POWER_ID)) {
                dex += this.owner.getPower(DexterityPower.POWER_ID).amount;
            }
            // Queued at the bottom, after actions already waiting.
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(this.owner, this.owner, new DexterityPower(this.owner, this.amount), this.amount));
            // Integer division rounds down for positive values, so 7 Dexterity strikes for 1 and
            // anything under 4 strikes for 0; the THORNS type keeps the reply from triggering
            // another StickPower or any power that reacts only to NORMAL damage.
            AbstractDungeon.actionManager.addToBottom(new DamageAction(info.owner, new DamageInfo(this.owner, dex / 4, DamageInfo.DamageType.THORNS), AbstractGameAction.AttackEffect.SLASH_HORIZONTAL));
        }
        // Damage passes through unchanged.
        return damageAmt;
    }
}
