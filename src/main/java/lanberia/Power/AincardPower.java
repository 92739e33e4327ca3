/*
 * Player power that counts each card played as one experience point. Each time the counter reaches
 * the current threshold, it queues one stack of LvPower. After every card, the threshold is
 * re-derived from the LvPower count that ReturnPowerNumberAction returns: 3 at first, then 5, 6
 * and 8 for levels 1 to 3, and 999 from level 4 on. The experience counter and threshold are
 * per-instance fields kept apart from amount, which only stackPower changes.
 */
package lanberia.Power;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.powers.AbstractPower;

import lanberia.Action.ReturnPowerNumberAction;

public class AincardPower extends AbstractPower {
    public static final String POWER_ID = "AincardPower";
    public static final String NAME = "艾因格朗特";
    public static final String[] DESCRIPTIONS = new String[]{"现在经验点数为", "点.升级至下一级需要", "点经验."};


    //初始状态下所需点数为3；等级1时为5；等级2时为6；等级3时为8；等级4及以上为999
    private int EXP_AMT = 0;
    /**
     * This threshold applies only until the LvPower count reaches 1; onAfterCardPlayed replaces it
     * after that.
     */
    private int EXP_UP_AMT = 3;

    public AincardPower(AbstractCreature owner, int amount){
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;

        this.updateDescription();
        this.img = ImageMaster.loadImage("img/powers/Aincard.png");
    }

    public void updateDescription() {
        this.description = DESCRIPTIONS[0] + EXP_AMT + DESCRIPTIONS[1] + EXP_UP_AMT + DESCRIPTIONS[2];
    }


    @Override
    public void onAfterCardPlayed(AbstractCard card) {
        flash();
        EXP_AMT++;
        if(EXP_AMT >= EXP_UP_AMT){
            // addToTop queues the level-up ahead of pending actions instead of applying it here.
            AbstractDungeon.actionManager.addToTop(new ApplyPowerAction(AbstractDungeon.player, AbstractDungeon.player,new LvPower(AbstractDungeon.player,1),1));
            // Subtracts the threshold rather than resetting the counter, so any surplus carries
            // over. For example, 3 points against a threshold of 3 leaves 0.
            EXP_AMT -= EXP_UP_AMT;
            updateDescription();
        }
        // A count of 1, 2 or 3 maps to 5, 6 or 8, and 4 or more maps to 999. A count of 0 or less
        // keeps the current threshold.
        if(ReturnPowerNumberAction.ReturnPowerNumber("LvPower") == 1){
            EXP_UP_AMT = 5;
        }else if (ReturnPowerNumberAction.ReturnPowerNumber("LvPower") == 2){
            EXP_UP_AMT = 6;
        }else if (ReturnPowerNumberAction.ReturnPowerNumber("LvPower") == 3){
            EXP_UP_AMT = 8;
        }else if(ReturnPowerNumberAction.ReturnPowerNumber("LvPower") >= 4){
            EXP_UP_AMT = 999;
        }
        updateDescription();
    }


    /**
     * Grows only amount and pops the font. It changes neither the experience counter nor the
     * threshold, and it does not refresh the description.
     */
    public void stackPower(int stackAmount)
    {    
        fontScale = 8.0F;    
        amount += stackAmount;    
    }




}
