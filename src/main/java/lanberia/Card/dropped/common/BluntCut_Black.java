/*
 * Defines a one-cost common skill aimed at an enemy: the player gains Block and the target gets
 * Vulnerable. When the Sp count read at play time is at least 3, the target also gets one Weak and
 * the player gets a -3 SpPower application. Every effect goes to the bottom of the action queue,
 * so the effects resolve in the order Block, Vulnerable, Weak, Sp.
 */
package lanberia.Card.dropped.common;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.VulnerablePower;
import com.megacrit.cardcrawl.powers.WeakPower;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class BluntCut_Black extends CustomCard {

    public final static String ID = "BluntCut_B";
    public final static String NAME = "钝斩";
    public static final String DESCRIPTION = "获得 !B! 点 格挡 ,给予 !M! 层 易伤 . sp 3-额外给予一层虚弱.";

    private final static int COST = 1;
    private final static int POOL = 1;

    public BluntCut_Black() {
        super(ID,NAME,
                lanberiaMod.makePath(lanberiaMod.BLUNTCUT_BLACK),
                COST,DESCRIPTION,
                CardType.SKILL, AbstractCardEnum.BLACK,
                CardRarity.COMMON, CardTarget.ENEMY,POOL);
        // Block is 8 and Vulnerable is 1 at base; upgrade() raises them to 11 and 2.
        this.baseBlock = 8;
        this.baseMagicNumber = 1;
        this.magicNumber = baseMagicNumber;
    }
    @Override
    public AbstractCard makeCopy() {
        return new BluntCut_Black();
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
        AbstractDungeon.actionManager.addToBottom(new GainBlockAction(p,p,block));
        // The false argument marks this Vulnerable as not coming from a monster, because the
        // player is the source.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(m,p,new VulnerablePower(m,magicNumber,false),magicNumber));
        if (ReturnPowerNumberAction.ReturnPowerNumber("Sp") >= 3){
            // The Weak amount is a fixed 1, so neither upgrades nor magicNumber change it.
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(m,p,new WeakPower(m,1,false),1));
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new SpPower(p,-3),-3));

        }
    }
}
