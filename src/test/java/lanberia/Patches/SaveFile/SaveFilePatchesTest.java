/*
 * Checks the mod's save-file patches. It covers prefs migration, counting unlocked cards from the
 * mod's own prefs, the ascension level restored when Lanberia is selected, and the cloud file
 * list. The select helper clears cached prefs and a patch flag before each selection so that every
 * call starts fresh.
 */
package lanberia.Patches.SaveFile;

import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.helpers.Prefs;
import com.megacrit.cardcrawl.helpers.SaveHelper;
import com.megacrit.cardcrawl.screens.charSelect.CharacterOption;
import com.megacrit.cardcrawl.screens.charSelect.CharacterSelectScreen;
import com.megacrit.cardcrawl.screens.stats.CharStat;
import com.megacrit.cardcrawl.steam.CloudFileManifest;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import lanberia.GameTestBase;
import lanberia.Other.Const;
import lanberia.Patches.CharacterEnum;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SaveFilePatchesTest extends GameTestBase {
    /**
     * This is the name of the mod's prefs file, used both to seed values and to find the file in
     * the outputs checked below.
     */
    private static final String PREFS = "STSDataLanberia";

    @Test
    void saveMigrationMigratesTheModPrefsOnlyWithoutASave() {
        // Earlier runs may already have recorded this file, so the list is cleared to make the
        // result depend only on this test.
        CardCrawlGame.migratedPrefs.clear();
        SaveHelper.setSaveExists(true);
        new CardCrawlGame().saveMigration();
        // When a save exists, migration leaves the mod's prefs alone.
        assertFalse(CardCrawlGame.migratedPrefs.contains(PREFS));
        SaveHelper.setSaveExists(false);
        new CardCrawlGame().saveMigration();
        assertTrue(CardCrawlGame.migratedPrefs.contains(PREFS));
        assertTrue(SaveHelper.getPrefs(PREFS).getBoolean("MIGRATED", false));
    }

    @Test
    void unlockedCardsOfLanberiaAreCountedFromTheModPrefs() {
        SaveHelper.getPrefs(PREFS).putBoolean("Strike_B", true);
        Prefs game = new Prefs();
        game.putBoolean("Strike_B", true);
        game.putBoolean("Defend_B", true);
        // Lanberia counts from the mod prefs, which mark only one card, even though the game prefs
        // passed in mark two.
        assertEquals(1, new CharStat(game).calculateCardsUnlocked(CharacterEnum.THE_LANBERIA));
        // Ironclad still counts from the game prefs passed in, so both cards count.
        assertEquals(2, new CharStat(game).calculateCardsUnlocked(AbstractPlayer.PlayerClass.IRONCLAD));
    }

    /** Saves the level (null: none), opens the screen and selects Lanberia; returns its option. */
    private CharacterOption select(Integer saved) throws Exception {
        // The prefs file cached inside SaveHelper is dropped, so the next getPrefs starts from an
        // empty file.
        Field f = SaveHelper.class.getDeclaredField("prefs");
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).remove(PREFS);
        if (saved != null) {
            SaveHelper.getPrefs(PREFS).putInteger("ASCENSION_LEVEL", saved);
        }
        // The flag is reset so the selection patch applies again on this selection.
        Const.CharacterOptionPatchOnce = false;
        CardCrawlGame.mainMenuScreen.charSelectScreen.initialize();
        CharacterOption o = CardCrawlGame.mainMenuScreen.charSelectScreen.options.get(0);
        // Marking the option selected and then updating its hitbox is what triggers the patch.
        o.selected = true;
        o.updateHitbox();
        return o;
    }

    private static int maxAscension(CharacterOption o) throws Exception {
        Field f = CharacterOption.class.getDeclaredField("maxAscensionLevel");
        f.setAccessible(true);
        return f.getInt(o);
    }

    @Test
    void selectingLanberiaSetsTheSavedAscensionClampedTo1To15() throws Exception {
        CharacterSelectScreen screen = CardCrawlGame.mainMenuScreen.charSelectScreen;
        CharacterOption o = select(5);
        assertEquals(5, screen.ascensionLevel);
        // A_TEXT is indexed from zero, so level 5 reads index 4.
        assertEquals(CharacterSelectScreen.A_TEXT[4], screen.ascLevelInfoString);
        assertEquals(5, maxAscension(o));
        // A saved 0 is raised to 1, and a missing value also gives 1.
        select(0);
        assertEquals(1, screen.ascensionLevel);
        select(null);
        assertEquals(1, screen.ascensionLevel);
        // A saved 20 is lowered to 15, and the option's maximum follows at 15.
        o = select(20);
        assertEquals(15, screen.ascensionLevel);
        assertEquals(CharacterSelectScreen.A_TEXT[14], screen.ascLevelInfoString);
        assertEquals(15, maxAscension(o));

        screen.initialize();
        // An option for another class keeps the screen's level of 7 and the maximum of 20, so the
        // patch touches only Lanberia.
        CharacterOption other = new CharacterOption(p, null, null);
        other.c = AbstractPlayer.PlayerClass.IRONCLAD;
        other.selected = true;
        screen.ascensionLevel = 7;
        other.updateHitbox();
        assertEquals(7, screen.ascensionLevel);
        assertEquals(20, maxAscension(other));
    }

    @Test
    void ascensionAppliesOncePerSelectionAndAgainAfterTheScreenOpens() throws Exception {
        CharacterSelectScreen screen = CardCrawlGame.mainMenuScreen.charSelectScreen;
        select(5);
        screen.ascensionLevel = 2;
        // A second update within the same selection does not reapply the saved level, so the 2 set
        // by hand stays.
        screen.options.get(0).updateHitbox();
        assertEquals(2, screen.ascensionLevel);
        // Reopening the screen resets the patch, so the next selection restores 5.
        screen.initialize();
        CharacterOption o = screen.options.get(0);
        o.selected = true;
        o.updateHitbox();
        assertEquals(5, screen.ascensionLevel);
        assertEquals(5, maxAscension(o));
    }

    @Test
    void cloudFileListGainsTheModSaveAndPrefsFiles() {
        ArrayList<String> names = new CloudFileManifest().getFileNames("preferences");
        // Six names are expected, which includes the mod's autosave and its prefs file. The prefs
        // file comes last, at index 5.
        assertEquals(6, names.size());
        assertTrue(names.contains("saves" + File.separator + "THE_LANBERIA.autosave"));
        assertTrue(names.get(5).endsWith("preferences" + File.separator + PREFS), names.get(5));
    }
}
