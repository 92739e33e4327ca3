// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.cards;

import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.ui.panels.EnergyPanel;

public abstract class AbstractCard {
    public enum CardType { ATTACK, SKILL, POWER, STATUS, CURSE }
    public enum CardColor { RED, GREEN, BLUE, PURPLE, COLORLESS, CURSE }
    public enum CardRarity { BASIC, SPECIAL, COMMON, UNCOMMON, RARE, CURSE }
    public enum CardTarget { ENEMY, ALL_ENEMY, SELF, NONE, SELF_AND_ENEMY, ALL }

    public String cardID, name, rawDescription, cantUseMessage;
    public CardType type;
    public CardColor color;
    public CardRarity rarity;
    public CardTarget target;
    public int cost, costForTurn, energyOnUse, timesUpgraded;
    public int baseDamage, damage, baseBlock, block, baseMagicNumber, magicNumber;
    public boolean upgraded, exhaust, isInnate, purgeOnUse, freeToPlayOnce, isCostModifiedForTurn;
    public DamageInfo.DamageType damageType = DamageInfo.DamageType.NORMAL,
            damageTypeForTurn = DamageInfo.DamageType.NORMAL;

    public AbstractCard(String id, String name, String imgUrl, int cost, String rawDescription, CardType type,
                        CardColor color, CardRarity rarity, CardTarget target) {
        this.cardID = id;
        this.name = name;
        this.cost = cost;
        this.costForTurn = cost;
        this.rawDescription = rawDescription;
        this.type = type;
        this.color = color;
        this.rarity = rarity;
        this.target = target;
    }

    public abstract AbstractCard makeCopy();

    public abstract void upgrade();

    public abstract void use(AbstractPlayer p, AbstractMonster m);

    /**
     * Only the card's type and its energy cost are checked here; the game also checks cardPlayable
     * and the restrictions of powers and relics.
     */
    public boolean canUse(AbstractPlayer p, AbstractMonster m) {
        if (type == CardType.STATUS || type == CardType.CURSE) {
            return false;
        }
        if (EnergyPanel.totalCount < costForTurn && !freeToPlayOnce) {
            cantUseMessage = "Not enough energy.";
            return false;
        }
        return true;
    }

    public void upgradeName() {
        timesUpgraded++;
        upgraded = true;
        name += "+";
    }

    public void upgradeDamage(int amount) {
        baseDamage += amount;
        damage = baseDamage;
    }

    public void upgradeBlock(int amount) {
        baseBlock += amount;
        block = baseBlock;
    }

    public void upgradeMagicNumber(int amount) {
        baseMagicNumber += amount;
        magicNumber = baseMagicNumber;
    }

    public void upgradeBaseCost(int newBaseCost) {
        cost = newBaseCost;
        costForTurn = newBaseCost;
    }

    public void applyPowers() {
        compute(null);
    }

    public void calculateCardDamage(AbstractMonster mo) {
        if (mo == null) {
            applyPowers();
        } else {
            compute(mo);
        }
    }

    /**
     * Only the player's powers and, when there is a target, the monster's powers change the values
     * here, unlike the game, which also applies relics and stances and a final give and receive
     * pass.
     */
    private void compute(AbstractMonster mo) {
        AbstractPlayer p = AbstractDungeon.player;
        float b = baseBlock;
        float d = baseDamage;
        for (AbstractPower pw : p.powers) {
            b = pw.modifyBlock(b);
            d = pw.atDamageGive(d, damageTypeForTurn);
        }
        if (mo != null) {
            for (AbstractPower pw : mo.powers) {
                d = pw.atDamageReceive(d, damageTypeForTurn);
            }
        }
        block = Math.max(0, (int) Math.floor(b));
        damage = Math.max(0, (int) Math.floor(d));
    }

    public void initializeDescription() {
    }

    public void onMoveToDiscard() {
    }

    public void setCostForTurn(int amt) {
        costForTurn = Math.max(0, amt);
        isCostModifiedForTurn = costForTurn != cost;
    }

    public void resetAttributes() {
        costForTurn = cost;
        damage = baseDamage;
        block = baseBlock;
        magicNumber = baseMagicNumber;
        isCostModifiedForTurn = false;
    }

    public AbstractCard makeStatEquivalentCopy() {
        AbstractCard c = makeCopy();
        for (int i = 0; i < timesUpgraded; i++) {
            c.upgrade();
        }
        c.name = name;
        c.cost = cost;
        c.costForTurn = costForTurn;
        c.baseDamage = baseDamage;
        c.baseBlock = baseBlock;
        c.baseMagicNumber = baseMagicNumber;
        c.magicNumber = magicNumber;
        c.exhaust = exhaust;
        c.isInnate = isInnate;
        return c;
    }

    /**
     * Here this is only a stat-equivalent copy, whereas the game's version also gives the copy the
     * original's uuid.
     */
    public AbstractCard makeSameInstanceOf() {
        return makeStatEquivalentCopy();
    }
}
