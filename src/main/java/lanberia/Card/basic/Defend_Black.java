/*
 * Basic BLACK Skill card that costs 1, targets the player and gains Block: 6 at base, 9 once
 * upgraded.
 */
package lanberia.Card.basic;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import lanberia.Patches.AbstractCardEnum;
import lanberia.lanberiaMod;

public class Defend_Black extends CustomCard
{
    public static final String ID = "Defend_B";
    public static final String NAME = "格挡"; //卡面名
    public static final String DESCRIPTION = "获得 !B! 点 格挡 . sp 0."; //卡面描述
    private static final int COST = 1; //消耗
    private static final int BLOCK_AMT = 6; //格挡数量
    private static final int UPGRADE_PLUS_BLOCK = 3; //升级后多出的格挡数
    private static final int POOL = 0; //有此卡的池

    public Defend_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.DEFEND_BLACK), COST,
                DESCRIPTION, AbstractCard.CardType.SKILL,
                AbstractCardEnum.BLACK, AbstractCard.CardRarity.BASIC,
                AbstractCard.CardTarget.SELF, POOL);
        // baseBlock is the printed value. The game derives block from it, and use passes that
        // derived block on, so Dexterity and similar effects change the amount gained.
        this.baseBlock = BLOCK_AMT;
    }

    public AbstractCard makeCopy()
    {
        // Returns a new, unupgraded instance whenever the game needs a copy of this card.
        return new Defend_Black();
    }

    public void upgrade()
    {
        upgradeName();

        // Adds 3 to baseBlock, so 6 becomes 9.
        upgradeBlock(UPGRADE_PLUS_BLOCK);
    }

    public void use(AbstractPlayer p, AbstractMonster m)
    {
        AbstractDungeon.actionManager.addToBottom(new GainBlockAction(p, p, block));
    }
}
