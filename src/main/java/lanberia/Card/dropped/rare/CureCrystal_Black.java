/*
 * Exhausting card that heals the player by a fraction of max health and queues removal of Strength
 * and Dexterity. The heal amount is computed at once from current and max health. The removals and
 * then the heal are queued in that order, so both powers are gone before the heal resolves.
 */
package lanberia.Card.dropped.rare;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.HealAction;
import com.megacrit.cardcrawl.actions.common.RemoveSpecificPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.DexterityPower;
import com.megacrit.cardcrawl.powers.StrengthPower;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.lanberiaMod;

public class CureCrystal_Black extends CustomCard {
    public static final String ID="CureCrystal_B";
    public static final String NAME="治愈水晶";
    public static final String DESCRIPTION="如果当前不高于四分之一,回复一半的生命.否则回复四分之一的生命. 固定消耗 所有 力量  敏捷 增益效果. 消耗 . sp 0.";
    private static final int COST=3;
    private static final int POOL=2;
    public CureCrystal_Black(){
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.CURECRYSTAL_BLACK), COST,DESCRIPTION , CardType.SKILL
                ,AbstractCardEnum.BLACK, CardRarity.RARE, CardTarget.SELF,POOL);
        this.exhaust=true;
    }
    public AbstractCard makeCopy(){
        return new CureCrystal_Black();
    }
    public void upgrade(){
        if(!this.upgraded) {
            upgradeName();
            // Upgrading only lowers the cost from 3 to 2, and the heal fractions are unchanged.
            upgradeBaseCost(2);
        }
    }
    public void use(AbstractPlayer p, AbstractMonster m){
        int amount=0;
        // Integer division rounds down. With 70 max health the threshold is 17, so at 17 health
        // the heal is 70/2 = 35, and at 18 it is 70/4 = 17.
        if(p.currentHealth<=p.maxHealth/4)
        {
            amount=p.maxHealth/2;
        }
        else
        {
            amount=p.maxHealth/4;
        }
        // Removal is queued only when the reported Strength value is zero or more, so a negative
        // Strength stays in place.
        if(ReturnPowerNumberAction.ReturnPowerNumber(StrengthPower.POWER_ID)>=0)
        {
            AbstractDungeon.actionManager.addToBottom(new RemoveSpecificPowerAction(p,p,StrengthPower.POWER_ID));
        }
        // Dexterity follows the same rule, so only a negative value survives the card.
        if(ReturnPowerNumberAction.ReturnPowerNumber(DexterityPower.POWER_ID)>=0)
        {
            AbstractDungeon.actionManager.addToBottom(new RemoveSpecificPowerAction(p,p,DexterityPower.POWER_ID));
        }
        AbstractDungeon.actionManager.addToBottom(new HealAction(p,p,amount));
    }

}
