/*
 * Exhausting 4-cost attack that queues one DamageRandomEnemyAction. The action carries the chosen
 * target, a DamageInfo built from the card's computed damage, the magic number 27, and the fixed
 * values 1 and 15. canUse also requires an "LvPower" value of at least 4. Upgrading removes
 * exhaust and rewrites the text without the exhaust keyword.
 */
package lanberia.Card.dropped.rare;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import lanberia.Action.DamageRandomEnemyAction;
import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.lanberiaMod;

public class Eclipse_Black extends CustomCard {
    public static final String ID="Eclipse_B";
    public static final String NAME="日蚀";
    public static final String DESCRIPTION="随机造成 !D! 点伤害12次,1点 固定伤害 15次. 消耗 .需求 等级4 . sp 0.";
    private static final int COST=4;
    private static final int POOL=2;
    public Eclipse_Black(){
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.ECLIPSE_BLACK), COST,DESCRIPTION , CardType.ATTACK
                ,AbstractCardEnum.BLACK, CardRarity.RARE, CardTarget.ENEMY,POOL);
        // The game's power calculation turns this base of 1 into damage, and use then reads that
        // value.
        baseDamage=1;
        baseMagicNumber=27;
        magicNumber=baseMagicNumber;
        this.exhaust=true;
    }
    public AbstractCard makeCopy(){
        return new Eclipse_Black();
    }
    public void upgrade(){
        if(!this.upgraded) {
            upgradeName();
            // The upgrade changes neither damage nor cost; it only keeps the card from exhausting
            // after play.
            this.exhaust=false;
            this.rawDescription = "随机造成 !D! 点伤害12次,1点 固定伤害 15次.需求 等级4 . sp 0.";
            initializeDescription();
        }
    }
    public void use(AbstractPlayer p, AbstractMonster m){
        // damageTypeForTurn is passed along, so the action uses the damage type the card has for
        // this turn.
        AbstractDungeon.actionManager.addToBottom(new DamageRandomEnemyAction(m,new DamageInfo(p,damage,damageTypeForTurn),magicNumber,1,15));
    }
    public boolean canUse(AbstractPlayer p,AbstractMonster m)
    {
        boolean canUse=super.canUse(p,m);
        if(!canUse)
        {
            return false;
        }
        // This is the same level check as the other gated cards, with a threshold of 4. Base
        // canUse failures have already returned above with their own message.
        if(ReturnPowerNumberAction.ReturnPowerNumber("LvPower")<4)
        {
            canUse=false;
            this.cantUseMessage="等级不足";
        }
        return canUse;
    }
}
