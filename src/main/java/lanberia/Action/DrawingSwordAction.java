package lanberia.Action;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

/**
 * Lowers the cost of every card now in hand by amount for this turn, never below 0; e.g. with
 * amount 2 a 3-cost card costs 1 and a 1-cost card costs 0.
 */
public class DrawingSwordAction extends AbstractGameAction
{
    public DrawingSwordAction(int amount)
    {
        this.setValues(AbstractDungeon.player, AbstractDungeon.player, amount);
        this.actionType = ActionType.CARD_MANIPULATION;
    }

    @Override
    public void update()
    {
        for (AbstractCard c : AbstractDungeon.player.hand.group) {
            // Cards without a normal cost (X or unplayable) are left alone.
            if (c.costForTurn >= 0) {
                c.setCostForTurn(c.costForTurn - this.amount);
            }
        }
        this.isDone = true;
    }
}
