/*
 * A rare attack card for the BLACK color that hits all enemies with six fixed 2-damage hits, then
 * five hits whose base grows with the player's Strength. Its base damage is rebuilt from the
 * "Strength" value and magicNumber whenever powers are applied, damage is calculated or the card
 * is played. The description switches between a text with a live !D! value and a plain one. The
 * card cannot be played until the "LvPower" value reaches 4.
 */
package lanberia.Card.dropped.rare;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAllEnemiesAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.lanberiaMod;

public class NotreDame_Black extends CustomCard {
    public static final String ID = "NotreDame_B";
    public static final String NAME = "圣母圣咏";
    public static final String DESCRIPTION = "对敌人全体造成1点伤害5次,2点 固定伤害 6次. 力量 效果为两倍. 消耗 .需求 等级4 . sp 0.";
    private static final int COST = 3;
    private static final int POOL = 1;

    public NotreDame_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.NOTREDAME_BLACK), COST, DESCRIPTION, CardType.ATTACK, AbstractCardEnum.BLACK, CardRarity.RARE, CardTarget.ALL_ENEMY, POOL);

        baseDamage = 1;
        // magicNumber is how many times Strength counts toward the scaled hits, and upgrade raises
        // it from 2 to 3.
        baseMagicNumber = 2;
        magicNumber = baseMagicNumber;
        this.exhaust = true;
    }


    @Override
    public AbstractCard makeCopy() {
        return new NotreDame_Black();
    }

    @Override
    public void upgrade() {
        if (!this.upgraded) {
            this.upgradeName();
            this.upgradeMagicNumber(1);
            // The upgraded card stays in the deck instead of exhausting, and its text drops the
            // exhaust keyword to match.
            this.exhaust = false;
            this.rawDescription = "对敌人全体造成1点伤害5次,2点 固定伤害 6次. 力量 效果为三倍.需求 等级4 . sp 0.";
            initializeDescription();
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Base for the scaled hits is computed here. The Strength bonus from powers adds Strength
        // once more, so magicNumber - 1 copies go into the base. Example: Strength 3 with
        // magicNumber 2 gives a base of 1 + 3*1 = 4, and 7 after powers: Strength counts twice.
        baseDamage = 1 + ReturnPowerNumberAction.ReturnPowerNumber("Strength") * (magicNumber - 1);
        this.calculateCardDamage(m);
        // The six fixed hits are queued before the five scaled ones, so they resolve first. The
        // true flag keeps their 2 damage unchanged by powers.
        for (int i = 0; i < 6; i++) {
            AbstractDungeon.actionManager.addToBottom(new DamageAllEnemiesAction(p, DamageInfo.createDamageMatrix(2, true), DamageInfo.DamageType.NORMAL, AbstractGameAction.AttackEffect.SLASH_VERTICAL));
        }
        for (int i = 0; i < 5; i++) {
            // Each enemy's hit is worked out from the base above with the player's powers and
            // that enemy's.
            AbstractDungeon.actionManager.addToBottom(new DamageAllEnemiesAction(p, DamageInfo.createDamageMatrix(baseDamage, false), DamageInfo.DamageType.NORMAL, AbstractGameAction.AttackEffect.SLASH_HORIZONTAL));
        }
        // Playing the card puts back the plain text, without the !D! placeholder that applyPowers
        // and calculateCardDamage put in.
        rawDescription = upgraded ? "对敌人全体造成1点伤害5次,2点 固定伤害 6次. 力量 效果为三倍.需求 等级4 . sp 0."
                : "对敌人全体造成1点伤害5次,2点 固定伤害 6次. 力量 效果为两倍. 消耗 .需求 等级4 . sp 0.";
        initializeDescription();
    }

    public boolean canUse(AbstractPlayer p, AbstractMonster m) {
        boolean canUse = super.canUse(p, m);
        if (!canUse) {
            return false;
        }
        // The level check runs only after the base rules pass, so cantUseMessage is set only when
        // the base rules would have allowed the play.
        if (ReturnPowerNumberAction.ReturnPowerNumber("LvPower") < 4) {
            canUse = false;
            this.cantUseMessage = "等级不足";
        }
        return canUse;
    }

    public void applyPowers() {
        // Upgraded example: Strength 2 with magicNumber 3 gives a base of 1 + 2*2 = 5, which the
        // base applyPowers raises to 7. The shown !D! value therefore counts Strength three times,
        // which works only because the base is set before super.applyPowers.
        baseDamage = 1 + ReturnPowerNumberAction.ReturnPowerNumber("Strength") * (magicNumber - 1);
        super.applyPowers();
        if (!this.upgraded) {
            rawDescription = "对敌人全体造成 !D! 点伤害5次,2点 固定伤害 6次. 力量 效果为两倍. 消耗 .需求 等级4 . sp 0.";
        } else {
            rawDescription = "对敌人全体造成 !D! 点伤害5次,2点 固定伤害 6次. 力量 效果为三倍.需求 等级4 . sp 0.";
        }
        initializeDescription();
    }

    public void onMoveToDiscard() {
        // Once discarded, the card goes back to the plain text.
        rawDescription = upgraded ? "对敌人全体造成1点伤害5次,2点 固定伤害 6次. 力量 效果为三倍.需求 等级4 . sp 0."
                : "对敌人全体造成1点伤害5次,2点 固定伤害 6次. 力量 效果为两倍. 消耗 .需求 等级4 . sp 0.";
        initializeDescription();
    }

    public void calculateCardDamage(AbstractMonster mo) {
        super.calculateCardDamage(mo);
        if (!this.upgraded) {
            rawDescription = "对敌人全体造成 !D! 点伤害5次,2点 固定伤害 6次. 力量 效果为两倍. 消耗 .需求 等级4 . sp 0.";
        } else {
            rawDescription = "对敌人全体造成 !D! 点伤害5次,2点 固定伤害 6次. 力量 效果为三倍.需求 等级4 . sp 0.";
        }
        initializeDescription();
    }
}
