/*
 * Defines a two-cost uncommon attack that works out a per-card damage figure and hands it, with
 * the player and the target, to AttackPerNonAttackAction. The figure starts at magicNumber (4, or
 * 7 upgraded). If the player holds at least 5 Sp, the figure gains 3 and 5 Sp is spent.
 */
package lanberia.Card.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import lanberia.Action.AttackPerNonAttackAction;
import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class SpiritCrash_Black extends CustomCard {
    //卡牌的ID
    public static final String ID = "SpiritCrash_B";
    //卡牌名称
    public static final String NAME = "舍身一击";
    //卡牌说明
    public static final String DESCRIPTION = "消耗所有非攻击牌,每消耗 1 张牌造成 !M! 点伤害. sp 5-每张卡的伤害上升3点.";
    //卡牌费用
    private static final int COST = 2;
    //卡池
    private static final int POOL = 1;

    //初始化
    public SpiritCrash_Black() {
       super(ID, NAME, lanberiaMod.makePath(lanberiaMod.SPIRITCRASH_BLACK), COST, DESCRIPTION,
               CardType.ATTACK, AbstractCardEnum.BLACK, CardRarity.UNCOMMON,
               CardTarget.ENEMY, POOL);
       baseMagicNumber = 4;
       magicNumber = baseMagicNumber;
    }
    //复制卡牌
    @Override
    public AbstractCard makeCopy() {
        return new SpiritCrash_Black();
    }

    //卡牌升级
    @Override
    public void upgrade() {
        if (!upgraded){
            upgradeName();
            // Raises the per-card damage from 4 to 7.
            upgradeMagicNumber(3);
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // A local copy keeps the +3 bonus to this play only, so magicNumber and the description
        // stay as they are.
        int damagePerCard = magicNumber;
        // Sp is read when use() runs, before either queued action resolves. Example: the upgraded
        // card with 6 Sp gives 7 + 3 = 10 per card and queues -5 Sp, leaving 1.
        if (ReturnPowerNumberAction.ReturnPowerNumber("Sp") >= 5){
            damagePerCard += 3;
            // Sp is spent by applying a SpPower of -5. It is queued before the attack action, so
            // Sp is already lowered when the attack resolves.
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new SpPower(p,-5), -5));
        }
        AbstractDungeon.actionManager.addToBottom(new AttackPerNonAttackAction(damagePerCard, p, m));
    }
}
