/*
 * Defines an uncommon BLACK Skill, exhausted on play, that converts the player's Block into Plated
 * Armor. use() caps the amount at the Block currently held. It then queues that much negative
 * Block, followed by Plated Armor, with an optional Sp-funded bonus of 4.
 */
package lanberia.Card.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.PlatedArmorPower;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class HighSpeedReaction_Black extends CustomCard {
    public static final String ID = "HighSpeedReaction_B";
    public static final String NAME = "高速反应";
    public static final String DESCRIPTION = "最多将 !M! 层 护甲 转换为 !M! 层 多层护甲 . 消耗 . sp 5-额外多获得4层 多层护甲 .";
    private static final int COST = 2;
    private static final int POOL = 1;
    public HighSpeedReaction_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.HIGHSPEEDREACTION_BLACK),COST,DESCRIPTION, CardType.SKILL, AbstractCardEnum.BLACK,CardRarity.UNCOMMON,CardTarget.SELF, POOL);
        // This sets a cap of 10 Block converted per play; upgrade() leaves it unchanged.
        baseMagicNumber=10;
        magicNumber=baseMagicNumber;
        exhaust =true;
    }
    @Override
    public AbstractCard makeCopy(){
        return new HighSpeedReaction_Black();
    }
    @Override
    public void upgrade(){
        if(!upgraded){
            upgradeName();
            // The upgrade only lowers the cost from 2 to 1.
            upgradeBaseCost(1);
        }
    }
    @Override
    public void use(AbstractPlayer p, AbstractMonster m){
        // If the player holds less Block than the cap, the amount shrinks to that Block. For
        // example, with 6 Block the amount becomes 6, so 6 Block is removed and 6 Plated Armor is
        // given. This assignment changes magicNumber on the card itself.
        if (magicNumber>p.currentBlock)
            magicNumber=p.currentBlock;
        // Block is removed by queuing a negative GainBlockAction for the capped amount, so the
        // conversion takes off only Block the player actually has.
        AbstractDungeon.actionManager.addToBottom(new GainBlockAction(p,p,-magicNumber));
        // At 5 or more Sp, pay 5 Sp and add 4 more Plated Armor. For example, converting 10 Block
        // gives 14 Plated Armor.
        if(ReturnPowerNumberAction.ReturnPowerNumber("Sp")>=5){
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new PlatedArmorPower(p,magicNumber+4),magicNumber+4));
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new SpPower(p,-5),-5));
        }
        else
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new PlatedArmorPower(p,magicNumber),magicNumber));
    }

}
