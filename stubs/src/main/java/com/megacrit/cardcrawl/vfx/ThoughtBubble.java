// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.vfx;

public class ThoughtBubble extends AbstractGameEffect {
    public String msg;

    public ThoughtBubble(float x, float y, float duration, String msg, boolean isPlayer) {
        this.duration = duration;
        this.msg = msg;
    }
}
