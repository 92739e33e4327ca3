// Stand-in for the host game's class of this name: holds the character select screen.
package com.megacrit.cardcrawl.screens.mainMenu;

import com.megacrit.cardcrawl.screens.charSelect.CharacterSelectScreen;

public class MainMenuScreen {
    public CharacterSelectScreen charSelectScreen = new CharacterSelectScreen();
}
