// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.monsters;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

public class AbstractMonster extends AbstractCreature {
    public enum Intent {
        ATTACK, ATTACK_BUFF, ATTACK_DEBUFF, ATTACK_DEFEND, BUFF, DEBUFF, STRONG_DEBUFF, DEFEND, DEFEND_DEBUFF,
        DEFEND_BUFF, ESCAPE, MAGIC, NONE, SLEEP, STUN, UNKNOWN
    }

    public Intent intent = Intent.NONE;
    public int intentBaseDmg;

    public AbstractMonster(String name, String id, int maxHealth) {
        this.name = name;
        this.id = id;
        this.maxHealth = maxHealth;
        this.currentHealth = maxHealth;
    }

    public void setMove(Intent intent, int baseDamage) {
        this.intent = intent;
        this.intentBaseDmg = baseDamage;
    }

    /**
     * In the game, takeTurn is abstract and each monster defines its own; this stub gives every
     * monster one queued attack for intentBaseDmg whenever the intent is an attack.
     */
    public void takeTurn() {
        if (intent == Intent.ATTACK || intent == Intent.ATTACK_BUFF || intent == Intent.ATTACK_DEBUFF
                || intent == Intent.ATTACK_DEFEND) {
            DamageInfo info = new DamageInfo(this, intentBaseDmg);
            info.applyPowers(this, AbstractDungeon.player);
            AbstractDungeon.actionManager.addToBottom(
                    new DamageAction(AbstractDungeon.player, info, AbstractGameAction.AttackEffect.NONE));
        }
    }
}
