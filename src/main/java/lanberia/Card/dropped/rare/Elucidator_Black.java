/*
 * Power card that gives the player ElucidatorPower stacks equal to the magic number, which is 1,
 * or 2 once upgraded. If the "Sp" value is at least 9 when the card is played, it also queues 10
 * Strength and a SpPower of -9, both ahead of the main power.
 */
package lanberia.Card.dropped.rare;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.StrengthPower;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.ElucidatorPower;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class Elucidator_Black extends CustomCard {
    public static final String ID="Elucidator_B";
    public static final String NAME="阐释者";
    public static final String DESCRIPTION="给予 !M! 层 阐释者 . sp 9-额外获得10层 力量 .";
    private static final int COST=3;
    private static final int POOL=2;
    public Elucidator_Black(){
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.ELUCIDATOR_BLACK), COST,DESCRIPTION , CardType.POWER
                ,AbstractCardEnum.BLACK, CardRarity.RARE, CardTarget.SELF,POOL);
        baseMagicNumber=1;
        magicNumber=baseMagicNumber;
    }
    public AbstractCard makeCopy(){
        return new Elucidator_Black();
    }
    public void upgrade(){
        if(!this.upgraded) {
            upgradeName();
            // The upgrade adds one stack rather than lowering the cost.
            upgradeMagicNumber(1);
        }
    }
    public void use(AbstractPlayer p, AbstractMonster m){

        // The Sp value is read once at play time. The Strength and Sp changes are only queued, so
        // they take effect after earlier queued actions resolve.
        if(ReturnPowerNumberAction.ReturnPowerNumber("Sp")>=9)
        {
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new StrengthPower(p,10),10));
            // The negative amount lowers the Sp stack by 9, which pays for the bonus Strength.
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new SpPower(p,-9),-9));
        }
        // This is queued in every case, after any bonus, with the upgraded count if the card is
        // upgraded.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new ElucidatorPower(p,this.magicNumber),this.magicNumber));
    }

}
