/*
 * Defines a one-cost common self-targeted skill that gains Block, draws cards and then makes the
 * player discard one. When Sp is at least 4 at play time, one more card is drawn. A -4 SpPower
 * application is also queued between the Block and the draw.
 */
package lanberia.Card.dropped.common;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.DiscardAction;
import com.megacrit.cardcrawl.actions.common.DrawCardAction;
import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class Opportunistic_Black extends CustomCard {

    public final static String ID = "Opportunistic_B";
    public final static String NAME = "伺机";
    public static final String DESCRIPTION = "获得 !B! 点格挡.抽 !M! 张卡,弃1张卡. sp 4-额外抽取一张卡.";

    private final static int COST = 1;
    private final static int POOL = 1;

    public Opportunistic_Black() {
        super(ID,NAME,
                lanberiaMod.makePath(lanberiaMod.OPPORTUNISTIC_BLACK),
                COST,DESCRIPTION,
                CardType.SKILL, AbstractCardEnum.BLACK,
                CardRarity.COMMON, CardTarget.SELF,POOL);
        // Block 6 and draw 1 at base; upgrade() makes them 9 and 2. The Sp bonus adds one draw, so
        // an upgraded play with enough Sp draws 3.
        this.baseBlock = 6;
        this.baseMagicNumber = 1;
        this.magicNumber = baseMagicNumber;
    }
    @Override
    public AbstractCard makeCopy() {
        return new Opportunistic_Black();
    }

    @Override
    public void upgrade() {
        if (!this.upgraded) {
            this.upgradeName();
            this.upgradeBlock(3);
            this.upgradeMagicNumber(1);
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // A local copy, so the bonus draw never changes magicNumber itself.
        int draw = magicNumber;
        AbstractDungeon.actionManager.addToBottom(new GainBlockAction(p,p,block));
        if (ReturnPowerNumberAction.ReturnPowerNumber("Sp") >= 4){
            draw++;
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new SpPower(p,-4),-4));
        }
        AbstractDungeon.actionManager.addToBottom(new DrawCardAction(p,draw));
        // Queued after the draw, so the discard choice includes the newly drawn cards. The false
        // argument means the player picks the card, not a random pick.
        AbstractDungeon.actionManager.addToBottom(new DiscardAction(p,p,1,false));
    }
}
