/*
 * Basic BLACK Attack that costs 1, deals damage to one enemy and then grants either Strength or
 * Dexterity, picked at random. Unupgraded it deals 8 and grants 1; upgraded it deals 11 and grants
 * 2. Holding at least 3 Sp spends them for 1 more of the chosen stat.
 */
package lanberia.Card.basic;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.DexterityPower;
import com.megacrit.cardcrawl.powers.StrengthPower;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class ThespeedofsoundToattack_Black extends CustomCard {
    public static final String ID = "ThespeedofsoundToattack_B";
    public static final String NAME = "音速冲击"; //卡面名
    public static final String DESCRIPTION = "造成 !D!点伤害,随机获得 !M! 点 力量 或 敏捷 . sp 3-额外获得1点 力量 或 敏捷 ."; //卡面描述
    private static final int COST = 1; //消耗
    private static final int POOL = 1; //有此卡的池

    public ThespeedofsoundToattack_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.THESPEEDOFSOUNDTOATTACK), COST,
                DESCRIPTION, AbstractCard.CardType.ATTACK,
                AbstractCardEnum.BLACK, AbstractCard.CardRarity.BASIC,
                AbstractCard.CardTarget.ENEMY, POOL);
        this.baseDamage = 8;
        this.baseMagicNumber = 1;
        this.magicNumber = this.baseMagicNumber;
    }

    public AbstractCard makeCopy()
    {
        return new ThespeedofsoundToattack_Black();
    }

    public void upgrade() {
        if (!this.upgraded) {
            upgradeName();
            upgradeDamage(3);
            upgradeMagicNumber(1);
        }
    }

    public void use(AbstractPlayer p, AbstractMonster m) {

        // The gain is magicNumber (1, or 2 upgraded), plus 1 when 3 Sp are spent below.
        int AMT = this.magicNumber;
        // Math.random gives a value in [0, 1), so doubling and truncating yields 0 or 1 with equal
        // chance: 0 picks Strength and 1 picks Dexterity.
        int random = (int)(2 *Math.random());

        // The hit uses the damage already computed for this play, so Strength gained below does
        // not raise it.
        AbstractDungeon.actionManager.addToBottom(new DamageAction(m, new DamageInfo(p, this.damage,this.damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_DIAGONAL));

        // Upgraded with Sp 4, the player deals 11, gains 3 of the chosen stat and ends at Sp 1.
        // With Sp 2, the gain stays 2 and no Sp is spent.
        if (ReturnPowerNumberAction.ReturnPowerNumber("Sp") >= 3)
        {
            AMT += 1;
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new SpPower(p, -3), -3));
        }

        // Queued actions resolve in this order: damage, then Sp loss, then the stat gain.
        if (random == 0) {
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new StrengthPower(p, AMT), AMT));
        }
        else
        {
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new DexterityPower(p, AMT), AMT));
        }
    }
}
