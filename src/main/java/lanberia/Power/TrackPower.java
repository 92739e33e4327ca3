package lanberia.Power;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.powers.DexterityPower;

/**
 * A debuff on an enemy: each attack hit from the player on it gives the player amount Dexterity.
 */
public class TrackPower extends AbstractPower {
    public static final String POWER_ID = "TrackPower";
    public static final String NAME = "追踪";
    public static final String[] DESCRIPTIONS = new String[]{"受到你的攻击时,你获得","层 敏捷 ."};

    public TrackPower(AbstractCreature owner, int amount){
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;
        this.type = PowerType.DEBUFF;

        this.updateDescription();
        this.img = ImageMaster.loadImage("img/powers/Track.png");
    }

    public void updateDescription() {
        this.description = DESCRIPTIONS[0] + this.amount + DESCRIPTIONS[1];
    }

    @Override
    public int onAttacked(DamageInfo info, int damageAmt) {
        // Only the player's ordinary attack damage counts; thorns and HP loss do not.
        if (info.owner == AbstractDungeon.player && info.type == DamageInfo.DamageType.NORMAL) {
            flash();
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(AbstractDungeon.player, AbstractDungeon.player, new DexterityPower(AbstractDungeon.player, this.amount), this.amount));
        }
        // Damage passes through unchanged.
        return damageAmt;
    }
}
