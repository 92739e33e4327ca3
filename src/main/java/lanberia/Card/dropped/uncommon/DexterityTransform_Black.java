/*
 * Uncommon skill that trades Dexterity for 3 stacks of Exercise2Power. The cost is magicNumber (3,
 * or 2 upgraded). If the reported Dexterity is below that cost, use queues nothing and only shows
 * a thought bubble. When the reported Sp is at least 5, 5 Sp is removed and the Dexterity cost
 * drops by one.
 */
package lanberia.Card.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.DexterityPower;
import com.megacrit.cardcrawl.vfx.ThoughtBubble;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.Exercise2Power;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class DexterityTransform_Black extends CustomCard {
    public static final String ID = "DexterityTransform_B";
    public static final String NAME = "敏捷转化";
    public static final String DESCRIPTION = " 固定消耗 !M! 层 敏捷 ,获得3层 锻炼脚力 . sp 5-少消耗1层 敏捷 .";
    private static final int COST = 1;
    private static final int POOL = 1;

    public DexterityTransform_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.DEXTERITYTRANSFORM_BLACK),
                COST,DESCRIPTION,
                AbstractCard.CardType.SKILL, AbstractCardEnum.BLACK,
                AbstractCard.CardRarity.UNCOMMON, AbstractCard.CardTarget.SELF,POOL);
        baseMagicNumber = 3;
        magicNumber = baseMagicNumber;
    }

    @Override
    public AbstractCard makeCopy() {
        return new DexterityTransform_Black();
    }

    @Override
    public void upgrade() {
        if (!upgraded){
            upgradeName();
            upgradeMagicNumber(-1);
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        int dexterityCost = magicNumber;
        // The check compares against the full cost, not the Sp-reduced one, so Dexterity 2 with
        // cost 3 fails even when 5 Sp would lower the cost to 2.
        if (ReturnPowerNumberAction.ReturnPowerNumber("Dexterity")>=magicNumber){
            if (ReturnPowerNumberAction.ReturnPowerNumber("Sp") >=5){
                dexterityCost--;
                AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new SpPower(p, -5),-5));
            }
            // Dexterity is lowered by applying a negative DexterityPower; base cost 3 with 5 Sp
            // gives -2 Dexterity.
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,
                    new DexterityPower(p,-dexterityCost),-dexterityCost));
            AbstractDungeon.actionManager.addToBottom
                    (new ApplyPowerAction(p,p,new Exercise2Power(p,3),3));
        } else {
            // ThoughtBubble shows the text at the player's dialog position for 3 seconds.
            AbstractDungeon.effectList.add(
                    new ThoughtBubble(p.dialogX,p.dialogY,3.0f,"敏捷不足",true));
        }
    }
}
