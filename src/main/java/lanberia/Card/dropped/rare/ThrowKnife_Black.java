/*
 * A rare, exhausting attack card that passes a single-target hit of 10 damage, or 15 once
 * upgraded, to ThrowKnifeAction and does nothing else itself.
 */
package lanberia.Card.dropped.rare;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import lanberia.Action.ThrowKnifeAction;
import lanberia.Patches.AbstractCardEnum;
import lanberia.lanberiaMod;

public class ThrowKnife_Black extends CustomCard {
    public static final String ID = "ThrowKnife_B";
    public static final String NAME = "投掷飞刀";
    public static final String DESCRIPTION = "造成 !D! 点伤害,如果杀死一名非 爪牙 敌人,将一张 杂烩兔 加入手牌. 消耗 . sp 9- 杂烩兔 升级.";
    private static final int COST = 2;
    private static final int POOL = 2;

    public ThrowKnife_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.THROWKNIFE_BLACK), COST, DESCRIPTION, CardType.ATTACK, AbstractCardEnum.BLACK, CardRarity.RARE, CardTarget.ENEMY, POOL);

        baseDamage = 10;
        this.exhaust = true;
    }


    @Override
    public AbstractCard makeCopy() {
        return new ThrowKnife_Black();
    }

    @Override
    public void upgrade() {
        if (!this.upgraded) {
            this.upgradeName();
            this.upgradeDamage(5);
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // damage here is the value the game has already worked out from baseDamage and the
        // player's and target's powers. damageTypeForTurn carries the card's damage type into the
        // action.
        AbstractDungeon.actionManager.addToBottom(new ThrowKnifeAction(m, new DamageInfo(p, damage, damageTypeForTurn)));
    }
}
