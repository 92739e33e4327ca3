/*
 * Defines a one-cost attack that hits every enemy and grants Dexterity, with one extra Dexterity
 * when 3 Sp is spent. use queues the area damage first, then the Sp cost if it is taken, then the
 * Dexterity power.
 */
package lanberia.Card.dropped.common;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.DamageAllEnemiesAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.DexterityPower;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class SwordDance_Black extends CustomCard {
    public static final String ID = "SwordDance_B";
    public static final String NAME = "剑舞";
    public static final String DESCRIPTION = "对敌方全体造成 !D! 点伤害,获得 !M! 层 敏捷 . sp 3-额外获得1层 敏捷 .";
    private static final int COST = 1;
    private static final int POOL = 1;

    public SwordDance_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.SWORDDANCE_BLACK),
         COST, DESCRIPTION, CardType.ATTACK, AbstractCardEnum.BLACK, CardRarity.COMMON, CardTarget.ALL_ENEMY, POOL);


        // Base values are 7 damage and 1 Dexterity; upgrading makes them 10 and 2.
        this.baseDamage = 7;
        this.baseMagicNumber = 1;
        magicNumber = this.baseMagicNumber;

    }

    @Override
    public AbstractCard makeCopy() {

        return new SwordDance_Black();
    }

    @Override
    public void upgrade() {
        if (!this.upgraded) {
            this.upgradeName();
            this.upgradeDamage(3);
            this.upgradeMagicNumber(1);
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {

        // Every enemy's entry is worked out from baseDamage with the player's powers and that
        // enemy's, so Vulnerable counts only where it is.
        AbstractDungeon.actionManager.addToBottom(new DamageAllEnemiesAction(p,
                DamageInfo.createDamageMatrix(this.baseDamage,false), DamageInfo.DamageType.NORMAL,AbstractGameAction.AttackEffect.SLASH_HORIZONTAL));

        // Example: an upgraded card played with 3 Sp gains 3 Dexterity and spends 3 Sp. Played
        // with 2 Sp, it gains 2 Dexterity and spends no Sp.
        int dexterity = this.magicNumber;

        if(ReturnPowerNumberAction.ReturnPowerNumber("Sp") >= 3){
            dexterity ++;

            AbstractDungeon.actionManager.addToBottom(new
                    ApplyPowerAction(p,p,new SpPower(p,-3),-3));

        }
        // Dexterity raises block from later cards and has no bearing on the damage above.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new DexterityPower(p, dexterity), dexterity));

    }


}
