/*
 * Defines a zero-cost uncommon skill that picks one of three effects at random when played: heal
 * the player 2, deal 6 fire damage to every enemy, or gain 6 block. Upgrading makes it innate and
 * rewrites its description to say so.
 */
package lanberia.Card.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAllEnemiesAction;
import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.actions.common.HealAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import lanberia.Patches.AbstractCardEnum;
import lanberia.lanberiaMod;

public class Spitting_Black extends CustomCard {
    //卡牌的ID
    public static final String ID = "Spitting_B";
    //卡牌名称
    public static final String NAME = "吐息";
    //卡牌说明
    public static final String DESCRIPTION = "打出时随机造成 治愈 、 烈焰 、 坚硬 效果. sp 0.";
    //卡牌费用
    private static final int COST = 0;
    //卡池
    private static final int POOL = 1;

    //初始化
    public Spitting_Black() {
       super(ID, NAME, lanberiaMod.makePath(lanberiaMod.SPITTING_BLACK), COST, DESCRIPTION,
               CardType.SKILL, AbstractCardEnum.BLACK, CardRarity.UNCOMMON,
               CardTarget.NONE, POOL);
       // Not innate before upgrade. upgrade() sets this flag and swaps in a new rawDescription.
       this.isInnate = false;
    }
    //复制卡牌
    @Override
    public AbstractCard makeCopy() {
        return new Spitting_Black();
    }

    //卡牌升级
    @Override
    public void upgrade() {
        if (!upgraded){
            upgradeName();
            this.isInnate = true;
            this.rawDescription = "打出时随机造成 治愈 、 烈焰 、 坚硬 效果. 固有 . sp 0.";
            // initializeDescription rebuilds the displayed text from rawDescription. Without it
            // the card would keep showing the old text.
            initializeDescription();
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // 随机选择治疗、群体伤害或格挡之一
        int effect = (int) (Math.random() * 3);
        if (effect == 0){
            // addToTop puts the chosen effect ahead of actions already queued. Only one of the
            // three checks can match.
            AbstractDungeon.actionManager.addToTop(new HealAction(p,p,2));
        }
        if (effect == 1){
            // createDamageMatrix(6, true) builds one 6-damage entry per monster, marked as pure
            // damage so the player's powers do not change it. The type is THORNS rather than
            // NORMAL.
            AbstractDungeon.actionManager.addToTop(new DamageAllEnemiesAction(p, DamageInfo.createDamageMatrix(6, true), DamageInfo.DamageType.THORNS, AbstractGameAction.AttackEffect.FIRE));
        }
        if (effect == 2){
            AbstractDungeon.actionManager.addToTop(new GainBlockAction(p,p, 6));
        }

    }
}
