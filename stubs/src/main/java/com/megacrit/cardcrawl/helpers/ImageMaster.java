// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.helpers;

import com.badlogic.gdx.graphics.Texture;

public class ImageMaster {
    public static Texture loadImage(String imgUrl) {
        return new Texture(imgUrl);
    }
}
