/*
 * Uncommon skill that queues Exercise1Power stacks on the player, magicNumber by default (2, or 3
 * upgraded). When the reported Sp amount is at least 5, it adds one stack and queues a removal of
 * 5 Sp through a negative SpPower, ahead of the Exercise1Power application.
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
import lanberia.Power.Exercise1Power;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class Exercise1_Black extends CustomCard {
    public static final String ID = "Exercise1_B";
    public static final String NAME = "锻炼肌肉";
    public static final String DESCRIPTION = "获得 !M! 层 锻炼肌肉 . sp 5-额外获得1层锻炼肌肉.";
    private static final int COST = 1;
    private static final int POOL = 1;

    public Exercise1_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.EXERCISE1_BLACK),
                COST,DESCRIPTION,
                AbstractCard.CardType.SKILL, AbstractCardEnum.BLACK,
                AbstractCard.CardRarity.UNCOMMON, AbstractCard.CardTarget.SELF,POOL);
        baseMagicNumber = 2;
        magicNumber = baseMagicNumber;
    }

    @Override
    public AbstractCard makeCopy() {
        return new Exercise1_Black();
    }

    @Override
    public void upgrade() {
        if (!upgraded){
            upgradeName();
            upgradeMagicNumber(1);
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // stacks is a local copy, so the bonus never alters magicNumber and the shown !M! value
        // stays the same between plays.
        int stacks = magicNumber;
        if (ReturnPowerNumberAction.ReturnPowerNumber("Sp") >=5){
            // Incremented before the power is built. Base gives 3 stacks instead of 2, upgraded 4
            // instead of 3.
            stacks++;
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new SpPower(p, -5),-5));
        }
        // The Sp check happens inside use, before any of the actions queued here have run.
        AbstractDungeon.actionManager.addToBottom(
                new ApplyPowerAction(p,p,new Exercise1Power(p,stacks),stacks));
    }
}
