/*
 * Rare power card whose play queues one ApplyPowerAction giving the player UnreasonablePower, with
 * the stack count taken from magicNumber: 1 normally, 2 once upgraded.
 */
package lanberia.Card.dropped.rare;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.UnreasonablePower;
import lanberia.lanberiaMod;

public class Unreasonable_Black extends CustomCard {
    public static final String ID = "Unreasonable_B";
    public static final String NAME = "不合理之处";
    public static final String DESCRIPTION = "获得 !M! 层 不合理之处 . sp 0.";
    private static final int COST = 2;
    private static final int POOL = 2;

    public Unreasonable_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.UNREASONABLE_BLACK),
                COST,DESCRIPTION,
                AbstractCard.CardType.POWER, AbstractCardEnum.BLACK,
                AbstractCard.CardRarity.RARE, AbstractCard.CardTarget.SELF,POOL);
        // magicNumber mirrors baseMagicNumber so the !M! placeholder in DESCRIPTION shows the
        // stack count before any upgrade.
        baseMagicNumber = 1;
        magicNumber = baseMagicNumber;
    }

    @Override
    public AbstractCard makeCopy() {
        return new Unreasonable_Black();
    }

    @Override
    public void upgrade() {
        // The upgraded guard keeps a second upgrade call from adding another stack.
        if (!upgraded) {
            upgradeName();
            upgradeMagicNumber(1);
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The power is built with magicNumber read at play time, and the same value is passed as
        // the stack amount, so the two stay in step.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(
                p,p,new UnreasonablePower(p, magicNumber),magicNumber));
    }
}
