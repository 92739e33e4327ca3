/*
 * Colorless attack dealing three times the player's Dexterity, floored at 8, then putting a newly
 * created SpeedBlade1_Black into hand; when upgraded it also grants 5 Dexterity. Damage and text
 * handling follow the same pattern as SpeedBlade2_Colorless. applyPowers sets baseDamage from
 * Dexterity, and both damage passes show either the computed damage or a fixed 8. Both use and
 * onMoveToDiscard restore the formula text.
 */
package lanberia.Card.special;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.actions.common.MakeTempCardInHandAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.DexterityPower;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Card.dropped.rare.SpeedBlade1_Black;
import lanberia.lanberiaMod;

public class SpeedBlade3_Colorless extends CustomCard {
    public static final String ID = "SpeedBlade3_C";
    public static final String NAME = "速刃·承";
    public static final String DESCRIPTION = "造成三倍当前 敏捷 值的伤害,最低8点伤害.将你牌组中的速刃·初放入手中. 消耗 . sp 0.";
    private static final int COST = 2;
    private static final int POOL = 3;

    public SpeedBlade3_Colorless() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.SPEEDBLADE3_COLORLESS), COST, DESCRIPTION, CardType.ATTACK, CardColor.COLORLESS, CardRarity.RARE, CardTarget.ENEMY,POOL);
        // Stays zero only until applyPowers or use sets it from the current Dexterity.
        baseDamage = 0;
        exhaust = true;
    }

    @Override
    public AbstractCard makeCopy() {
        return new SpeedBlade3_Colorless();
    }

    @Override
    public void upgrade() {
        if (!this.upgraded) {
            this.upgradeName();
            this.upgradeBaseCost(1);
            rawDescription =  "造成三倍当前 敏捷 值的伤害,最低8点伤害.将你牌组中的速刃·初放入手中.获得5层 敏捷 . 消耗 . sp 0.";
            initializeDescription();
        }
    }

    public void use(AbstractPlayer p, AbstractMonster m) {
        // Rebuilt from the current Dexterity before calculateCardDamage applies the modifiers for
        // target m.
        this.baseDamage = ReturnPowerNumberAction.ReturnPowerNumber("Dexterity") * 3;
        this.calculateCardDamage(m);
        // Example: Dexterity 2 gives a base of 6, which is raised to 8, while Dexterity 4 gives 12
        // and stays 12 if no modifier changes it.
        if (damage < 8)
        {
            damage = 8;
        }
        AbstractDungeon.actionManager.addToBottom(new DamageAction(m,new DamageInfo(p,damage,damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_HORIZONTAL));
        // Whether the SpeedBlade1_Black handed over is upgraded depends only on
        // SpeedBlade1_Black.isAnyCopyUpgraded(), not on this card's upgrade.
        if(SpeedBlade1_Black.isAnyCopyUpgraded())
        {
            // The card handed over is a new instance created here, upgraded before it is queued.
            AbstractCard c = new SpeedBlade1_Black();
            c.upgrade();
            AbstractDungeon.actionManager.addToBottom(new MakeTempCardInHandAction(c,1));
        }
        else
        {
            AbstractDungeon.actionManager.addToBottom(new MakeTempCardInHandAction(new SpeedBlade1_Black(), 1));
        }
        if (upgraded)
        {
            // Queued after the damage and the new card, so the extra Dexterity does not change
            // this hit but does raise later SpeedBlade2_Colorless or SpeedBlade3_Colorless damage.
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new DexterityPower(p,5),5));
        }
        rawDescription =  "造成三倍当前 敏捷 值的伤害,最低8点伤害.将你牌组中的速刃·初放入手中. 消耗 . sp 0.";
        initializeDescription();
    }

    @Override
    public void applyPowers() {
        // Must come before super.applyPowers, which derives damage from baseDamage.
        this.baseDamage = ReturnPowerNumberAction.ReturnPowerNumber("Dexterity") * 3;
        super.applyPowers();
        if (!upgraded)
        {
            if(damage > 8)
            {
                // The !D! placeholder is shown only above 8. At 8 or below the text states 8,
                // matching the floor in use().
                rawDescription = "造成 !D! 点伤害.将你牌组中的速刃·初放入手中. 消耗 . sp 0.";
            }
            else
            {
                rawDescription = "造成" + 8 + "点伤害.将你牌组中的速刃·初放入手中. 消耗 . sp 0.";
            }
        }
        else
        {
            if(damage > 8)
            {
                rawDescription = "造成 !D! 点伤害.将你牌组中的速刃·初放入手中.获得5层 敏捷 . 消耗 . sp 0.";
            }
            else
            {
                rawDescription = "造成" + 8 + "点伤害.将你牌组中的速刃·初放入手中.获得5层 敏捷 . 消耗 . sp 0.";
            }
        }
        initializeDescription();
    }

    /**
     * Once the card leaves the hand, the computed-damage text is dropped so it shows the formula
     * again.
     */
    public void onMoveToDiscard() {
        rawDescription =  "造成三倍当前 敏捷 值的伤害,最低8点伤害.将你牌组中的速刃·初放入手中. 消耗 . sp 0.";
        initializeDescription();
    }

    @Override
    public void calculateCardDamage(AbstractMonster mo){
        // Depends on baseDamage already having been set by applyPowers or use; this override only
        // rewrites the text after the base calculation.
        super.calculateCardDamage(mo);
        if (!upgraded)
        {
            if(damage > 8)
            {
                rawDescription = "造成 !D! 点伤害.将你牌组中的速刃·初放入手中. 消耗 . sp 0.";
            }
            else
            {
                rawDescription = "造成" + 8 + "点伤害.将你牌组中的速刃·初放入手中. 消耗 . sp 0.";
            }
        }
        else
        {
            if(damage > 8)
            {
                rawDescription = "造成 !D! 点伤害.将你牌组中的速刃·初放入手中.获得5层 敏捷 . 消耗 . sp 0.";
            }
            else
            {
                rawDescription = "造成" + 8 + "点伤害.将你牌组中的速刃·初放入手中.获得5层 敏捷 . 消耗 . sp 0.";
            }
        }
        initializeDescription();
    }

}
