/*
 * Defines an uncommon BLACK Attack that deals magicNumber damage to one enemy, then turns
 * Exercise1Power and Exercise2Power stacks into Strength and Dexterity. use() first decides how
 * many triggers each power gets, resetting its per-play fields each time. It then queues one
 * shared Sp payment, the hit, and the triggers. canUse() also blocks play while LvPower is below
 * 2.
 */
package lanberia.Card.dropped.uncommon;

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
import lanberia.Power.Exercise1Power;
import lanberia.Power.Exercise2Power;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class GunFight_Black extends CustomCard {
    public static final String ID ="GunFight_B";
    public static final String NAME = "枪斗术";
    public static final String DESCRIPTION = " 固定伤害 !M! 点.触发一次 锻炼肌肉 或 锻炼脚力 的特效.需求 等级2 . sp 5-触发两次特效.";
    private static final int COST=2;
    private static final int POOL=1;
    /**
     * These hold the Dexterity and Strength trigger counts (0, 1 or 2) for the play in progress.
     * use() resets them each time.
     */
    private int DEX_AMT=0;
    private int STR_AMT=0;
    /**
     * This records whether either power took the double trigger, so that 5 Sp is paid at most once
     * per play even when both do.
     */
    private boolean spSpent=false;
    public GunFight_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.GUNFIGHT_BLACK),COST,DESCRIPTION, CardType.ATTACK, AbstractCardEnum.BLACK	,CardRarity.UNCOMMON,CardTarget.ENEMY, POOL);
        baseMagicNumber=16;
        magicNumber=baseMagicNumber;
    }
    @Override
    public AbstractCard makeCopy(){
        return new GunFight_Black();
    }
    @Override
    public void upgrade(){
        if(!upgraded){
            upgradeName();
            upgradeMagicNumber(5);
        }
    }
    @Override
    public void use(AbstractPlayer p, AbstractMonster m){
        // These are reset first, because the fields persist on the card instance between plays.
        STR_AMT=0;
        DEX_AMT=0;
        spSpent=false;
        int exercise1Stacks,exercise2Stacks;
        // Both stack counts are read once, before any queued action changes them.
        exercise1Stacks = ReturnPowerNumberAction.ReturnPowerNumber("Exercise1Power");
        exercise2Stacks = ReturnPowerNumberAction.ReturnPowerNumber("Exercise2Power");
        // A double trigger needs more than one Exercise1 stack and 5 or more Sp. Otherwise
        // any stack gives a single trigger.
        if(exercise1Stacks>1&&ReturnPowerNumberAction.ReturnPowerNumber("Sp")>=5){
            STR_AMT=2;
            spSpent=true;
        }
        else
            if(exercise1Stacks>0)
            STR_AMT=1;
        // This branch repeats the Strength logic for Dexterity and reads the same Sp value as
        // before. For example, with Exercise1 at 3, Exercise2 at 2 and Sp at 5, both get two
        // triggers and only 5 Sp is paid.
        if(exercise2Stacks>1&&ReturnPowerNumberAction.ReturnPowerNumber("Sp")>=5){
            DEX_AMT=2;
            spSpent=true;
        }
        else
            if(exercise2Stacks>0)
            DEX_AMT=1;
        // The payment is queued before the damage and trigger actions.
        if(spSpent)
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new SpPower(p,-5),-5));
        AbstractDungeon.actionManager.addToBottom(new DamageAction(m,new DamageInfo(p,magicNumber,damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_VERTICAL));
        for(int i=0;i<STR_AMT;i++) {
            // The Strength amount is read again while queuing, and that happens before any queued
            // -1 resolves. With 3 Exercise1Power stacks and two triggers, both queued gains are +3
            // Strength, and then two stacks are removed.
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new StrengthPower(p,ReturnPowerNumberAction.ReturnPowerNumber("Exercise1Power")), ReturnPowerNumberAction.ReturnPowerNumber("Exercise1Power")));
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new Exercise1Power(p,-1),-1));
        }
        for (int i =0;i<DEX_AMT;i++){
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new DexterityPower(p,ReturnPowerNumberAction.ReturnPowerNumber("Exercise2Power")),ReturnPowerNumberAction.ReturnPowerNumber("Exercise2Power")));
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new Exercise2Power(p,-1),-1));
        }
    }
    @Override
    public boolean canUse(AbstractPlayer p, AbstractMonster m) {
        boolean canUse = super.canUse(p, m);
        if (!canUse)
            return false;
        else
        {
            // This check runs only when the base checks pass. It shows the card's own message when
            // LvPower is below 2.
            if (ReturnPowerNumberAction.ReturnPowerNumber("LvPower") < 2) {
                canUse = false;
                this.cantUseMessage = "等级不足";
            }
        }
        return canUse;
    }
}
