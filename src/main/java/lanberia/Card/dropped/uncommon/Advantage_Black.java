/*
 * Uncommon skill that queues, in order, Energized for next turn, an optional Sp cost and a
 * discard. The energy amount is magicNumber (3, or 4 upgraded). The discard count starts at 2 and
 * drops to 1 when the reported Sp amount is at least 6; in that case 6 Sp is taken away through a
 * negative SpPower application.
 */
package lanberia.Card.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.DiscardAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.EnergizedPower;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class Advantage_Black extends CustomCard {
    public static final String ID = "Advantage_B";
    public static final String NAME = "先机";
    public static final String DESCRIPTION = "丢弃2张牌,下回合获得 !M! 点能量. sp 6-少丢弃1张牌.";
    private static final int COST = 1;
    private static final int POOL = 1;

    public Advantage_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.ADVANTAGE_BLACK),
                COST,DESCRIPTION,
                CardType.SKILL, AbstractCardEnum.BLACK,
                CardRarity.UNCOMMON, CardTarget.SELF,POOL);
        baseMagicNumber = 3;
        magicNumber = baseMagicNumber;
    }

    @Override
    public AbstractCard makeCopy() {
        return new Advantage_Black();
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
        // AMT is the discard count; it is local, so each play starts again from 2.
        int AMT = 2;
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new EnergizedPower(p,magicNumber),magicNumber));
        // Sp is read when use runs, before the queued Sp loss resolves. With at least 6 Sp, the
        // card spends 6 to discard one card fewer.
        if ( ReturnPowerNumberAction.ReturnPowerNumber("Sp") >=6){
            AMT--;
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new SpPower(p, -6),-6));
        }
        // The discard is queued last, after the energy and Sp actions, with the random flag false
        // so the player picks the cards; for example, with 7 Sp the player discards 1 card.
        AbstractDungeon.actionManager.addToBottom(new DiscardAction(p,p,AMT,false));
    }
}
