/*
 * Defines an uncommon one-cost power card for the BLACK pool. When played on an enemy, it queues
 * an ApplyPowerAction that puts magicNumber stacks of TrackPower on that enemy.
 */
package lanberia.Card.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.TrackPower;
import lanberia.lanberiaMod;

public class Track_Black extends CustomCard {
    //卡牌的ID
    public static final String ID = "Track_B";
    //卡牌名称
    public static final String NAME = "追踪";
    //卡牌说明
    public static final String DESCRIPTION = "给予敌人 !M! 层 追踪 . sp 0.";
    //卡牌费用
    private static final int COST = 1;
    //卡池
    private static final int POOL = 1;

    //初始化
    public Track_Black() {
       super(ID, NAME, lanberiaMod.makePath(lanberiaMod.TRACK_BLACK), COST, DESCRIPTION,
               AbstractCard.CardType.POWER, AbstractCardEnum.BLACK, AbstractCard.CardRarity.UNCOMMON,
               AbstractCard.CardTarget.ENEMY, POOL);
       // One stack per play. The upgrade does not change it, so the !M! slot always shows 1.
       baseMagicNumber = 1;
       magicNumber = baseMagicNumber;
    }
    //复制卡牌
    @Override
    public AbstractCard makeCopy() {
        return new Track_Black();
    }

    //卡牌升级
    @Override
    public void upgrade() {
        if (!upgraded){
            upgradeName();
            // Upgrading only lowers the cost from 1 to 0, and upgradeName sets upgraded so repeat
            // calls do nothing.
            upgradeBaseCost(0);
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The enemy owns the Track power, with the player as its source. The action is appended
        // after anything already queued.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(m,p,new TrackPower(m, magicNumber)));
    }
}
