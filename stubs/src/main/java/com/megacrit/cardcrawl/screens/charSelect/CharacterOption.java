// Stand-in for the host game's class of this name: one selectable character, no rendering or input.
package com.megacrit.cardcrawl.screens.charSelect;

import com.badlogic.gdx.graphics.Texture;
import com.evacipated.cardcrawl.modthespire.Loader;
import com.megacrit.cardcrawl.characters.AbstractPlayer;

/**
 * Holds one character choice and its images. The ascension cap is fixed at 20, and updateHitbox
 * only passes itself to Loader.prefix.
 */
public class CharacterOption {
    public AbstractPlayer.PlayerClass c;
    public AbstractPlayer character;
    public Texture buttonImg, portraitImg;
    public boolean selected;
    private int maxAscensionLevel = 20;

    public CharacterOption(AbstractPlayer character, Texture buttonImg, Texture portraitImg) {
        this.character = character;
        this.c = character.chosenClass;
        this.buttonImg = buttonImg;
        this.portraitImg = portraitImg;
    }

    public void updateHitbox() {
        Loader.prefix(CharacterOption.class, "updateHitbox", this);
    }
}
