/*
 * Defines a one-cost common skill aimed at an enemy that hands its whole effect to
 * DefensiveStanceAction. The action receives the magic number, the targeted monster and the
 * player.
 */
package lanberia.Card.dropped.common;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import lanberia.Action.DefensiveStanceAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.lanberiaMod;

public class DefensiveStance_Black extends CustomCard {

    public final static String ID = "DefensiveStance_B";
    public final static String NAME = "防御姿态";
    public static final String DESCRIPTION = "如果一名敌人的意图是攻击,获得 !M! 点 敏捷 . sp 4-额外获得2层敏捷.";

    private final static int COST = 1;
    private final static int POOL = 1;

    public DefensiveStance_Black() {
        super(ID,NAME,
                lanberiaMod.makePath(lanberiaMod.DEFENSIVESTANCE_BLACK),
                COST,DESCRIPTION,
                CardType.SKILL, AbstractCardEnum.BLACK,
                CardRarity.COMMON, CardTarget.ENEMY,POOL);
        // 3 at base and 4 after upgrade(). This is the only number the card passes on, and the
        // card itself checks no Sp threshold.
        this.baseMagicNumber = 3;
        this.magicNumber = baseMagicNumber;
    }
    @Override
    public AbstractCard makeCopy() {
        return new DefensiveStance_Black();
    }

    @Override
    public void upgrade() {
        if (!this.upgraded) {
            this.upgradeName();
            this.upgradeMagicNumber(1);
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Queued at the bottom, so the action runs after whatever is already waiting in the queue,
        // not at the moment the card is played.
        AbstractDungeon.actionManager.addToBottom(new DefensiveStanceAction(magicNumber,m,p));
    }
}
