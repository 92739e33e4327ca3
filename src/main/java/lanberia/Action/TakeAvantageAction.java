/*
 * Grants STRENGTH_AMT Strength only if monster m's intent is ATTACK, ATTACK_BUFF, ATTACK_DEBUFF or
 * ATTACK_DEFEND. A null m or any other intent shows the "Not an attack." thought bubble instead.
 * Either way, the action ends after one update.
 */
package lanberia.Action;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.StrengthPower;
import com.megacrit.cardcrawl.vfx.ThoughtBubble;

import lanberia.Power.SpPower;

public class TakeAvantageAction extends AbstractGameAction
{
    private int STRENGTH_AMT = 0;
    private AbstractPlayer p;
    private AbstractMonster m;

    public TakeAvantageAction(int STRENGTH_AMT, AbstractMonster m, AbstractPlayer p)
    {
        this.STRENGTH_AMT = STRENGTH_AMT;
        this.setValues(AbstractDungeon.player, AbstractDungeon.player);
        this.actionType = ActionType.WAIT;

        this.m = m;
        this.p = p;
    }

    public void update()
    {
        if ((this.m != null) && ((this.m.intent == AbstractMonster.Intent.ATTACK) || (this.m.intent == AbstractMonster.Intent.ATTACK_BUFF) || (this.m.intent == AbstractMonster.Intent.ATTACK_DEBUFF) || (this.m.intent == AbstractMonster.Intent.ATTACK_DEFEND)))
        {
            // Spending 4 Sp raises the gain by 2. STRENGTH_AMT 3 with Sp 4 gives 5 Strength and
            // leaves Sp at 0; with Sp 3, nothing is spent and the gain stays 3.
            if (ReturnPowerNumberAction.ReturnPowerNumber("Sp") >= 4)
            {
                STRENGTH_AMT += 2;
                AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new SpPower(p, -4), -4));
            }
            // Queued after the Sp loss, so the Sp loss resolves first.
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new StrengthPower(p, STRENGTH_AMT), STRENGTH_AMT));
        }
        else
        {
            AbstractDungeon.effectList.add(new ThoughtBubble(AbstractDungeon.player.dialogX, AbstractDungeon.player.dialogY, 3.0F, "不是攻击.", true));
        }
        this.isDone = true;
    }
}
