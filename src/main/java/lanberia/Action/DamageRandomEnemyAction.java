/*
 * Deals a chain of hits to random enemies. Each action hits its own target once, then, while hits
 * remain, queues a copy of itself with one fewer hit, aimed at a monster from
 * getRandomMonster(true). The earlier hits use the given info, and the last innateDamageAmt hits
 * use a NORMAL hit of innateDamage from the player.
 */
package lanberia.Action;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

public class DamageRandomEnemyAction extends AbstractGameAction {

    private DamageInfo info;
    private int numTimes;
    private int innateDamage;
    private int innateDamageAmt;


    public DamageRandomEnemyAction(AbstractCreature target, DamageInfo info, int numTimes, int innateDamage, int innateDamageAmt) {
        this.info = info;
        this.actionType = ActionType.DAMAGE;
        this.attackEffect = AttackEffect.SLASH_HORIZONTAL;
        this.duration = 0.01F;
        this.target = target;
        this.numTimes = numTimes;
        this.innateDamage = innateDamage;
        this.innateDamageAmt = innateDamageAmt;
    }

    @Override
    public void update() {
        if (target == null) {
            this.isDone = true;
            return;
        }
        // Once every monster is basically dead, the pending post-combat actions are cleared and
        // the chain stops.
        if (AbstractDungeon.getCurrRoom().monsters.areMonstersBasicallyDead()) {
            AbstractDungeon.actionManager.clearPostCombatActions();
            this.isDone = true;
            return;
        }
        if (target.currentHealth > 0) {
            // With numTimes 5 and innateDamageAmt 2, the actions at 5, 4 and 3 use info, and the
            // actions at 2 and 1 use innateDamage.
            if (numTimes > innateDamageAmt) {
                AbstractDungeon.actionManager.addToTop(
                        new DamageAction(this.target, this.info, AttackEffect.SLASH_DIAGONAL));
            } else {
                AbstractDungeon.actionManager.addToTop(
                        new DamageAction(this.target, new DamageInfo(AbstractDungeon.player, innateDamage, DamageInfo.DamageType.NORMAL),AttackEffect.SLASH_HORIZONTAL));
            }
            // A target already at 0 health gets no hit and ends the chain. Because both actions go
            // on top, the follow-up runs ahead of the damage just queued.
            if (numTimes > 1 && !AbstractDungeon.getMonsters().areMonstersBasicallyDead()) {
                numTimes -= 1;
                AbstractDungeon.actionManager.addToTop(
                        new DamageRandomEnemyAction(
                                AbstractDungeon.getMonsters().getRandomMonster(true)
                                , this.info, numTimes, innateDamage, innateDamageAmt));
            }
        }
        this.isDone = true;
    }
}
