/*
 * Draws a batch of cards and then makes the player discard one. When the "Sp" value read through
 * ReturnPowerNumberAction is at least 6, it draws one extra card and spends 6 by applying a
 * negative SpPower. All effects are queued at the bottom of the action queue, so they resolve in
 * the order use() adds them.
 */
package lanberia.Card.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.DiscardAction;
import com.megacrit.cardcrawl.actions.common.DrawCardAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class WithoutFear_Black extends CustomCard {
    public static final String ID = "WithoutFear_B";
    public static final String NAME = "无惧";
    public static final String DESCRIPTION = "抽 !M! 张卡,弃1张卡. sp 6-额外多抽1张卡.";
    private static final int COST = 1;
    private static final int POOL = 1;

    public WithoutFear_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.WITHOUTFEAR_BLACK), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.BLACK, CardRarity.UNCOMMON, CardTarget.SELF, POOL);
        // Base draw count of 3; upgrading leaves it unchanged and lowers the cost to 0 instead.
        baseMagicNumber = 3;
        magicNumber = baseMagicNumber;
    }

    @Override
    public AbstractCard makeCopy() {
        return new WithoutFear_Black();
    }

    @Override
    public void upgrade() {
        if (!this.upgraded) {
            this.upgradeName();
            this.upgradeBaseCost(0);
        }
    }

    public void use(AbstractPlayer p, AbstractMonster m) {
        int draw = magicNumber;
        // The Sp check and the draw count are fixed at the moment the card is played: with Sp 7
        // the player draws 4 and an SpPower of -6 is applied; with Sp 5 the player draws 3 and
        // nothing is spent.
        if (ReturnPowerNumberAction.ReturnPowerNumber("Sp") >= 6)
        {
            draw++;
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new SpPower(p, -6), -6));
        }
        AbstractDungeon.actionManager.addToBottom(new DrawCardAction(p, draw));
        // The false flag lets the player choose the discard rather than having it picked at
        // random. It is queued after the draw, so any newly drawn card can be the one discarded.
        AbstractDungeon.actionManager.addToBottom(new DiscardAction(p,p,1,false));

    }

}
