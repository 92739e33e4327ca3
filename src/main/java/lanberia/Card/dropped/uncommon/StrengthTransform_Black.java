/*
 * Defines a one-cost uncommon skill that trades Strength for 3 stacks of Exercise1Power. If the
 * player's Strength is at least magicNumber (3, or 2 upgraded), it queues a negative StrengthPower
 * and then the Exercise1Power. Otherwise it only shows a thought bubble. canUse is not overridden,
 * so the card is still played either way.
 */
package lanberia.Card.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.StrengthPower;
import com.megacrit.cardcrawl.vfx.ThoughtBubble;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.Exercise1Power;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class StrengthTransform_Black extends CustomCard {
    //卡牌的ID
    public static final String ID = "StrengthTransform_B";
    //卡牌名称
    public static final String NAME = "力量转化";
    //卡牌说明
    public static final String DESCRIPTION = " 固定消耗 !M! 层 力量 ,获得3层 锻炼肌肉 . sp 5-少消耗1层 力量 .";
    //卡牌费用
    private static final int COST = 1;
    //卡池
    private static final int POOL = 1;

    //初始化
    public StrengthTransform_Black() {
       super(ID, NAME, lanberiaMod.makePath(lanberiaMod.STRENGTHTRANSFORM_BLACK), COST, DESCRIPTION,
               CardType.SKILL, AbstractCardEnum.BLACK, CardRarity.UNCOMMON,
               CardTarget.SELF, POOL);
       baseMagicNumber = 3;
       magicNumber = baseMagicNumber;
    }
    //复制卡牌
    @Override
    public AbstractCard makeCopy() {
        return new StrengthTransform_Black();
    }

    //卡牌升级
    @Override
    public void upgrade() {
        if (!upgraded){
            upgradeName();
            // Lowers the Strength cost from 3 to 2.
            upgradeMagicNumber(-1);
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        int strengthCost = magicNumber;
        // The affordability check uses the full magicNumber, before any Sp discount. For example,
        // the base card with 2 Strength fails even with 5 Sp, though the discount would bring the
        // cost to 2.
        if (ReturnPowerNumberAction.ReturnPowerNumber("Strength") >= strengthCost){
            if (ReturnPowerNumberAction.ReturnPowerNumber("Sp") >= 5){
                // With 5 or more Sp the cost drops by one and 5 Sp is spent. Upgraded with 6 Sp,
                // this removes 2 - 1 = 1 Strength and leaves 1 Sp.
                strengthCost -= 1;
                AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new SpPower(p,-5) ,-5));
            }
            // Strength is lowered by applying a StrengthPower with a negative amount, which stacks
            // onto any existing Strength.
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new StrengthPower(p, -strengthCost), -strengthCost));
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new Exercise1Power(p,3) ,3));
        }else {
            // On failure no action is queued, so only the bubble appears, for 3 seconds.
            AbstractDungeon.effectList.add(new ThoughtBubble(p.dialogX, p.dialogY, 3.0F, "力量不足", true));
        }
    }
}
