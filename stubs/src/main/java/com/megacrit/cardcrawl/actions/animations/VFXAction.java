// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.actions.animations;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

public class VFXAction extends AbstractGameAction {
    private final AbstractGameEffect effect;

    public VFXAction(AbstractGameEffect effect) {
        this.effect = effect;
        this.actionType = ActionType.WAIT;
    }

    @Override
    public void update() {
        AbstractDungeon.effectList.add(effect);
        isDone = true;
    }
}
