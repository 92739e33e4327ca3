/*
 * Defines a one-cost common skill that lowers a targeted enemy's Strength and puts a
 * BrokenRibsPower on the enemy, with an amount of half the Strength lost. If the Sp count is at
 * least 3 at play time, the enemy loses 2 more Strength through a separate StrengthPower
 * application, and the player gets a -3 SpPower application.
 */
package lanberia.Card.dropped.common;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.StrengthPower;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.BrokenRibsPower;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class BrokenRibs_Black extends CustomCard {

    public final static String ID = "BrokenRibs_B";
    public final static String NAME = "断臂";
    public static final String DESCRIPTION = "使敌人失去 !M! 点 力量 ,失去的 力量 一定回合内恢复. sp 3-失去2层力量，无法被恢复.";

    private final static int COST = 1;
    private final static int POOL = 1;
    /**
     * use() recomputes this from magicNumber on every play, so it carries nothing between plays;
     * each copy from makeCopy() starts at 0.
     */
    private int TURN_AMT = 0;

    public BrokenRibs_Black() {
        super(ID,NAME,
                lanberiaMod.makePath(lanberiaMod.BROKENRIBS_BLACK),
                COST,DESCRIPTION,
                CardType.SKILL, AbstractCardEnum.BLACK,
                CardRarity.COMMON, CardTarget.ENEMY,POOL);
        this.baseMagicNumber = 4;
        this.magicNumber = baseMagicNumber;
    }
    @Override
    public AbstractCard makeCopy() {
        return new BrokenRibs_Black();
    }

    @Override
    public void upgrade() {
        if (!this.upgraded) {
            this.upgradeName();
            this.upgradeMagicNumber(4);
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Integer division: the base 4 gives 2, and the upgraded 8 gives 4.
        TURN_AMT = magicNumber/2;
        // Both powers placed on the enemy name the enemy itself as their source, not the player.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(m,m,new StrengthPower(m,-magicNumber),-magicNumber));
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(m,m,new BrokenRibsPower(m,TURN_AMT,false),TURN_AMT));
        if (ReturnPowerNumberAction.ReturnPowerNumber("Sp")>=3){
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(m,m,new StrengthPower(m,-2),-2));
            // addToTop puts the Sp deduction ahead of the Strength and BrokenRibs actions queued
            // at the bottom, so it resolves before them.
            AbstractDungeon.actionManager.addToTop(new ApplyPowerAction(p,p,new SpPower(p,-3),-3));
        }
    }
}
