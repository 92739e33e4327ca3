/*
 * Defines an uncommon BLACK 0-cost Skill, exhausted on play, that queues Weak on every monster in
 * the current room. A play with at least 5 Sp also queues 2 Vulnerable on each of them and then
 * one 5 Sp payment.
 */
package lanberia.Card.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.VulnerablePower;
import com.megacrit.cardcrawl.powers.WeakPower;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class Kiriko_Black extends CustomCard {
    public static final String ID = "Kiriko_B";
    public static final String NAME = "桐子";
    public static final String DESCRIPTION = "给予所有敌人 !M! 层 虚弱 . 消耗 . sp 5-额外给予2层 易伤 .";
    private static final int COST = 0;
    private static final int POOL = 1;
    public Kiriko_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.KIRIKO_BLACK),COST,DESCRIPTION, CardType.SKILL, AbstractCardEnum.BLACK,CardRarity.UNCOMMON,CardTarget.ALL_ENEMY, POOL);
        // The base is 3 Weak per enemy and upgrade() adds 2, giving 5.
        baseMagicNumber=3;
        magicNumber=baseMagicNumber;
        exhaust=true;
    }
    @Override
    public AbstractCard makeCopy(){
        return new Kiriko_Black();
    }
    @Override
    public void upgrade(){
        if(!upgraded){
            upgradeName();
            upgradeMagicNumber(2);
        }
    }
    @Override
    public void use(AbstractPlayer p, AbstractMonster m){
        // Each monster in the room's list gets its own action, with the player as the source.
        for(AbstractMonster mo : AbstractDungeon.getCurrRoom().monsters.monsters){
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(mo,p,new WeakPower(mo,magicNumber,false),magicNumber));
        }
        // The Sp check comes after all the Weak actions are queued, but it reads Sp when use()
        // runs, so queued actions do not affect it.
        if (ReturnPowerNumberAction.ReturnPowerNumber("Sp")>=5){
            for(AbstractMonster mo : AbstractDungeon.getCurrRoom().monsters.monsters){
                AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(mo,p,new VulnerablePower(mo,2,false),2));
            }
            // Only 5 Sp is paid however many enemies receive Vulnerable. For example, with three
            // enemies and 6 Sp, each enemy gets 2 Vulnerable and 1 Sp is left.
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new SpPower(p,-5),-5));
            return;
        }
    }
}
