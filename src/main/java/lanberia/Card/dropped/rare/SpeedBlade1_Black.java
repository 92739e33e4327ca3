/*
 * A rare attack card that hits one enemy for damage built from the "Dexterity" value, never less
 * than 8 on play, then adds a 速刃·起 card to the hand. If the "Sp" value is at least 9 on play, the
 * added card is upgraded and 9 Sp is spent through a negative SpPower. The description shows the
 * live damage only when it is above 8, and play needs an "LvPower" value of at least 2.
 */
package lanberia.Card.dropped.rare;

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

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Card.special.SpeedBlade2_Colorless;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class SpeedBlade1_Black extends CustomCard {
    public static final String ID = "SpeedBlade1_B";
    public static final String NAME = "速刃·初";
    public static final String DESCRIPTION = "造成当前 敏捷 值的伤害,最低8点伤害.将一张速刃·起放入手中. 消耗 .需求 等级2 . sp 9-速刃·起升级.";
    private static final int COST = 1;
    private static final int POOL = 2;
    /**
     * The field is static, so upgrading any one instance sets it for the whole class, and
     * isAnyCopyUpgraded reads it.
     */
    private static boolean ISUPGRADED=false;

    public SpeedBlade1_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.SPEEDBLADE1_BLACK), COST, DESCRIPTION, CardType.ATTACK, AbstractCardEnum.BLACK, CardRarity.RARE, CardTarget.ENEMY, POOL);

        baseDamage = 0;
        this.exhaust = true;
    }


    @Override
    public AbstractCard makeCopy() {
        return new SpeedBlade1_Black();
    }

    @Override
    public void upgrade() {
        if (!this.upgraded) {
            this.upgradeName();
            this.upgradeBaseCost(0);
            ISUPGRADED=true;
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The base is reset from Dexterity so that the card's own damage calculation adds the
        // other modifiers on top.
        baseDamage = ReturnPowerNumberAction.ReturnPowerNumber("Dexterity");
        this.calculateCardDamage(m);
        // The floor of 8 applies to the final damage after modifiers, not to the base. Dexterity 3
        // plays for 8, and Dexterity 12 with no other modifiers plays for 12.
        if (damage < 8)
            damage = 8;
        AbstractDungeon.actionManager.addToBottom(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_HORIZONTAL));
        //第二张的实现
        if (ReturnPowerNumberAction.ReturnPowerNumber("Sp") >= 9) {
            // Sp is read when the card is played, before any queued action resolves. The copy is
            // upgraded before it is queued into the hand, and the 9 Sp are spent only on this
            // branch.
            AbstractCard s = new SpeedBlade2_Colorless();
            s.upgrade();
            AbstractDungeon.actionManager.addToBottom(new MakeTempCardInHandAction(s, 1));
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new SpPower(p, -9), -9));
        } else {
            // Otherwise an unupgraded 速刃·起 is added.
            AbstractDungeon.actionManager.addToBottom(new MakeTempCardInHandAction(new SpeedBlade2_Colorless(), 1));
        }
        rawDescription = "造成当前 敏捷 值的伤害,最低8点伤害.将一张速刃·起放入手中. 消耗 .需求 等级2 . sp 9-速刃·起升级.";
        initializeDescription();
    }

    public boolean canUse(AbstractPlayer p, AbstractMonster m) {
        boolean canUse = super.canUse(p, m);
        if (!canUse) {
            return false;
        }
        if (ReturnPowerNumberAction.ReturnPowerNumber("LvPower") < 2) {
            canUse = false;
            this.cantUseMessage = "等级不足";
        }
        return canUse;
    }

    public void applyPowers() {
        baseDamage = ReturnPowerNumberAction.ReturnPowerNumber("Dexterity");
        super.applyPowers();
        // Damage of 8 or less shows the fixed-8 text, which matches the floor that use applies.
        if (damage > 8)
            rawDescription = "造成 !D! 点伤害.将一张速刃·起放入手中. 消耗 .需求 等级2 . sp 9-速刃·起升级.";
        else
            rawDescription = "造成8点伤害.将一张速刃·起放入手中. 消耗 .需求 等级2 . sp 9-速刃·起升级.";
        initializeDescription();
    }

    public void onMoveToDiscard() {
        rawDescription = "造成当前 敏捷 值的伤害,最低8点伤害.将一张速刃·起放入手中. 消耗 .需求 等级2 . sp 9-速刃·起升级.";
        initializeDescription();
    }

    public void calculateCardDamage(AbstractMonster mo) {
        super.calculateCardDamage(mo);
        if (damage > 8)
            rawDescription = "造成 !D! 点伤害.将一张速刃·起放入手中. 消耗 .需求 等级2 . sp 9-速刃·起升级.";
        else
            rawDescription = "造成8点伤害.将一张速刃·起放入手中. 消耗 .需求 等级2 . sp 9-速刃·起升级.";
        initializeDescription();
    }
    /**
     * Returns the shared static flag, so it answers for the class as a whole rather than for the
     * card it is called on.
     */
    public static boolean isAnyCopyUpgraded()
    {
        if(ISUPGRADED)
            return true;
        return false;
    }


}
