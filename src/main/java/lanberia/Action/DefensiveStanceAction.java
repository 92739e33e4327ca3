/*
 * Grants Dexterity only when monster m shows one of the four attack intents. Otherwise it shows a
 * thought bubble over the player reading "Not an attack." When the player has 4 or more Sp, it
 * adds 2 more Dexterity and spends 4 Sp.
 */
package lanberia.Action;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.DexterityPower;
import com.megacrit.cardcrawl.vfx.ThoughtBubble;

import lanberia.Power.SpPower;

public class DefensiveStanceAction extends AbstractGameAction
{
    private int DEXTERITY_AMT = 0;
    private AbstractPlayer p;
    private AbstractMonster m;

    public DefensiveStanceAction(int DEXTERITY_AMT, AbstractMonster m, AbstractPlayer p)
    {
        this.DEXTERITY_AMT = DEXTERITY_AMT;

        this.setValues(AbstractDungeon.player, AbstractDungeon.player);

        this.actionType = ActionType.WAIT;

        this.m = m;
        this.p = p;
    }

    public void update()
    {
        if ((this.m != null) && ((this.m.intent == AbstractMonster.Intent.ATTACK) || (this.m.intent == AbstractMonster.Intent.ATTACK_BUFF) || (this.m.intent == AbstractMonster.Intent.ATTACK_DEBUFF) || (this.m.intent == AbstractMonster.Intent.ATTACK_DEFEND))) {
            // Sp is read when this action runs, not when it was queued. With DEXTERITY_AMT 2 and
            // Sp 5, the player gains 4 Dexterity and keeps 1 Sp.
            if (ReturnPowerNumberAction.ReturnPowerNumber("Sp") >= 4) {
                DEXTERITY_AMT += 2;
                // Both changes go to the bottom of the queue, so the Sp loss resolves before the
                // Dexterity gain.
                AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new SpPower(p, -4), -4));
            }
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new DexterityPower(p, DEXTERITY_AMT), DEXTERITY_AMT));
        } else {
            AbstractDungeon.effectList.add(new ThoughtBubble(AbstractDungeon.player.dialogX, AbstractDungeon.player.dialogY, 3.0F, "不是攻击.", true));
        }
        this.isDone = true;
    }
}
