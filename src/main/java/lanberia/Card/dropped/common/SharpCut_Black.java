/*
 * Defines a one-cost attack whose damage equals the player's current block. After the hit it
 * either removes up to 5 block or, with at least 3 Sp, spends 3 Sp and keeps the block.
 * applyPowers sets baseDamage from block, and both applyPowers and calculateCardDamage switch the
 * text to show the number. use and onMoveToDiscard switch the text back to the block-based
 * wording.
 */
package lanberia.Card.dropped.common;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Power.SpPower;
import lanberia.lanberiaMod;

public class SharpCut_Black extends CustomCard {
    public static final String ID = "SharpCut_B";
    public static final String NAME = "锐斩";
    public static final String DESCRIPTION = "造成当前 格挡 值的伤害.失去5点格挡. sp 3-不失去格挡.";
    private static final int COST = 1;
    private static final int POOL = 1;

    public SharpCut_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.SHARPCUT_BLACK), COST, DESCRIPTION, CardType.ATTACK, AbstractCardEnum.BLACK, CardRarity.COMMON, CardTarget.ENEMY, POOL);


        // Starts at 0; applyPowers and use overwrite it with currentBlock before each damage
        // calculation.
        this.baseDamage = 0;
        this.baseMagicNumber = 5;
        magicNumber = this.baseMagicNumber;

    }

    @Override
    public AbstractCard makeCopy() {

        return new SharpCut_Black();
    }

    @Override
    public void upgrade() {
        if (!this.upgraded) {
            this.upgradeName();
            // Upgrading only lowers the cost to 0; the damage and the block loss stay the same.
            this.upgradeBaseCost(0);

        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Block is read now, before any queued action runs, so the hit uses the block held at play
        // time and not what remains after the block loss below.
        this.baseDamage = p.currentBlock;
        this.calculateCardDamage(m);
        AbstractDungeon.actionManager.addToBottom(new DamageAction(m, new DamageInfo(p, this.damage, DamageInfo.DamageType.NORMAL), AbstractGameAction.AttackEffect.SLASH_HEAVY));

        if(ReturnPowerNumberAction.ReturnPowerNumber("Sp") <3) {
            // The loss is capped at current block, so the request never exceeds what is held.
            // Example: 3 block gives a loss of 3, and 12 block gives a loss of 5.
            int blockLoss = this.magicNumber;
            if(blockLoss >= p.currentBlock){
                blockLoss =p.currentBlock;
            }
            // The removal is queued as a GainBlockAction with a negative amount.
            AbstractDungeon.actionManager.addToBottom(new GainBlockAction(p, p, -blockLoss));
        }else{
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p,p,new SpPower(p,-3),-3));


        }



        this.rawDescription = "造成当前 格挡 值的伤害.失去5点格挡. sp 3-不失去格挡.";
        this.initializeDescription();
    }

    @Override
    public void applyPowers() {
        // Keeps the hand preview in step with block, which can change during the turn.
        this.baseDamage = AbstractDungeon.player.currentBlock;
        super.applyPowers();
        this.rawDescription = "造成 !D! 点伤害.失去5点格挡. sp 3-不失去格挡.";
        this.initializeDescription();
    }

    @Override
    public void onMoveToDiscard() {
        this.rawDescription = "造成当前 格挡 值的伤害.失去5点格挡. sp 3-不失去格挡.";
        this.initializeDescription();
    }



    @Override
    public void calculateCardDamage(AbstractMonster monster) {
        super.calculateCardDamage(monster);
        this.rawDescription = "造成 !D! 点伤害.失去5点格挡. sp 3-不失去格挡.";
        this.initializeDescription();
    }

}
