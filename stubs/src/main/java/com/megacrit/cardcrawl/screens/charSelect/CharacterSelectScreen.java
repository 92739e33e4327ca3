// Stand-in for the host game's class of this name: the character options and ascension state, no rendering.
package com.megacrit.cardcrawl.screens.charSelect;

import basemod.BaseMod;
import com.evacipated.cardcrawl.modthespire.Loader;

import java.util.ArrayList;

/**
 * The ascension texts are twenty generated lines rather than the game's localized strings. Each
 * call to initialize rebuilds the options from BaseMod.characters.
 */
public class CharacterSelectScreen {
    public static final String[] A_TEXT = new String[20];

    static {
        for (int i = 0; i < A_TEXT.length; i++) {
            A_TEXT[i] = "Ascension " + (i + 1) + ": a harder climb.";
        }
    }

    public int ascensionLevel;
    public String ascLevelInfoString;
    public ArrayList<CharacterOption> options = new ArrayList<>();

    public void initialize() {
        Loader.prefix(CharacterSelectScreen.class, "initialize", this);
        options.clear();
        for (BaseMod.CharacterInfo info : BaseMod.characters) {
            options.add(new CharacterOption(info.character, info.button, info.portrait));
        }
    }
}
