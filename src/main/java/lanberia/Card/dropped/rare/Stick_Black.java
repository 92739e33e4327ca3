/*
 * A rare power card that grants magicNumber StickPower stacks. If the "Sp" value is at least 9
 * when played, it also grants 10 Dexterity and spends 9 Sp through a negative SpPower. Upgrading
 * only lowers the cost from 2 to 1.
 */
package lanberia.Card.dropped.rare;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.DexterityPower;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.SpPower;
import lanberia.Power.StickPower;
import lanberia.lanberiaMod;

public class Stick_Black extends CustomCard {
    public static final String ID = "Stick_B";
    public static final String NAME = "固守";
    public static final String DESCRIPTION = "获得 !M! 层 固守 . sp 9-额外获得10点敏捷.";
    private static final int COST = 2;
    private static final int POOL = 2;

    public Stick_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.STICK_BLACK), COST, DESCRIPTION, CardType.POWER, AbstractCardEnum.BLACK, CardRarity.RARE, CardTarget.SELF, POOL);
        // upgrade does not touch magicNumber, so the card grants one stack whether upgraded or
        // not.
        this.baseMagicNumber = 1;
        this.magicNumber = this.baseMagicNumber;
    }


    @Override
    public AbstractCard makeCopy() {
        return new Stick_Black();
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
        // Sp is read at play time. The Dexterity and the Sp cost are queued before StickPower, so
        // they resolve first.
        if (ReturnPowerNumberAction.ReturnPowerNumber("Sp") >= 9) {
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new DexterityPower(p, 10), 10));
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new SpPower(p, -9), -9));
        }
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new StickPower(p, this.magicNumber), this.magicNumber));
    }
}
