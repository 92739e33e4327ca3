// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.vfx;

public abstract class AbstractGameEffect {
    public float duration;
    public boolean isDone;
}
