/*
 * Defines a one-cost common attack that hits the targeted enemy twice for the card's own damage
 * and twice for a fixed 3. When Sp is at least 3, it adds a third fixed hit and a -3 SpPower
 * application. canUse() blocks play unless the "LvPower" count is at least 1, the same check
 * FlashPuncture_Black makes. The order of the hits depends on which end of the action queue each
 * one is added to.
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
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class HorizontalSquareChopping_Black extends CustomCard {

    public final static String ID = "HorizontalSquareChopping_B";
    public final static String NAME = "水平方阵斩";
    public static final String DESCRIPTION = "造成 !D! 点伤害2次, 固定伤害 3点2次.需求 等级1 . sp 3-额外造成一次固定伤害.";

    private final static int COST = 1;
    private final static int POOL = 1;

    public HorizontalSquareChopping_Black() {
        super(ID,NAME,
                lanberiaMod.makePath(lanberiaMod.HORIZONTALSQUARECHOPPING_BLACK),
                COST,DESCRIPTION,
                CardType.ATTACK, AbstractCardEnum.BLACK,
                CardRarity.COMMON, CardTarget.ENEMY,POOL);
        // Each card-damage hit deals 2 at base and 4 after upgrade().
        this.baseDamage = 2;
        this.baseMagicNumber = 1;
        this.magicNumber = baseMagicNumber;
    }
    @Override
    public AbstractCard makeCopy() {
        return new HorizontalSquareChopping_Black();
    }

    @Override
    public void upgrade() {
        this.upgradeName();
        this.upgradeDamage(2);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        if (ReturnPowerNumberAction.ReturnPowerNumber("Sp") >= 3){
            // The fixed hits are built from the constant 3 rather than this.damage, so the card's
            // own damage calculation does not feed into them.
            AbstractDungeon.actionManager.addToBottom(new DamageAction(m,new DamageInfo(AbstractDungeon.player,3, DamageInfo.DamageType.NORMAL),AbstractGameAction.AttackEffect.SLASH_HORIZONTAL));
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new SpPower(p,-3),-3));
        }
        // These two hits go to the top of the queue, ahead of the Sp-bonus hit and the Sp
        // deduction queued above and ahead of anything already waiting. The card-damage hits below
        // go to the bottom. With Sp at 3 the order is 3, 3, 3, Sp -3, then 2 and 2 (4 and 4 once
        // upgraded).
        for (int i = 0; i < 2; ++i)
            AbstractDungeon.actionManager.addToTop(new DamageAction(m, new DamageInfo(AbstractDungeon.player,3, DamageInfo.DamageType.NORMAL), AbstractGameAction.AttackEffect.SLASH_HORIZONTAL));
        for (int i = 0; i < 2; ++i)
            AbstractDungeon.actionManager.addToBottom(new DamageAction(m,new DamageInfo(p,this.damage,this.damageTypeForTurn),AbstractGameAction.AttackEffect.SLASH_HORIZONTAL));
    }
    @Override
    public boolean canUse(AbstractPlayer p, AbstractMonster m) {
        //等级检测
        boolean canUse = super.canUse(p, m);
        // If a base check fails, the method returns at once and keeps that check's message.
        if (!canUse) {
            return false;
        }
        // With base checks passed, a level count under 1 still refuses play and sets the
        // level-shortage message.
        if (ReturnPowerNumberAction.ReturnPowerNumber("LvPower") < 1) {
            canUse = false;
            this.cantUseMessage = "等级不足";
        }
        return canUse;
    }
}
