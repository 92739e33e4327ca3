// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.helpers;

public class Hitbox {
    public float x, y, width, height, cX, cY;

    public Hitbox(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.cX = x + width / 2f;
        this.cY = y + height / 2f;
    }
}
