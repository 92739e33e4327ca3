/*
 * Defines a two-cost uncommon attack that is playable only when the player's LvPower count is 3 or
 * more. Playing it queues twelve hits of 1 against the target, then four hits of the card's
 * computed damage. canUse adds the level gate on top of the base checks and sets the message shown
 * when the gate fails.
 */
package lanberia.Card.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.lanberiaMod;

public class StarBurstStream_Black extends CustomCard {
    //卡牌的ID
    public static final String ID = "StarBurstStream_B";
    //卡牌名称
    public static final String NAME = "星爆气流斩";
    //卡牌说明
    public static final String DESCRIPTION = "对敌人造成 !D! 点伤害4次,额外造成12次 固定伤害 1点.需求 等级3 . sp 0.";
    //卡牌费用
    private static final int COST = 2;
    //卡池
    private static final int POOL = 1;

    //初始化
    public StarBurstStream_Black() {
       super(ID, NAME, lanberiaMod.makePath(lanberiaMod.STARBURSTSTREAM_BLACK), COST, DESCRIPTION,
               CardType.ATTACK, AbstractCardEnum.BLACK, CardRarity.UNCOMMON,
               CardTarget.ENEMY, POOL);
       // Each of the four main hits starts at 2, or 3 once upgraded.
       baseDamage = 2;
       baseMagicNumber = 16;
       magicNumber = baseMagicNumber;
    }
    //复制卡牌
    @Override
    public AbstractCard makeCopy() {
        return new StarBurstStream_Black();
    }

    //卡牌升级
    @Override
    public void upgrade() {
        if (!upgraded){
            upgradeName();
            upgradeDamage(1);
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        for (int i = 0; i < 12; i++)
        {
            // Each DamageInfo is built with base 1 and its output is never recomputed, so these
            // hits stay at 1 whatever the card's damage is. They are queued first, so all twelve
            // land before the main hits.
            AbstractDungeon.actionManager.addToBottom(new DamageAction(m, new DamageInfo(p, 1, damageTypeForTurn),
                    AbstractGameAction.AttackEffect.SLASH_DIAGONAL));
        }

        for (int i = 0; i < 4; i++)
        {
            // damage is the card's value after powers are applied. For example, base 2 with 2
            // Strength gives 4 per hit, or 16 across these four.
            AbstractDungeon.actionManager.addToBottom(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn),
                    AbstractGameAction.AttackEffect.SLASH_DIAGONAL));
        }
    }

    @Override
    public boolean canUse(AbstractPlayer p, AbstractMonster m) {
        // The base check runs first and returns early. A message it set is therefore kept, and the
        // level message only replaces it when the base check passes.
        boolean canUse = super.canUse(p, m);
        if (!canUse){
            return false;
        }
        // At level 2 or below the card cannot be played, and the hint text is "等级不足".
        if (ReturnPowerNumberAction.ReturnPowerNumber("LvPower") < 3){
            canUse = false;
            this.cantUseMessage = "等级不足";
        }
        return canUse;
    }
}
