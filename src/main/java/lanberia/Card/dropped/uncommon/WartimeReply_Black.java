/*
 * Defines an uncommon two-cost power card that, when played, queues magicNumber stacks of
 * WartimeReplyPower on the player.
 */
package lanberia.Card.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.WartimeReplyPower;
import lanberia.lanberiaMod;

public class WartimeReply_Black extends CustomCard {
    //卡牌的ID
    public static final String ID = "WartimeReply_B";
    //卡牌名称
    public static final String NAME = "战时回复";
    //卡牌说明
    public static final String DESCRIPTION = "获得 !M! 层 战时回复 . sp 0.";
    //卡牌费用
    private static final int COST = 2;
    //卡池
    private static final int POOL = 1;

    //初始化
    public WartimeReply_Black() {
       super(ID, NAME, lanberiaMod.makePath(lanberiaMod.WARTIMEREPLY_BLACK), COST, DESCRIPTION,
               AbstractCard.CardType.POWER, AbstractCardEnum.BLACK, AbstractCard.CardRarity.UNCOMMON,
               AbstractCard.CardTarget.SELF, POOL);
       // One stack per play, two after upgrade. The cost stays at 2 either way.
       baseMagicNumber = 1;
       magicNumber = baseMagicNumber;
    }
    //复制卡牌
    @Override
    public AbstractCard makeCopy() {
        return new WartimeReply_Black();
    }

    //卡牌升级
    @Override
    public void upgrade() {
        if (!upgraded){
            upgradeName();
            // Raises the stack count from 1 to 2, which also updates the !M! value in the
            // description.
            upgradeMagicNumber(1);
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The player is target, source and owner. magicNumber is passed both as the power's amount
        // and as the stack amount, so a second play adds to any existing stacks.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new WartimeReplyPower(p, magicNumber), magicNumber));
    }
}
