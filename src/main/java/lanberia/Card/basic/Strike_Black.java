/*
 * Basic one-cost attack card of the BLACK color that targets one enemy: the constructor sets its
 * base damage, upgrade adds 3 once, and playing it queues a single DamageAction.
 */
package lanberia.Card.basic;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import lanberia.Patches.AbstractCardEnum;
import lanberia.lanberiaMod;

public class Strike_Black extends CustomCard
{
    public static final String ID = "Strike_B";
    public static final String NAME = "斩击"; //卡面名
    /**
     * !D! in the description is replaced by the card's current damage value when shown.
     */
    public static final String DESCRIPTION = "造成 !D! 点伤害. sp 0."; //卡面描述
    private static final int COST = 1; //消耗
    private static final int ATTACK_DMG = 6; //伤害
    private static final int UPGRADE_PLUS_DMG = 3; //升级后多出的伤害
    private static final int POOL = 0; //有此卡的池

    public Strike_Black() {
        super(ID, NAME, lanberiaMod.makePath(lanberiaMod.STRIKE_BLACK), COST,
                DESCRIPTION, AbstractCard.CardType.ATTACK,
                AbstractCardEnum.BLACK, AbstractCard.CardRarity.BASIC,
                AbstractCard.CardTarget.ENEMY, POOL);
        // Base 6 damage, 9 after upgrade.
        this.baseDamage = ATTACK_DMG;
    }

    public AbstractCard makeCopy()
    {
        return new Strike_Black();
    }

    public void upgrade()
    {
        // The upgraded check keeps a second call from adding the damage again.
        if (!this.upgraded) {
            upgradeName();
            upgradeDamage(UPGRADE_PLUS_DMG);
        }
    }

    public void use(AbstractPlayer p, AbstractMonster m)
    {
        // this.damage, not baseDamage, is used, so Strength and other modifiers already worked
        // into the card apply; e.g. 6 base with 2 Strength hits for 8.
        AbstractDungeon.actionManager.addToBottom(new DamageAction(m, new DamageInfo(p, this.damage, this.damageTypeForTurn),
                AbstractGameAction.AttackEffect.SLASH_DIAGONAL));
    }
}
