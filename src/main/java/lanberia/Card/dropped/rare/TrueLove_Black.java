/*
 * A rare power card that grants magicNumber TrueLovePower stacks. If the "Sp" value is at least 9
 * when played, it also heals the player for 10 and spends 9 Sp through a negative SpPower.
 * Upgrading only lowers the cost from 2 to 1.
 */
package lanberia.Card.dropped.rare;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.HealAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.SpPower;
import lanberia.Power.TrueLovePower;
import lanberia.lanberiaMod;

public class TrueLove_Black extends CustomCard {
    public static final String ID = "TrueLove_B";
    public static final String NAME = "挚爱";
    public static final String DESCRIPTION = "获得 !M! 层 挚爱 . sp 9-恢复10点生命.";
    private static final int COST = 2;
    private static final int POOL = 2;

    public TrueLove_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.TRUELOVE_BLACK), COST, DESCRIPTION, CardType.POWER, AbstractCardEnum.BLACK, CardRarity.RARE, CardTarget.SELF, POOL);
        // upgrade does not change magicNumber, so the card grants one stack either way.
        this.baseMagicNumber = 1;
        this.magicNumber = this.baseMagicNumber;
    }


    @Override
    public AbstractCard makeCopy() {
        return new TrueLove_Black();
    }

    @Override
    public void upgrade() {
        if (!this.upgraded) {
            this.upgradeName();
            this.upgradeBaseCost(1);
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The Sp check happens at play time. The heal and the Sp cost are queued ahead of
        // TrueLovePower, so they resolve before the stacks are added.
        if (ReturnPowerNumberAction.ReturnPowerNumber("Sp") >= 9) {
            AbstractDungeon.actionManager.addToBottom(new HealAction(p, p, 10));
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new SpPower(p, -9), -9));
        }
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new TrueLovePower(p, this.magicNumber), this.magicNumber));
    }
}
