/*
 * Uncommon attack whose base damage is 8 plus magicNumber (3, or 5 upgraded) for each master-deck
 * card that isCut accepts. applyPowers and use both rebuild baseDamage from the deck before the
 * game's modifiers apply. The text switches between the formula and a plain !D! form as the card
 * is previewed, played or discarded. Play needs a reported LvPower of at least 2.
 */
package lanberia.Card.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import lanberia.Action.ReturnPowerNumberAction;
import lanberia.Card.basic.Strike_Black;
import lanberia.Card.dropped.common.BluntCut_Black;
import lanberia.Card.dropped.common.HorizontalSquareChopping_Black;
import lanberia.Card.dropped.common.SharpCut_Black;
import lanberia.Card.dropped.common.SunBlade_Black;
import lanberia.Patches.AbstractCardEnum;
import lanberia.lanberiaMod;

public class BrilliantBlade_Black extends CustomCard {
    public static final String ID = "BrilliantBlade_B";
    public static final String NAME = "辉刃";
    public static final String DESCRIPTION = "造成8点伤害.你的牌组中每有一张名字带有【斩】的卡增加该卡 !M! 点伤害.需求 等级2 .";
    private static final int COST = 2;
    private static final int POOL = 1;

    public BrilliantBlade_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.BRILLIANTBLADE_BLACK),
                COST,DESCRIPTION,
                CardType.ATTACK, AbstractCardEnum.BLACK,
                CardRarity.UNCOMMON, CardTarget.ENEMY,POOL);
        baseDamage = 8;
        baseMagicNumber = 3;
        magicNumber = baseMagicNumber;
    }

    @Override
    public AbstractCard makeCopy() {
        return new BrilliantBlade_Black();
    }

    @Override
    public void upgrade() {
        if (!upgraded){
            upgradeName();
            upgradeMagicNumber(2);
        }
    }

    /**
     * Counts the master deck, not the combat piles, so cards that exist only during combat do not
     * raise damage; each matching copy counts once.
     */
    public static int countCards(){
        int count = 0;
        for (AbstractCard c : AbstractDungeon.player.masterDeck.group){
            if (isCut(c)){
                count++;
            }
        }
        return count;
    }

    // Cards whose name contains 【斩】
    public static boolean isCut(AbstractCard c){
        // Matching is by card class through instanceof, subclasses included, not by the displayed
        // name.
        return c instanceof Strike_Black||
                c instanceof BluntCut_Black ||
                c instanceof HorizontalSquareChopping_Black ||
                c instanceof SharpCut_Black ||
                c instanceof SunBlade_Black ||
                c instanceof StarBurstStream_Black;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Recomputed so damage matches the deck at play time; two matching cards with magicNumber
        // 3 give 8 + 2 × 3 = 14 base damage before calculateCardDamage applies the target's
        // modifiers.
        this.baseDamage  =  8 + countCards() * magicNumber;
        this.calculateCardDamage(m);
        AbstractDungeon.actionManager.addToBottom(
                new DamageAction(m,new DamageInfo(p,damage,this.damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_VERTICAL));
        // After play the description returns to the formula text, since the !D! form set by
        // calculateCardDamage would otherwise remain.
        this.rawDescription = "造成8点伤害.你的牌组中每有一张名字带有【斩】的卡增加该卡 !M! 点伤害.需求 等级2 .";
        this.initializeDescription();
    }

    @Override
    public boolean canUse(AbstractPlayer p, AbstractMonster m) {
        boolean canUse = super.canUse(p, m);
        if (!canUse){
            return false;
        }

        if (ReturnPowerNumberAction.ReturnPowerNumber("LvPower") < 2){
            canUse = false;
            cantUseMessage = "等级不足";
        }

        return canUse;
    }


    @Override
    public void applyPowers() {
        // Uses the same formula as use, so the hand preview and the played hit agree; the base is
        // set before super.applyPowers so Strength and other modifiers start from the deck-based
        // value.
        this.baseDamage = 8 + countCards() * magicNumber;
        super.applyPowers();
        this.rawDescription = "造成 !D! 点伤害.需求 等级2 .";
        initializeDescription();
    }


    @Override
    public void onMoveToDiscard() {
        // Restores the formula text once the card reaches the discard pile.
        this.rawDescription = "造成8点伤害.你的牌组中每有一张名字带有【斩】的卡增加该卡 !M! 点伤害.需求 等级2 .";
        this.initializeDescription();
    }


    @Override
    public void calculateCardDamage(AbstractMonster mo) {
        super.calculateCardDamage(mo);
        this.rawDescription = "造成 !D! 点伤害.需求 等级2 .";
        this.initializeDescription();
    }
}
