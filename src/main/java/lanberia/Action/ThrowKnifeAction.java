package lanberia.Action;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.MakeTempCardInHandAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import lanberia.Card.special.ChowderRabbit_Colorless;
import lanberia.Power.SpPower;

/**
 * Hits the target once. A kill on a non-minion puts a ChowderRabbit in hand; with at least 9 Sp it
 * is upgraded and 9 Sp are spent. A target that survives gives nothing.
 */
public class ThrowKnifeAction extends AbstractGameAction
{
    private DamageInfo info;

    public ThrowKnifeAction(AbstractMonster target, DamageInfo info)
    {
        this.info = info;
        this.setValues(target, info.owner);
        this.actionType = ActionType.DAMAGE;
        this.attackEffect = AttackEffect.SLASH_HORIZONTAL;
    }

    @Override
    public void update()
    {
        // A missing or already dead target is not hit, so it cannot count as a kill.
        if (this.target == null || this.target.isDying || this.target.isDead) {
            this.isDone = true;
            return;
        }
        this.target.damage(this.info);

        if ((this.target.isDying || this.target.currentHealth <= 0) && !this.target.halfDead && !this.target.hasPower("Minion")) {
            AbstractPlayer p = AbstractDungeon.player;
            AbstractCard rabbit = new ChowderRabbit_Colorless();
            // Sp is read when the kill happens, not when the card was played.
            if (ReturnPowerNumberAction.ReturnPowerNumber("Sp") >= 9) {
                rabbit.upgrade();
                AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new SpPower(p, -9), -9));
            }
            AbstractDungeon.actionManager.addToBottom(new MakeTempCardInHandAction(rabbit, 1));
        }
        this.isDone = true;
    }
}
