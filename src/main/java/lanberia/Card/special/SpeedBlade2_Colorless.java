/*
 * Colorless attack whose damage is twice the player's Dexterity, floored at 8, and which puts a
 * SpeedBlade3_Colorless into hand. That card is upgraded when this one is, and the upgraded
 * version also grants 5 Dexterity. Whenever the game refreshes the card, applyPowers rebuilds
 * baseDamage from Dexterity and both damage passes swap the text to show either the computed value
 * or a fixed 8. Both use and onMoveToDiscard then put back the formula text.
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
import lanberia.lanberiaMod;

public class SpeedBlade2_Colorless extends CustomCard {
    public static final String ID = "SpeedBlade2_C";
    public static final String NAME = "速刃·起";
    public static final String DESCRIPTION = "造成两倍当前 敏捷 值的伤害,最低5点伤害.将一张速刃·承放入手中. 消耗 . sp 0.";
    private static final int COST = 2;
    private static final int POOL = 3;

    public SpeedBlade2_Colorless() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.SPEEDBLADE2_COLORLESS), COST, DESCRIPTION, CardType.ATTACK, CardColor.COLORLESS, CardRarity.RARE, CardTarget.ENEMY,POOL);
        // Stays zero only until applyPowers or use sets it from the current Dexterity.
        baseDamage = 0;
        exhaust = true;
    }

    @Override
    public AbstractCard makeCopy() {
        return new SpeedBlade2_Colorless();
    }

    @Override
    public void upgrade() {
        if (!this.upgraded) {
            this.upgradeName();
            this.upgradeBaseCost(1);
            rawDescription =  "造成两倍当前 敏捷 值的伤害,最低5点伤害.将一张速刃·承+放入手中.获得5层 敏捷 . 消耗 . sp 0.";
            initializeDescription();
        }
    }

    public void use(AbstractPlayer p, AbstractMonster m) {
        // Recomputed here so any Dexterity change since the last refresh is counted, then
        // calculateCardDamage adds the modifiers that depend on the target m.
        this.baseDamage = ReturnPowerNumberAction.ReturnPowerNumber("Dexterity") * 2;
        this.calculateCardDamage(m);
        // The floor applies after all modifiers: Dexterity 3 gives a base of 6, which is raised to
        // 8, while Dexterity 5 gives 10 and stays 10 if nothing else alters it.
        if (damage < 8)
        {
            damage = 8;
        }
        AbstractDungeon.actionManager.addToBottom(new DamageAction(m,new DamageInfo(p,damage,damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_HORIZONTAL));
        if (upgraded)
        {
            // The follow-up card is upgraded only when this card is, so an upgraded chain stays
            // upgraded.
            AbstractCard s = new SpeedBlade3_Colorless();
            s.upgrade();
            AbstractDungeon.actionManager.addToBottom(new MakeTempCardInHandAction(s,1));
            // Queued after the damage, whose amount is already fixed, so the 5 Dexterity raises
            // only later Dexterity-scaled cards, such as the SpeedBlade3_Colorless just added.
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new DexterityPower(p,5),5));
        }
        else
        {
            AbstractDungeon.actionManager.addToBottom(new MakeTempCardInHandAction(new SpeedBlade3_Colorless(),1));
        }
        rawDescription =  "造成两倍当前 敏捷 值的伤害,最低5点伤害.将一张速刃·承放入手中. 消耗 . sp 0.";
        initializeDescription();
    }

    @Override
    public void applyPowers() {
        // Must come before super.applyPowers, which derives damage from baseDamage.
        this.baseDamage = ReturnPowerNumberAction.ReturnPowerNumber("Dexterity") * 2;
        super.applyPowers();
        if (!upgraded)
        {
            // The live value is shown through the !D! placeholder only above 8. At 8 or below the
            // text states 8, which is what use() deals after its floor.
            if(damage > 8)
            {
                rawDescription = "造成 !D! 点伤害.将一张速刃·承放入手中. 消耗 . sp 0.";
            }
            else
            {
                rawDescription = "造成" + 8 + "点伤害.将一张速刃·承放入手中. 消耗 . sp 0.";
            }
        }
        else
        {
            if(damage > 8)
            {
                rawDescription = "造成 !D! 点伤害.将一张速刃·承+放入手中.获得5层 敏捷 . 消耗 . sp 0.";
            }
            else
            {
                rawDescription = "造成" + 8 + "点伤害.将一张速刃·承+放入手中.获得5层 敏捷 . 消耗 . sp 0.";
            }
        }
        initializeDescription();
    }

    /**
     * Once the card leaves the hand, the computed-damage text is dropped so it reads as the
     * formula again.
     */
    public void onMoveToDiscard() {
        rawDescription =  "造成两倍当前 敏捷 值的伤害,最低5点伤害.将一张速刃·承放入手中. 消耗 . sp 0.";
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
                rawDescription = "造成 !D! 点伤害.将一张速刃·承放入手中. 消耗 . sp 0.";
            }
            else
            {
                rawDescription = "造成" + 8 + "点伤害.将一张速刃·承放入手中. 消耗 . sp 0.";
            }
        }
        else
        {
            if(damage > 8)
            {
                rawDescription = "造成 !D! 点伤害.将一张速刃·承+放入手中.获得5层 敏捷 . 消耗 . sp 0.";
            }
            else
            {
                rawDescription = "造成" + 8 + "点伤害.将一张速刃·承+放入手中.获得5层 敏捷 . 消耗 . sp 0.";
            }
        }
        initializeDescription();
    }

}
