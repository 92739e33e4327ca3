// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.vfx.combat;

import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

public class VerticalImpactEffect extends AbstractGameEffect {
    public VerticalImpactEffect(float x, float y) {
    }
}
