/*
 * Defines a two-cost skill card that grants block and then takes Strength away from the player,
 * where spending Sp lowers the Strength taken. use reads current Strength and Sp through
 * ReturnPowerNumberAction.ReturnPowerNumber and works out the loss. The Sp cost is queued inside
 * the branch that takes it, so it lands ahead of the block, and the Strength change is queued
 * last.
 */
package lanberia.Card.dropped.common;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.StrengthPower;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class SelfCongested_Black extends CustomCard {
    public static final String ID = "SelfCongested_B";
    public static final String NAME = "自挫锋芒";
    public static final String DESCRIPTION = "获得 !B! 点格挡,消耗 !M! 层 力量 . sp 4-少消耗1层 力量. ";
    private static final int COST = 2;
    private static final int POOL = 1;


    public SelfCongested_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.SELFCONGESTED_BLACK), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.BLACK, CardRarity.COMMON, CardTarget.SELF, POOL);

        // Base values are 15 block and a Strength loss of 3; upgrading raises them to 25 and 5.
        this.baseBlock = 15;
        this.baseMagicNumber = 3;
        magicNumber = baseMagicNumber;

    }

    @Override
    public AbstractCard makeCopy() {

        return new SelfCongested_Black();
    }

    @Override
    public void upgrade() {
        if (!this.upgraded) {
            this.upgradeName();
            this.upgradeBlock(10);
            this.upgradeMagicNumber(2);
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The loss starts at magicNumber and is cut to the current Strength when Strength is
        // lower. It therefore never exceeds the Strength held, and it is 0 when Strength is 0 or
        // below. Example: magicNumber 3, Strength 5 and Sp 6 give a loss of 2, with 4 Sp spent.
        int strengthLoss = magicNumber;

        if(ReturnPowerNumberAction.ReturnPowerNumber("Strength") >magicNumber) {
            if(ReturnPowerNumberAction.ReturnPowerNumber("Sp") >= 4) {
                strengthLoss--;
                AbstractDungeon.actionManager.addToBottom(new
                        ApplyPowerAction(p,p,new SpPower(p,-4),-4));
            }
        }else if (ReturnPowerNumberAction.ReturnPowerNumber("Strength") > 0
                && ReturnPowerNumberAction.ReturnPowerNumber("Strength") <= magicNumber) {
            // With Strength 1 to magicNumber, the loss is the current Strength instead.
            // Example: Strength 2 and Sp 5 gives a loss of 1.
            strengthLoss = p.getPower("Strength").amount;
            if (ReturnPowerNumberAction.ReturnPowerNumber("Sp") >= 4) {
                strengthLoss--;
                AbstractDungeon.actionManager.addToBottom(new
                        ApplyPowerAction(p, p, new SpPower(p, -4),-4));
            }
        }else{
            // With Strength of 0 or less nothing is taken, and the Strength action below is queued
            // with an amount of 0.
            strengthLoss =0;

        }

        // block is the value the base card computed from baseBlock and the player's powers, such
        // as Dexterity.
        AbstractDungeon.actionManager.addToBottom(new GainBlockAction(p, p, block));
        AbstractDungeon.actionManager.addToBottom(
                new ApplyPowerAction(p, p, new StrengthPower(p, -strengthLoss), -strengthLoss));

    }


}
