/*
 * Defines a one-cost skill that targets one enemy and hands its whole effect to
 * TakeAvantageAction. It passes the action the count magicNumber, the chosen enemy and the player.
 * The card itself reads no Sp and applies no power, so any checks on the enemy or on Sp happen
 * inside that action.
 */
package lanberia.Card.dropped.common;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import lanberia.Action.TakeAvantageAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.lanberiaMod;

public class TakeAdvantage_Black extends CustomCard {
    public static final String ID = "TakeAdvantage_B";
    public static final String NAME = "乘虚而入";
    public static final String DESCRIPTION = "如果一名敌人的意图是攻击,获得 !M! 层 力量 . sp 4-额外获得2层 力量 .";
    private static final int COST = 1;
    private static final int POOL = 1;

    public TakeAdvantage_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.TAKEADVANTAGE_BLACK),
         COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.BLACK, CardRarity.COMMON, CardTarget.ENEMY, POOL);

        // The count passed to the action is 3, or 4 after upgrade.
        this.baseMagicNumber = 3;
        magicNumber = this.baseMagicNumber;

    }

    @Override
    public AbstractCard makeCopy() {

        return new TakeAdvantage_Black();
    }

    @Override
    public void upgrade() {
        if (!this.upgraded) {
            this.upgradeName();
            this.upgradeMagicNumber(1);
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        AbstractDungeon.actionManager.addToBottom(new TakeAvantageAction(this.magicNumber,m,p));

    }


}
