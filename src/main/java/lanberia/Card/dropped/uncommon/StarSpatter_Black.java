/*
 * Defines a three-cost uncommon attack gated on LvPower 3, like StarBurstStream_Black. It queues,
 * in order, four hits of the card's damage, one HP-loss hit equal to the player's Dexterity, and
 * magicNumber stacks of FlashPower. Because the actions are appended in that order, Flash arrives
 * only after all damage resolves.
 */
package lanberia.Card.dropped.uncommon;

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
import lanberia.lanberiaMod;

public class StarSpatter_Black extends CustomCard {
    //卡牌的ID
    public static final String ID = "StarSpatter_B";
    //卡牌名称
    public static final String NAME = "星屑飞溅";
    //卡牌说明
    public static final String DESCRIPTION = "造成 !D! 点伤害4次,且造成 敏捷 数值的 真实伤害 .获得 !M! 层 闪光 .需求 等级3 . sp 0.";
    //卡牌费用
    private static final int COST = 3;
    //卡池
    private static final int POOL = 1;

    //初始化
    public StarSpatter_Black() {
       super(ID, NAME, lanberiaMod.makePath(lanberiaMod.STARSPATTER_BLACK), COST, DESCRIPTION,
               CardType.ATTACK, AbstractCardEnum.BLACK, CardRarity.UNCOMMON,
               CardTarget.ENEMY, POOL);
       // Each hit starts at 2 and upgrading does not raise it. The upgrade instead lifts the Flash
       // stacks from 2 to 3.
       baseDamage = 2;
       baseMagicNumber = 2;
       magicNumber = baseMagicNumber;
    }
    //复制卡牌
    @Override
    public AbstractCard makeCopy() {
        return new StarSpatter_Black();
    }

    //卡牌升级
    @Override
    public void upgrade() {
        if (!upgraded){
            upgradeName();
            upgradeMagicNumber(1);
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        for (int i = 0; i < 4; i++)
        {
            AbstractDungeon.actionManager.addToBottom(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn),
                    AbstractGameAction.AttackEffect.SLASH_HORIZONTAL));
        }
        // Dexterity is read when use() runs, not when the action resolves. HP_LOSS damage ignores
        // block, so with 3 Dexterity the target loses 3 HP even when it has block.
        AbstractDungeon.actionManager.addToBottom(new DamageAction(m, new DamageInfo(p, ReturnPowerNumberAction.ReturnPowerNumber("Dexterity"), DamageInfo.DamageType.HP_LOSS),
                AbstractGameAction.AttackEffect.SLASH_DIAGONAL));
        // Flash goes on the player, with magicNumber as both the power's amount and the stack
        // amount.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new FlashPower(p,magicNumber),magicNumber));
    }

    @Override
    public boolean canUse(AbstractPlayer p, AbstractMonster m) {
        // Same gate as the other level-3 cards: the base checks come first, then LvPower below 3
        // blocks the play with "等级不足".
        boolean canUse = super.canUse(p, m);
        if (!canUse){
            return false;
        }
        if (ReturnPowerNumberAction.ReturnPowerNumber("LvPower") < 3){
            canUse = false;
            this.cantUseMessage = "等级不足";
        }
        return canUse;
    }
}
