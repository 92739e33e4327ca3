// Stand-in for the host game's class of this name: game start-up and save migration, no rendering.
package com.megacrit.cardcrawl.core;

import basemod.BaseMod;
import com.evacipated.cardcrawl.modthespire.Loader;
import com.megacrit.cardcrawl.helpers.SaveHelper;
import com.megacrit.cardcrawl.localization.LocalizedStrings;
import com.megacrit.cardcrawl.screens.mainMenu.MainMenuScreen;

import java.util.ArrayList;

public class CardCrawlGame {
    // the game's own prefs names
    private static final String[] GAME_PREFS = {"STSPlayer", "STSSeenCards", "STSSeenRelics", "STSUnlocks"};

    public static MainMenuScreen mainMenuScreen;
    public static LocalizedStrings languagePack = new LocalizedStrings();
    public static final ArrayList<String> migratedPrefs = new ArrayList<>();

    // Host start, after the mod loader ran.
    public void create() {
        mainMenuScreen = new MainMenuScreen();
        BaseMod.publishEditStrings();
        BaseMod.publishEditKeywords();
        BaseMod.publishEditCards();
        BaseMod.publishEditRelics();
        BaseMod.publishEditCharacters();
        BaseMod.publishPostInitialize();
    }

    public void saveMigration() {
        Loader.prefix(CardCrawlGame.class, "saveMigration", this);
        if (!SaveHelper.saveExists()) {
            for (String name : GAME_PREFS) {
                migrateHelper(name);
            }
        }
    }

    // Moves one prefs name into the migrated state.
    public void migrateHelper(String prefName) {
        if (!migratedPrefs.contains(prefName)) {
            migratedPrefs.add(prefName);
        }
        SaveHelper.getPrefs(prefName).putBoolean("MIGRATED", true);
        SaveHelper.getPrefs(prefName).flush();
    }
}
