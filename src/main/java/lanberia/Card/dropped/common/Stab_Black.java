/*
 * Defines a one-cost attack that deals damage and grants Energized, the base-game power that gives
 * energy on the next turn. Spending 4 Sp adds one more energy. use queues the hit first, then the
 * Sp cost if it is taken, then the Energized power.
 */
package lanberia.Card.dropped.common;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.EnergizedPower;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class Stab_Black extends CustomCard {
    public static final String ID = "Stab_B";
    public static final String NAME = "刺击";
    public static final String DESCRIPTION = "造成 !D! 点伤害,下回合获得 !M! 点能量. sp 4-下个回合多获得1点能量.";
    private static final int COST = 1;
    private static final int POOL = 1;

    public Stab_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.STAB_BLACK), COST, DESCRIPTION, CardType.ATTACK, AbstractCardEnum.BLACK, CardRarity.COMMON, CardTarget.ENEMY, POOL);


        // Base values are 8 damage and 1 energy; upgrading makes them 11 and 2.
        this.baseDamage = 8;
        this.baseMagicNumber = 1;
        magicNumber = this.baseMagicNumber;

    }

    @Override
    public AbstractCard makeCopy() {

        return new Stab_Black();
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

        // this.damage is the value the base card last computed from baseDamage, the player's
        // powers and the target.
        AbstractDungeon.actionManager.addToBottom(new DamageAction(m,
                new DamageInfo(p, this.damage, damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_HORIZONTAL));

        int energy = this.magicNumber;

        // Sp is read at play time, before the queued Sp cost applies. Example: an upgraded card
        // played with Sp 4 gives 3 energy and spends 4 Sp.
        if(ReturnPowerNumberAction.ReturnPowerNumber("Sp") >= 4){
            energy++;
            AbstractDungeon.actionManager.addToBottom(new
                    ApplyPowerAction(p,p,new SpPower(p,-4),-4));
        }

        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new EnergizedPower(p, energy), energy));

    }


}
