/*
 * On its single update, this action queues an exhaust for each non-Attack card in the player's
 * hand and adds ATTACK_AMT_PER to a running total for each one. It then queues one NORMAL hit on m
 * from p for that total. The exhausts go to the top of the action queue and the hit goes to the
 * bottom, so the cards are gone before the damage lands.
 */
package lanberia.Action;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.actions.common.ExhaustSpecificCardAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class AttackPerNonAttackAction extends AbstractGameAction
{
    private int ATTACK_AMT_PER = 0;
    private int ATTACK_AMT = 0;
    private AbstractPlayer p;
    private AbstractMonster m;

    public AttackPerNonAttackAction(int AttackAmt, AbstractPlayer p, AbstractMonster m)
    {
        this.ATTACK_AMT_PER = AttackAmt;

        this.setValues(AbstractDungeon.player, AbstractDungeon.player);

        this.actionType = ActionType.DAMAGE;

        this.m = m;
        this.p = p;
    }

    @Override
    public void update()
    {
        if (!this.isDone) {
            this.isDone = true;

            // The exhausts are only queued here, so the hand does not change while the loop walks
            // it. At 3 per card, a hand with two Skills and one Power gives a 9 damage hit; a hand
            // with no such cards still queues a 0 damage hit.
            for (AbstractCard c : AbstractDungeon.player.hand.group) {
                if (c.type != AbstractCard.CardType.ATTACK) {
                    AbstractDungeon.actionManager.addToTop(new ExhaustSpecificCardAction(c, AbstractDungeon.player.hand));
                    ATTACK_AMT += ATTACK_AMT_PER;
                }
            }

            AbstractDungeon.actionManager.addToBottom(new DamageAction(m, new DamageInfo(p, ATTACK_AMT, DamageInfo.DamageType.NORMAL),
                    AttackEffect.SLASH_DIAGONAL));
        }
    }
}
