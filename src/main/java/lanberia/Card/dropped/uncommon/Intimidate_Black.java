/*
 * Defines an uncommon BLACK Skill, exhausted on play, that queues 99 Vulnerable on the targeted
 * enemy with the player as the source. It has no Sp check.
 */
package lanberia.Card.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.VulnerablePower;

import lanberia.Patches.AbstractCardEnum;
import lanberia.lanberiaMod;

public class Intimidate_Black extends CustomCard {
    public static final String ID ="Intimidate_B";
    public static final String NAME = "恐吓";
    public static final String DESCRIPTION = "给予99层 易伤 . 消耗 . sp 0.";
    private static final int COST = 1;
    private static final int POOL = 1;
    public Intimidate_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.INTIMIDATE_BLACK),COST,DESCRIPTION, CardType.SKILL, AbstractCardEnum.BLACK,CardRarity.UNCOMMON,CardTarget.ENEMY, POOL);
        // Exhaust removes the card from the deck for the rest of combat after one play.
        this.exhaust=true;
    }
    @Override
    public AbstractCard makeCopy(){
        return new Intimidate_Black();
    }
    @Override
    public void upgrade(){
        if(!upgraded){
            upgradeName();
            // The upgrade only lowers the cost from 1 to 0. The amount of 99 stays the same.
            upgradeBaseCost(0);
        }
    }
    @Override
    public void use(AbstractPlayer p, AbstractMonster m){
        // The player is the source. The false flag marks the power as not coming from a
        // monster.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(m,p,new VulnerablePower(m,99,false),99));
    }
}
