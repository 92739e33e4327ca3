/*
 * Defines a one-cost common self-targeted skill that grants the player Dexterity. When the Sp
 * count read at play time is at least 3, the amount rises by one, and a -3 SpPower application is
 * queued ahead of the Dexterity gain.
 */
package lanberia.Card.dropped.common;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.DexterityPower;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class Defender_Black extends CustomCard {

    public final static String ID = "Defender_B";
    public final static String NAME = "防御手";
    public static final String DESCRIPTION = "获得 !M! 点 敏捷 . sp 3-额外获得1层敏捷.";

    private final static int COST = 1;
    private final static int POOL = 1;

    public Defender_Black() {
        super(ID,NAME,
                lanberiaMod.makePath(lanberiaMod.DEFENDER_BLACK),
                COST,DESCRIPTION,
                CardType.SKILL, AbstractCardEnum.BLACK,
                CardRarity.COMMON, CardTarget.SELF,POOL);
        // Dexterity is 2 at base and 3 upgraded; the Sp bonus makes these 3 and 4.
        this.baseMagicNumber = 2;
        this.magicNumber = baseMagicNumber;
    }
    @Override
    public AbstractCard makeCopy() {
        return new Defender_Black();
    }

    @Override
    public void upgrade() {
        // The guard applies the upgrade only once, however often upgrade() is called.
        if (!this.upgraded) {
            this.upgradeName();
            this.upgradeMagicNumber(1);
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // A local copy, so the Sp bonus leaves magicNumber unchanged for later plays.
        int dexterity = magicNumber;
        if (ReturnPowerNumberAction.ReturnPowerNumber("Sp") >= 3){
            dexterity++;
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new SpPower(p,-3),-3));
        }
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new DexterityPower(p,dexterity),dexterity));
    }
}
