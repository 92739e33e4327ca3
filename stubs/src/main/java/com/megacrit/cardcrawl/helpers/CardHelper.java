// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.helpers;

import com.badlogic.gdx.graphics.Color;

public class CardHelper {
    public static Color getColor(float r, float g, float b) {
        return new Color(r / 255f, g / 255f, b / 255f, 1f);
    }
}
