/*
 * Defines a one-cost common self-targeted skill for the BLACK color that grants the player
 * Strength, with one extra point when the player has enough Sp. use() reads the Sp count once, at
 * play time, through ReturnPowerNumberAction.ReturnPowerNumber. If that count is at least 3, use()
 * queues a -3 SpPower application on the player before it queues the Strength gain.
 */
package lanberia.Card.dropped.common;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.StrengthPower;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class Attacker_Black extends CustomCard {

    public final static String ID = "Attacker_B";
    public final static String NAME = "攻击手";
    public static final String DESCRIPTION = "获得 !M! 层 力量 . sp 3-额外获得1点力量.";

    private final static int COST = 1;
    private final static int POOL = 1;

    public Attacker_Black() {
        super(ID,NAME,
                lanberiaMod.makePath(lanberiaMod.ATTACKER_BLACK),
                COST,DESCRIPTION,
                CardType.SKILL, AbstractCardEnum.BLACK,
                CardRarity.COMMON, CardTarget.SELF,POOL);
        // Base 2, so a play grants 2 Strength, or 3 with the Sp bonus; after upgrade() these
        // become 3 and 4.
        this.baseMagicNumber = 2;
        this.magicNumber = baseMagicNumber;
    }
    @Override
    public AbstractCard makeCopy() {
        return new Attacker_Black();
    }

    @Override
    public void upgrade() {
        // The upgraded guard keeps a second call from adding another point to magicNumber.
        if (!this.upgraded) {
            this.upgradeName();
            this.upgradeMagicNumber(1);
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // A local copy, so the Sp bonus never changes magicNumber, which is the value the card
        // shows and reuses on later plays.
        int strength = magicNumber;
        // The count is read when the card is played, not when the queued actions resolve, so
        // actions still waiting in the queue have not yet changed it.
        if (ReturnPowerNumberAction.ReturnPowerNumber("Sp") >= 3){
            strength++;
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new SpPower(p,-3),-3));
        }
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new StrengthPower(p,strength),strength));
    }
}
