/*
 * Checks what the mod registers with the modding library: the BLACK color textures, relic strings
 * and pools, keywords, cards, the character, the mod badge and each power's image. All of these
 * registries are static, so they persist across tests. A test that adds to them, as the
 * post-initialize one does, removes its extra entry again.
 */
package lanberia;

import basemod.BaseMod;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.helpers.CardLibrary;
import com.megacrit.cardcrawl.helpers.GameDictionary;
import com.megacrit.cardcrawl.localization.RelicStrings;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.relics.AbstractRelic;
import com.megacrit.cardcrawl.unlock.UnlockTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import lanberia.Characters.Lanberia;
import lanberia.Patches.CharacterEnum;
import lanberia.Power.SpPower;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LanberiaModTest extends GameTestBase {
    @Test
    void initializeAddsBlackColorWithItsEightTextures() {
        // The stub keeps the eight textures in argument order: the four 512 backgrounds and orb
        // first, then the four 1024 ones.
        Texture[] t = BaseMod.colorTextures.get("BLACK");
        String[] names = {"512/bg_attack", "512/bg_skill", "512/bg_power", "512/card_black_orb", "1024/bg_attack",
                "1024/bg_skill", "1024/bg_power", "1024/card_black_orb"};
        assertEquals(8, t.length);
        for (int i = 0; i < 8; i++) {
            // The cast holds only for textures loaded from a file.
            String path = ((FileTextureData) t[i].getTextureData()).getFileHandle().path();
            // A prefix check is used because the names leave out the file extension. The path is
            // given as the failure message.
            assertTrue(path.startsWith("img/" + names[i]), path);
        }
    }

    @Test
    void relicsTakeNamesAndDescriptionsFromTheRelicStrings() {
        assertEquals("艾因格朗特", CardCrawlGame.languagePack.getRelicStrings("Aincard").NAME);
        for (AbstractRelic r : BaseMod.relicPools.get("BLACK")) {
            RelicStrings s = CardCrawlGame.languagePack.getRelicStrings(r.relicId);
            assertEquals(s.NAME, r.name);
            assertEquals(s.DESCRIPTIONS[0], r.description);
        }
    }

    @Test
    void keywordsAreInTheDictionary() {
        // This counts the whole dictionary after loading, so it includes every keyword name
        // registered, not only these two.
        assertEquals(28, GameDictionary.keywords.size());
        assertEquals("你受到的伤害减少 #b10 点.", GameDictionary.keywords.get("不合理之处"));
        assertEquals("等级需求: 4级.", GameDictionary.keywords.get("等级4"));
    }

    @Test
    void all57CardsAreInTheLibraryUnderTheirColorsAndUnlocked() {
        // The 57 cards split into 54 BLACK cards and 3 colorless ones, as the two counts below
        // check.
        assertEquals(57, CardLibrary.cards.size());
        int black = 0;
        for (AbstractCard c : CardLibrary.cards.values()) {
            assertFalse(UnlockTracker.isCardLocked(c.cardID), c.cardID);
            black += c.color.toString().equals("BLACK") ? 1 : 0;
        }
        assertEquals(3, CardLibrary.getCardList(CardLibrary.LibraryType.COLORLESS).size());
        assertEquals(54, black);
    }

    @Test
    void theFourRelicsAreInTheBlackPool() {
        ArrayList<String> ids = new ArrayList<>();
        for (AbstractRelic r : BaseMod.relicPools.get("BLACK")) {
            ids.add(r.relicId);
        }
        // A pool is an ArrayList, so this order is the order in which the relics were added.
        assertEquals(Arrays.asList("Elucidator", "DarkRepulser", "TheHeartOfYui", "Aincard"), ids);
    }

    @Test
    void characterIsRegisteredWithBlackColorAndItsImages() {
        assertEquals(1, BaseMod.characters.size());
        BaseMod.CharacterInfo info = BaseMod.characters.get(0);
        assertTrue(info.character instanceof Lanberia);
        assertEquals(CharacterEnum.THE_LANBERIA, info.character.chosenClass);
        assertEquals("BLACK", info.color);
        assertEquals("THE_LANBERIA", info.characterID);
        assertNotNull(info.button);
        assertNotNull(info.portrait);
    }

    @Test
    void postInitializeRegistersTheBadgeAndClearsTheModeFlags() {
        assertEquals(1, BaseMod.modBadges.size());
        BaseMod.ModBadge b = BaseMod.modBadges.get(0);
        assertNotNull(b.texture);
        assertEquals(Arrays.asList("LanberiaMod", "ModAuthor", "v0.0.1\n Add a new player."),
                Arrays.asList(b.name, b.author, b.description));
        assertEquals(1, b.settingsPanel.labels.size());
        assertTrue(b.settingsPanel.labels.get(0).text.contains("123456789"));
        // The flags are set to true so that republishing proves the mod's post-initialize hook
        // clears all three of them.
        Settings.isDailyRun = Settings.isTrial = Settings.isDemo = true;
        BaseMod.publishPostInitialize();
        // Republishing registered a second badge. Removing index 1 leaves one badge for later
        // tests in the same JVM.
        BaseMod.modBadges.remove(1);
        assertFalse(Settings.isDailyRun || Settings.isTrial || Settings.isDemo);
    }

    @Test
    void everyPowerLoadsItsImage() throws Exception {
        File classes = new File(SpPower.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        File dir = new File(classes, "lanberia/Power");
        // The power classes are found by listing compiled class files on disk, so this needs the
        // classes in a directory rather than a jar.
        for (File f : dir.listFiles()) {
            Class<?> c = Class.forName("lanberia.Power." + f.getName().replace(".class", ""));
            // BrokenRibsPower takes an extra boolean. Every other class in the package must have
            // an (AbstractCreature, int) constructor, or the lookup throws and the test fails.
            AbstractPower pw = c.getSimpleName().equals("BrokenRibsPower")
                    ? (AbstractPower) c.getConstructor(AbstractCreature.class, int.class, boolean.class)
                            .newInstance(p, 1, false)
                    : (AbstractPower) c.getConstructor(AbstractCreature.class, int.class).newInstance(p, 1);
            assertNotNull(pw.img, c.getName());
        }
    }
}
