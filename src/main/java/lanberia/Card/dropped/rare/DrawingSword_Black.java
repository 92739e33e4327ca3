/*
 * Exhausting skill that hands its magic number, which is 2, or 3 once upgraded, to
 * DrawingSwordAction. That action is queued at the bottom of the action manager and carries out
 * the cost reduction itself.
 */
package lanberia.Card.dropped.rare;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import lanberia.Action.DrawingSwordAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.lanberiaMod;

public class DrawingSword_Black extends CustomCard {
    public static final String ID="DrawingSword_B";
    public static final String NAME="拔刀";
    public static final String DESCRIPTION="本回合内将当前手牌费用减少 !M! 点. 消耗 . sp 0.";
    private static final int COST=2;
    private static final int POOL=2;
    public DrawingSword_Black(){
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.DRAWINGSWORD_BLACK), COST,DESCRIPTION , CardType.SKILL
                ,AbstractCardEnum.BLACK, CardRarity.RARE, CardTarget.SELF,POOL);
        baseMagicNumber=2;
        magicNumber=baseMagicNumber;
        this.exhaust=true;
    }
    public AbstractCard makeCopy(){
        return new DrawingSword_Black();
    }
    public void upgrade(){
        if(!this.upgraded) {
            upgradeName();
            // The upgrade raises the amount passed to the action by one and leaves the cost at 2.
            upgradeMagicNumber(1);
        }
    }
    public void use(AbstractPlayer p, AbstractMonster m){
        // The current magicNumber is read when the card is played, so an upgraded copy sends 3.
        AbstractDungeon.actionManager.addToBottom(new DrawingSwordAction(magicNumber));
    }
}
