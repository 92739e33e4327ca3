/*
 * Defines an uncommon BLACK Skill that targets the player and queues Exercise2Power stacks. When
 * use() runs, it reads the current Sp once through ReturnPowerNumberAction. If Sp is high enough,
 * it also queues a Sp payment and raises the stack count by one.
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
import lanberia.Power.Exercise2Power;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class Exercise2_Black extends CustomCard {
    public static final String ID = "Exercise2_B";
    public static final String NAME = "锻炼脚力";
    public static final String DESCRIPTION = "获得 !M! 层 锻炼脚力 . sp 5-额外获得1层锻炼脚力.";
    private static final int COST = 1;
    private static final int POOL = 1;
    public Exercise2_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.EXERCISE2_BLACK),COST,DESCRIPTION, CardType.SKILL, AbstractCardEnum.BLACK,CardRarity.UNCOMMON,CardTarget.SELF, POOL);
        // The base is 2 stacks and upgrade() raises it to 3, so one play gives 2 to 4 stacks
        // depending on upgrade and Sp.
        baseMagicNumber=2;
        magicNumber=baseMagicNumber;
    }
    @Override
    public AbstractCard makeCopy(){
        return new Exercise2_Black();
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
        int stacks = magicNumber;
        // Sp is read when use() runs, before any queued action resolves. At 5 or more, one stack
        // is added and 5 Sp is paid as a negative SpPower. For example, 7 Sp on an unupgraded card
        // gives 3 stacks and leaves 2 Sp.
        if(ReturnPowerNumberAction.ReturnPowerNumber("Sp") >= 5) {
            stacks++;
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new SpPower(p, -5), -5));
        }
        // This is queued after the optional Sp payment, so the payment resolves first and this
        // power gets the count already raised above.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new Exercise2Power(p,stacks),stacks));
    }
}
