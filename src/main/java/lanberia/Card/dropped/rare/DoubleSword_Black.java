/*
 * Power card that queues DoubleSwordPower on the player, using the magic number as its amount.
 * canUse adds a requirement on top of the base checks: the "LvPower" value must be at least 3. If
 * that check fails, the card shows its own cantUseMessage.
 */
package lanberia.Card.dropped.rare;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.DoubleSwordPower;
import lanberia.lanberiaMod;

public class DoubleSword_Black extends CustomCard {
    public static final String ID="DoubleSword_B";
    public static final String NAME="二刀流";
    public static final String DESCRIPTION="给予玩家 !M! 层 二刀流 .需求 等级3 . sp 0.";
    private static final int COST=3;
    private static final int POOL=2;
    public DoubleSword_Black(){
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.DOUBLESWORD_BLACK), COST,DESCRIPTION , CardType.POWER
                ,AbstractCardEnum.BLACK, CardRarity.RARE, CardTarget.SELF,POOL);
        baseMagicNumber=1;
        // The stack count is fixed at 1, because the upgrade never changes it.
        magicNumber=baseMagicNumber;
    }
    public AbstractCard makeCopy(){
        return new DoubleSword_Black();
    }
    public void upgrade(){
        if(!this.upgraded) {
            upgradeName();
            // The upgrade only drops the cost from 3 to 2.
            upgradeBaseCost(2);

        }
    }
    public void use(AbstractPlayer p, AbstractMonster m){
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new DoubleSwordPower(p,this.magicNumber),this.magicNumber));
    }
    public boolean canUse(AbstractPlayer p,AbstractMonster m)
    {
        boolean canUse=super.canUse(p,m);
        // Base failures return early, so they keep their own cantUseMessage instead of the level
        // message.
        if(!canUse)
        {
            return false;
        }
        // For example, an LvPower value of 2 blocks play with the 等级不足 message, while 3 or more
        // lets the card be played.
        if(ReturnPowerNumberAction.ReturnPowerNumber("LvPower")<3)
        {
            canUse=false;
            this.cantUseMessage="等级不足";
        }
        return canUse;
    }
}
