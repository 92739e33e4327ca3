/*
 * Uncommon power card that reads the player's Strength and Dexterity amounts at play time, works
 * out how much to add to each, and queues one ApplyPowerAction per stat, Dexterity first. Play is
 * refused unless the reported LvPower amount is at least 2.
 */
package lanberia.Card.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.DexterityPower;
import com.megacrit.cardcrawl.powers.StrengthPower;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.lanberiaMod;

public class Beater_Black extends CustomCard {
    public static final String ID = "Beater_B";
    public static final String NAME = "封弊者";
    public static final String DESCRIPTION = "将你 力量 或 敏捷 中增加层数最高的翻倍.层数一致则各加一半.将减少的 力量 或 敏捷 清除.需求 等级2 . sp 0.";
    private static final int COST = 2;
    private static final int POOL = 1;

    public Beater_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.BEATER_BLACK),
                COST,DESCRIPTION,
                AbstractCard.CardType.POWER, AbstractCardEnum.BLACK,
                AbstractCard.CardRarity.UNCOMMON, AbstractCard.CardTarget.SELF,POOL);
        baseMagicNumber = 1;
        magicNumber = baseMagicNumber;
    }

    @Override
    public AbstractCard makeCopy() {
        return new Beater_Black();
    }

    @Override
    public void upgrade() {
        if (!upgraded){
            upgradeName();
            upgradeMagicNumber(1);
            rawDescription = "将你 力量 或 敏捷 中增加层数最高的变成三倍.层数一致则各加一半.将减少的 力量 或 敏捷 清除.需求 等级3 . sp 0.";
            this.initializeDescription();
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        int STR_AMT = ReturnPowerNumberAction.ReturnPowerNumber("Strength");
        int DEX_AMT = ReturnPowerNumberAction.ReturnPowerNumber("Dexterity");
        // Amounts to add: boost the higher positive stat, cancel out negative ones
        if (DEX_AMT > 0 && STR_AMT > 0){
            if (DEX_AMT > STR_AMT){
                // The stat times magicNumber is added on top of itself. With Dexterity 4, Strength
                // 2 and magicNumber 1, this adds 4 Dexterity (total 8) and nothing to Strength;
                // upgraded, magicNumber 2 adds 8 (total 12).
                DEX_AMT *= magicNumber;
                STR_AMT = 0;
            } else if (STR_AMT > DEX_AMT){
                STR_AMT *= magicNumber;
                DEX_AMT = 0;
            } else {
                // On a tie each stat gains half its amount, rounded down by integer division: 5
                // and 5 each gain 2, while 1 and 1 gain 0.
                STR_AMT = STR_AMT / 2 ;
                DEX_AMT = DEX_AMT / 2 ;
            }
        } else if (DEX_AMT <= 0 && STR_AMT >0 ){
            STR_AMT *= magicNumber;
            // A zero or negative stat is negated so the added amount brings it back to zero;
            // Dexterity -3 gets +3, and Dexterity 0 gets an application of 0.
            DEX_AMT = - DEX_AMT;
        } else if (DEX_AMT >0 && STR_AMT <= 0){
            STR_AMT = - STR_AMT;
            DEX_AMT *= magicNumber;
        } else {
            // With neither stat positive, both are only reset to zero and nothing is multiplied.
            STR_AMT = - STR_AMT;
            DEX_AMT = - DEX_AMT;
        }

        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,
                p,new DexterityPower(p,DEX_AMT),DEX_AMT));
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,
                p,new StrengthPower(p,STR_AMT),STR_AMT));
    }

    @Override
    public boolean canUse(AbstractPlayer p, AbstractMonster m) {
        boolean canUse = super.canUse(p, m);
        if (!canUse){
            return false;
        }

        // This level check runs only after the base playability check passes, so cantUseMessage is
        // set here only for the level reason.
        if (ReturnPowerNumberAction.ReturnPowerNumber("LvPower") < 2){
            canUse = false;
            cantUseMessage = "等级不足";
        }

        return canUse;
    }
}
