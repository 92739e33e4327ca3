/*
 * Card that queues Plated Armor on the player equal to the value ReturnPowerNumberAction reports
 * for Dexterity, raised to at least 5, and then exhausts. When the "Sp" value is at least 9, the
 * minimum rises to 10 and a SpPower of -9 is queued to pay for it. applyPowers and
 * calculateCardDamage both reload the magic number and switch between a fixed-5 text and a !M!
 * text. use and onMoveToDiscard put the static DESCRIPTION back.
 */
package lanberia.Card.dropped.rare;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.DexterityPower;
import com.megacrit.cardcrawl.powers.PlatedArmorPower;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class Concert_Black extends CustomCard {
    public static final String ID="Concert_B";
    public static final String NAME="协力";
    public static final String DESCRIPTION="获得当前 敏捷 层数的 多层护甲 ,最少5层. 消耗 . sp 9-最少10层.";
    private static final int COST=3;
    private static final int POOL=2;
    public Concert_Black(){
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.CONCERT_BLACK), COST,DESCRIPTION , CardType.SKILL
                ,AbstractCardEnum.BLACK, CardRarity.RARE, CardTarget.SELF,POOL);
        // Zero is only a placeholder, because applyPowers and use overwrite it with the current
        // Dexterity value.
        baseMagicNumber=0;
        magicNumber=baseMagicNumber;
        this.exhaust=true;
    }
    public AbstractCard makeCopy(){
        return new Concert_Black();
    }
    public void upgrade(){
        if(!this.upgraded) {
            upgradeName();
            // Upgrading only lowers the cost from 3 to 2, and the armor formula stays the same.
            upgradeBaseCost(2);
        }
    }
    public void use(AbstractPlayer p, AbstractMonster m){
        baseMagicNumber= ReturnPowerNumberAction.ReturnPowerNumber(DexterityPower.POWER_ID);
        magicNumber=baseMagicNumber;
        calculateCardDamage(m);
        // The minimums change only magicNumber, so baseMagicNumber keeps the raw Dexterity value.
        // For example, Dexterity 3 gives 5 layers, Dexterity 7 with Sp 9 or more gives 10, and
        // Dexterity 12 with Sp 9 stays 12.
        if(magicNumber<5)
        {
            magicNumber=5;
        }

        if(ReturnPowerNumberAction.ReturnPowerNumber("Sp")>=9)
        {
            if(magicNumber<10)
            {
                magicNumber=10;
            }

            // The Sp cost is queued before the armor, so bottom-of-queue order resolves it first.
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new SpPower(p,-9),-9));
        }
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new PlatedArmorPower(p,magicNumber),magicNumber));
        // This puts the static text back, because calculateCardDamage above and applyPowers
        // replaced it with a preview version.
        this.rawDescription = DESCRIPTION;
        initializeDescription();
    }
    public void applyPowers() {
        baseMagicNumber= ReturnPowerNumberAction.ReturnPowerNumber(DexterityPower.POWER_ID);
        magicNumber=baseMagicNumber;
        super.applyPowers();
        // The preview checks only the Dexterity minimum of 5. The Sp minimum of 10 is decided in
        // use and does not appear in this text.
        if(baseMagicNumber<5)
        {
            this.rawDescription = "获得5层 多层护甲 . 消耗 . sp 9-最少10层.";
        }
        else
        {
            this.rawDescription = "获得 !M! 层 多层护甲 . 消耗 . sp 9-最少10层.";
        }
        initializeDescription();
    }
    public void onMoveToDiscard() {
        this.rawDescription = DESCRIPTION;
        initializeDescription();
    }
    public void calculateCardDamage(AbstractMonster mo) {
        super.calculateCardDamage(mo);
        if(baseMagicNumber<5)
        {
            this.rawDescription = "获得5层 多层护甲 . 消耗 . sp 9-最少10层.";
        }
        else
        {
            this.rawDescription = "获得 !M! 层 多层护甲 . 消耗 . sp 9-最少10层.";
        }
        initializeDescription();
    }

}
