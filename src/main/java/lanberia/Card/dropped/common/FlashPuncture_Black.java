/*
 * Defines a one-cost common attack that damages the targeted enemy and then grants the player
 * FlashPower. The card is playable only when the count returned for "LvPower" is at least 1;
 * canUse() adds this check on top of the base checks. When Sp is at least 4 at play time, the card
 * gives one more Flash and queues a -4 SpPower application first. The queue order is then Sp,
 * damage, Flash.
 */
package lanberia.Card.dropped.common;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.FlashPower;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class FlashPuncture_Black extends CustomCard {

    public final static String ID = "FlashPuncture_B";
    public final static String NAME = "闪光穿刺";
    public static final String DESCRIPTION = "造成 !D! 点伤害.获得1层 闪光 .需求 等级1 . sp 4-额外获得1层 闪光 .";

    private final static int COST = 1;
    private final static int POOL = 1;

    public FlashPuncture_Black() {
        super(ID,NAME,
                lanberiaMod.makePath(lanberiaMod.FLASHPUNCTURE_BLACK),
                COST,DESCRIPTION,
                CardType.ATTACK, AbstractCardEnum.BLACK,
                CardRarity.COMMON, CardTarget.ENEMY,POOL);
        // Damage stays 10 after upgrade, because upgrade() raises only Flash, from 1 to 2.
        this.baseDamage = 10;
        this.baseMagicNumber = 1;
        this.magicNumber = baseMagicNumber;
    }

    @Override
    public AbstractCard makeCopy() {
        return new FlashPuncture_Black();
    }

    @Override
    public void upgrade() {
        if (!this.upgraded) {
            this.upgradeName();
            this.upgradeMagicNumber(1);
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Flash is 1, or 2 with the Sp bonus; after upgrade it is 2 or 3.
        int flash = magicNumber;
        if (ReturnPowerNumberAction.ReturnPowerNumber("Sp") >= 4){
            flash++;
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new SpPower(p,-4),-4));
        }
        // damage and damageTypeForTurn are the values the card computed for this play, not
        // baseDamage.
        AbstractDungeon.actionManager.addToBottom(new DamageAction(m,new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_HORIZONTAL));
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new FlashPower(p,flash),flash));
    }
    @Override
    public boolean canUse(AbstractPlayer p, AbstractMonster m) {
        //等级检测
        boolean canUse = super.canUse(p, m);
        // If a base check fails, its message is kept and the level check is skipped.
        if (!canUse) {
            return false;
        }
        // The level check runs only after the base checks pass, and it sets its own refusal
        // message.
        if (ReturnPowerNumberAction.ReturnPowerNumber("LvPower") < 1) {
            canUse = false;
            this.cantUseMessage = "等级不足";
        }
        return canUse;
    }
}
