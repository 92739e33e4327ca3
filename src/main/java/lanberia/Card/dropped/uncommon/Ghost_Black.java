/*
 * Defines an uncommon BLACK Skill that queues three steps in order: discard one card, an optional
 * Sp payment, then a DualWieldAction that copies a card chosen from hand. The Sp check happens
 * when use() runs, so it sees the Sp from before the discard resolves.
 */
package lanberia.Card.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.DiscardAction;
import com.megacrit.cardcrawl.actions.unique.DualWieldAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class Ghost_Black extends CustomCard {
    public static final String ID = "Ghost_B";
    public static final String NAME = "幽灵";
    public static final String DESCRIPTION = "丢弃一张牌.将手中的一张非技能卡复制 !M! 张. sp 6-额外多复制1张卡.";
    private static final int COST = 1;
    private static final int POOL = 1;
    public Ghost_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.GHOST_BLACK),COST,DESCRIPTION, CardType.SKILL, AbstractCardEnum.BLACK,CardRarity.UNCOMMON,CardTarget.SELF, POOL);
        // A base of 1 copy; upgrade() adds one.
        baseMagicNumber=1;
        magicNumber=baseMagicNumber;

    }
    @Override
    public AbstractCard makeCopy(){
        return new Ghost_Black();
    }
    @Override
    public void upgrade(){
        if(!upgraded){
            upgradeName();
            upgradeMagicNumber(1);
        }
    }
    @Override
    public void use(AbstractPlayer p, AbstractMonster m){
        int copies = magicNumber;
        // This is queued first, so the discard resolves before the copy choice, and the card to
        // copy is picked from the hand that remains.
        AbstractDungeon.actionManager.addToBottom(new DiscardAction(p,p,1,false));
        // At 6 or more Sp, 6 Sp is paid as a negative SpPower and one more copy is made. For
        // example, 8 Sp on an upgraded card gives 3 copies and leaves 2 Sp.
        if(ReturnPowerNumberAction.ReturnPowerNumber("Sp")>=6){
            copies++;
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new SpPower(p,-6),-6));
        }
        // The copy count: 1 at base, 2 upgraded, plus one with the Sp bonus.
        AbstractDungeon.actionManager.addToBottom(new DualWieldAction(p,copies));
    }

}
