/*
 * Zero-cost basic BLACK Skill aimed at one enemy. It gains Block and applies Weak equal to
 * magicNumber; when the player holds at least 2 Sp, it also applies 1 Vulnerable and spends 2 Sp.
 * Unupgraded it gives 3 Block and 1 Weak; upgraded, 6 Block and 2 Weak.
 */
package lanberia.Card.basic;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.VulnerablePower;
import com.megacrit.cardcrawl.powers.WeakPower;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class Observe_Black extends CustomCard {
  public static final String ID = "Observe_B";
    public static final String NAME = "观察眼"; //卡面名
    public static final String DESCRIPTION = "获得 !B! 点 格挡 ,给予 !M! 层 虚弱 . sp 2-额外给予1层 易伤 ."; //卡面描述

    private static final int COST = 0; //消耗
    private static final int POOL = 0; //有此卡的池

    public Observe_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.OBSERVE_BLACK), COST,
                DESCRIPTION, AbstractCard.CardType.SKILL,
                AbstractCardEnum.BLACK, AbstractCard.CardRarity.BASIC,
                AbstractCard.CardTarget.ENEMY, POOL);
        this.baseBlock = 3;
        this.baseMagicNumber = 1;
        // magicNumber starts equal to baseMagicNumber, so the !M! in the description shows the
        // right Weak count from the start.
        this.magicNumber = this.baseMagicNumber;
    }

    public AbstractCard makeCopy()
    {
        return new Observe_Black();
    }

    public void upgrade()
    {
        // The upgraded check keeps a second call from stacking the bonuses.
        if (!this.upgraded) {
            upgradeName();
            upgradeBlock(3);
            upgradeMagicNumber(1);
        }
    }

    public void use(AbstractPlayer p, AbstractMonster m)
    {
        AbstractDungeon.actionManager.addToBottom(new GainBlockAction(p, p, this.block));
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(m, p, new WeakPower(m, this.magicNumber, false), this.magicNumber));
        // Sp is checked as the card is played, before any queued action resolves. With Sp 3, the
        // enemy also gets 1 Vulnerable and Sp drops to 1; with Sp 1, nothing extra happens.
        if (ReturnPowerNumberAction.ReturnPowerNumber("Sp") >= 2)
        {
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(m, p, new VulnerablePower(m, 1, false), 1));
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new SpPower(p, -2), -2));
        }
    }

}
