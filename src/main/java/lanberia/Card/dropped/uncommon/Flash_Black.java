/*
 * Defines an uncommon BLACK Power card that queues FlashPower stacks for the player. A play with
 * at least 4 Sp pays that Sp and raises the stack count by one before the power is queued.
 */
package lanberia.Card.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.FlashPower;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class Flash_Black extends CustomCard {
    public static final String ID = "Flash_B";
    public static final String NAME = "闪光";
    public static final String DESCRIPTION = "获得 !M! 层 闪光 . sp 4-额外获得1层闪光.";
    private static final int COST = 1;
    private static final int POOL = 1;
    public Flash_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.FLASH_BLACK),COST,DESCRIPTION, CardType.POWER, AbstractCardEnum.BLACK,CardRarity.UNCOMMON,CardTarget.SELF, POOL);
        // There are 3 stacks at base and upgrade() adds 1. An upgraded play with the bonus
        // therefore gives 5 stacks.
        baseMagicNumber=3;
        magicNumber=baseMagicNumber;
    }
    @Override
    public AbstractCard makeCopy(){
        return new Flash_Black();
    }
    @Override
    public void upgrade(){
        if(!upgraded){
            upgradeName();
            upgradeMagicNumber(1);
        }
    }
    @Override
    public void use(AbstractPlayer p, AbstractMonster m){
        // The count starts from the live magicNumber, so an upgraded copy begins at 4.
        int flash = magicNumber;
        // The 4-Sp bonus adds one stack and spends 4 Sp, like the cards around it.
        if(ReturnPowerNumberAction.ReturnPowerNumber("Sp")>=4) {
            flash++;
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new SpPower(p, -4), -4));
        }
        // Both the stack object and the action amount use the same count, so the applied stacks
        // match the count computed above. For example, base with 4 Sp gives 4.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new FlashPower(p,flash),flash));
    }
}
