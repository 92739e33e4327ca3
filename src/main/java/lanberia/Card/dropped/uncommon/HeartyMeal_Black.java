/*
 * Defines an uncommon BLACK Skill that gives the player Sp. It gives magicNumber Sp, plus one more
 * when the current Sp is already at least 4. Sp is read once when use() runs, and the total is
 * queued as a single positive SpPower.
 */
package lanberia.Card.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class HeartyMeal_Black extends CustomCard {
    public static final String ID = "HeartyMeal_B";
    public static final String NAME = "饱餐";
    public static final String DESCRIPTION = "额外获得1点 sp,如果 sp 不低于4,则额外获得2点 sp . sp 0.";
    private static final int COST = 1;
    private static final int POOL = 1;
    public HeartyMeal_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.HEARTYMEAL_BLACK),COST,DESCRIPTION, CardType.SKILL, AbstractCardEnum.BLACK,CardRarity.UNCOMMON,CardTarget.SELF, POOL);
        // The base gain is 1 Sp. upgrade() leaves this unchanged.
        baseMagicNumber=1;
        magicNumber=baseMagicNumber;
    }
    @Override
    public AbstractCard makeCopy(){
        return new HeartyMeal_Black();
    }
    @Override
    public void upgrade(){
        if(!upgraded){
            upgradeName();
            // The upgrade only lowers the cost to 0.
            upgradeBaseCost(0);
        }
    }
    @Override
    public void use(AbstractPlayer p, AbstractMonster m){
        int gain = magicNumber;
        // The threshold compares against Sp before this gain applies. For example, 4 Sp queues a
        // gain of 2 and ends at 6, while 3 Sp queues 1 and ends at 4.
        if(ReturnPowerNumberAction.ReturnPowerNumber("Sp")>=4)
            gain++;
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new SpPower(p,gain),gain));
    }
}
