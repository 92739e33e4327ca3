/*
 * Defines a two-cost attack with a fixed base of 15 that adds Strength scaled by magicNumber on
 * top of the normal Strength bonus. It can be played only at LvPower 1 or more. applyPowers and
 * use rebuild baseDamage from current Strength before the base damage calculation. The text swaps
 * between a version that shows the number and a static version. With at least 3 Sp, the card also
 * queues one Vulnerable on the target and spends 3 Sp.
 */
package lanberia.Card.dropped.common;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.animations.VFXAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.VulnerablePower;
import com.megacrit.cardcrawl.vfx.combat.VerticalImpactEffect;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class SunBlade_Black extends CustomCard {
    public static final String ID = "SunBlade_B";
    public static final String NAME = "炎斩";
    public static final String DESCRIPTION = "造成15点伤害,力量效果为三倍.需求 等级1 . sp 3-造成伤害后,额外给予一层 易伤 .";
    private static final int COST = 2;
    private static final int POOL = 1;

    public SunBlade_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.SUNBLADE_BLACK),
         COST, DESCRIPTION, CardType.ATTACK, AbstractCardEnum.BLACK, CardRarity.COMMON, CardTarget.ENEMY, POOL);

        // magicNumber is the extra Strength multiplier, 2 or 3 after upgrade; the base of 15 does
        // not change on upgrade.
        this.baseDamage = 15;
        this.baseMagicNumber = 2;
        magicNumber = this.baseMagicNumber;

    }

    @Override
    public AbstractCard makeCopy() {

        return new SunBlade_Black();
    }

    @Override
    public void upgrade() {
        if (!this.upgraded) {
            this.upgradeName();
            this.upgradeMagicNumber(1);
            this.rawDescription = "造成15点伤害,力量效果为四倍.需求 等级1 . sp 3-造成伤害后,额外给予一层 易伤 .";
            this.initializeDescription();
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Strength counts twice: magicNumber times here, and once more when the base calculation
        // adds Strength. Example: Strength 4, not upgraded, gives a base of 15 + 8 = 23, which
        // becomes 27 after the calculation. The same Strength on an upgraded card gives 31.
        // Negative Strength lowers the damage the same way.
        this.baseDamage = 15 + ReturnPowerNumberAction.ReturnPowerNumber("Strength") * magicNumber;
        this.calculateCardDamage(m);

        // The effect is placed from the target's hitbox, so it is queued only when a target
        // exists.
        if(m != null){
            AbstractDungeon.actionManager.addToBottom(new VFXAction(new VerticalImpactEffect(m.hb.cX + m.hb.width / 4.0F, m.hb.cY - m.hb.height / 4.0F)));
        }
        AbstractDungeon.actionManager.addToBottom(new DamageAction(m, new DamageInfo(p, this.damage, damageTypeForTurn),
                AbstractGameAction.AttackEffect.BLUNT_HEAVY));

        if(ReturnPowerNumberAction.ReturnPowerNumber("Sp") >=3){
            // This Vulnerable is queued after the damage, so it does not raise the hit that
            // triggers it.
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(m,p,new VulnerablePower(m,1,false),1));
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new SpPower(p,-3),-3));
        }
        // Puts back the static text of this card, upgraded or not; applyPowers and
        // calculateCardDamage set the text with the number again.
        this.rawDescription = upgraded ? "造成15点伤害,力量效果为四倍.需求 等级1 . sp 3-造成伤害后,额外给予一层 易伤 ."
                : "造成15点伤害,力量效果为三倍.需求 等级1 . sp 3-造成伤害后,额外给予一层 易伤 .";
        this.initializeDescription();
    }

    @Override
    public boolean canUse(AbstractPlayer p, AbstractMonster m) {
        boolean canUse = super.canUse(p, m);
        if (!canUse) {
            return false;
        }

        // Refuses play below LvPower 1 and sets the message shown when play is refused. The base
        // checks, such as energy, run first.
        if(ReturnPowerNumberAction.ReturnPowerNumber("LvPower") <1){
            canUse = false;
            this.cantUseMessage = "等级不足";
        }


        return canUse;

    }

    @Override
    public void applyPowers() {
        // Uses the same base formula as use, so the hand preview matches what will be dealt.
        this.baseDamage = 15 + ReturnPowerNumberAction.ReturnPowerNumber("Strength") * magicNumber;
        super.applyPowers();

        if(!upgraded) {
            this.rawDescription = "造成 !D! 点伤害,力量效果为三倍.需求 等级1 . sp 3-造成伤害后,额外给予一层 易伤 .";
        }else{
            this.rawDescription = "造成 !D! 点伤害,力量效果为四倍.需求 等级1 . sp 3-造成伤害后,额外给予一层 易伤 .";
        }
        this.initializeDescription();
    }

    @Override
    public void onMoveToDiscard() {
        // Restores the static text so a discarded card does not keep a number from its last
        // calculation.
        this.rawDescription = upgraded ? "造成15点伤害,力量效果为四倍.需求 等级1 . sp 3-造成伤害后,额外给予一层 易伤 ."
                : "造成15点伤害,力量效果为三倍.需求 等级1 . sp 3-造成伤害后,额外给予一层 易伤 .";
        this.initializeDescription();
    }



    @Override
    public void calculateCardDamage(AbstractMonster monster) {
        super.calculateCardDamage(monster);
        if(!upgraded) {
            this.rawDescription = "造成 !D! 点伤害,力量效果为三倍.需求 等级1 . sp 3-造成伤害后,额外给予一层 易伤 .";
        }else{
            this.rawDescription = "造成 !D! 点伤害,力量效果为四倍.需求 等级1 . sp 3-造成伤害后,额外给予一层 易伤 .";
        }
        this.initializeDescription();
    }

}
