/*
 * Colorless special skill that raises the player's maximum HP by its magic number, 6 or 8 once
 * upgraded, and then exhausts.
 */
package lanberia.Card.special;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import lanberia.lanberiaMod;

public class ChowderRabbit_Colorless extends CustomCard {
    public static final String ID = "ChowderRabbit_C";
    public static final String NAME = "杂烩兔";
    public static final String DESCRIPTION = "增加 !M! 点最大生命值. 消耗 . sp 0.";
    private static final int COST = 1;
    private static final int POOL = 3;

    public ChowderRabbit_Colorless() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.CHOWDERRABBIT_COLORLESS), COST, DESCRIPTION, CardType.SKILL, CardColor.COLORLESS, CardRarity.SPECIAL, CardTarget.SELF,POOL);
        baseMagicNumber = 6;
        magicNumber = baseMagicNumber;
        // Exhausting takes the card out of play for the rest of the combat, so each copy grants
        // its max HP gain at most once per fight.
        exhaust = true;
    }

    @Override
    public AbstractCard makeCopy() {
        return new ChowderRabbit_Colorless();
    }

    @Override
    public void upgrade() {
        if (!this.upgraded) {
            this.upgradeName();
            this.upgradeMagicNumber(2);
        }
    }

    public void use(AbstractPlayer p, AbstractMonster m) {
        // Acts on AbstractDungeon.player rather than the passed p, and applies immediately instead
        // of through the action queue; the true flag asks the game to show the gain effect.
        AbstractDungeon.player.increaseMaxHp(magicNumber, true);
    }

}
