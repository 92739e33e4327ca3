/*
 * Uncommon skill that queues DoubleCutPower on the player with magicNumber stacks; any effect of
 * those stacks is handled by DoubleCutPower, not by this class.
 */
package lanberia.Card.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.DoubleCutPower;
import lanberia.lanberiaMod;

public class DoubleCut_Black extends CustomCard {
    public static final String ID = "DoubleCut_B";
    public static final String NAME = "双刃";
    public static final String DESCRIPTION = "你接下来使用的 !M! 张非能力卡将打出2次. sp 0.";
    private static final int COST = 2;
    private static final int POOL = 1;

    public DoubleCut_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.DOUBLECUT_BLACK),
                COST,DESCRIPTION,
                CardType.SKILL, AbstractCardEnum.BLACK,
                CardRarity.UNCOMMON, CardTarget.SELF,POOL);
        baseMagicNumber = 1;
        magicNumber = baseMagicNumber;
    }

    @Override
    public AbstractCard makeCopy() {
        return new DoubleCut_Black();
    }

    @Override
    public void upgrade() {
        if (!upgraded){
            upgradeName();
            // Upgrading lowers the cost from 2 to 1, since upgradeBaseCost sets the new cost
            // rather than subtracting from it, and raises the stacks from 1 to 2.
            upgradeBaseCost(1);
            upgradeMagicNumber(1);
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // magicNumber is read when use runs, so an upgrade made mid-combat shows in the stack
        // count.
        AbstractDungeon.actionManager.addToBottom(
                new ApplyPowerAction(p,p,new DoubleCutPower(p,magicNumber),magicNumber));
    }
}
