/*
 * Brings the game up in a fixed order: the headless platform, then the mod load, then game
 * creation, and only after that reads the registries those steps fill. It prints the mod, colors,
 * characters, per-color card counts, relic pools, keywords and badges. It then puts the select
 * screen's first option into a run and prints the player's stats, deck and relics before ending
 * the process.
 */
import basemod.BaseMod;

import com.badlogic.gdx.Gdx;
import com.evacipated.cardcrawl.modthespire.Loader;
import com.evacipated.cardcrawl.modthespire.ModInfo;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.desktop.DesktopLauncher;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.CardLibrary;
import com.megacrit.cardcrawl.helpers.GameDictionary;
import com.megacrit.cardcrawl.relics.AbstractRelic;
import com.megacrit.cardcrawl.screens.charSelect.CharacterOption;
import com.megacrit.cardcrawl.screens.charSelect.CharacterSelectScreen;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * The loader example: does the host's part for the mod jar on the classpath (headless libGDX, the
 * mod loader's enums, patches and initializer, the modding library's hooks), starts a run with the
 * registered character as the select screen would, and prints what was registered and the loadout.
 */
public class LoaderExample {
    public static void main(String[] args) {
        DesktopLauncher.startHeadless();
        // The returned ModInfo supplies the name, version and id printed two lines down.
        ModInfo mod = Loader.load();
        new CardCrawlGame().create();
        System.out.println("mod: " + mod.name + " " + mod.version + " (" + mod.modid + ")");

        for (Map.Entry<String, com.badlogic.gdx.graphics.Texture[]> color : BaseMod.colorTextures.entrySet()) {
            System.out.println("color: " + color.getKey() + ", " + color.getValue().length + " textures");
        }
        for (BaseMod.CharacterInfo info : BaseMod.characters) {
            System.out.println("character: " + info.characterID + " (" + info.character.name + "), color " + info.color);
        }
        // A TreeMap keeps the colors in sorted order; merge starts a color at 1 and adds 1 for
        // each further card, so four cards of one color give 4.
        Map<String, Integer> cardsPerColor = new TreeMap<>();
        for (AbstractCard c : CardLibrary.cards.values()) {
            cardsPerColor.merge(c.color.toString(), 1, Integer::sum);
        }
        System.out.println("cards: " + CardLibrary.cards.size() + " " + cardsPerColor);
        for (Map.Entry<String, ArrayList<AbstractRelic>> pool : BaseMod.relicPools.entrySet()) {
            System.out.println("relics: " + pool.getValue().size() + " in the " + pool.getKey() + " pool");
        }
        System.out.println("keywords: " + GameDictionary.keywords.size() + " " + GameDictionary.keywords.keySet());
        for (BaseMod.ModBadge badge : BaseMod.modBadges) {
            System.out.println("badge: " + badge.name + " by " + badge.author + ", " + badge.settingsPanel.labels.size() + " label");
        }

        // Select the character on the select screen and start a run with it.
        CharacterSelectScreen screen = CardCrawlGame.mainMenuScreen.charSelectScreen;
        // initialize fills options, and index 0 is taken, so with several characters registered
        // only the first option is run.
        screen.initialize();
        CharacterOption option = screen.options.get(0);
        // The option is marked selected and its hitbox refreshed before the run starts from its
        // character.
        option.selected = true;
        option.updateHitbox();
        // After startRun, AbstractDungeon.player holds the new player that the lines below read.
        AbstractDungeon.startRun(option.character);
        AbstractPlayer p = AbstractDungeon.player;
        System.out.println("run: " + p.name + " (" + p.chosenClass + "), ascension " + screen.ascensionLevel);
        System.out.println("  HP " + p.currentHealth + "/" + p.maxHealth + ", gold " + p.gold
                + ", energy " + p.energy.energyMaster + ", draws " + p.gameHandSize);
        ArrayList<String> deck = new ArrayList<>();
        for (AbstractCard c : p.masterDeck.group) {
            deck.add(c.name);
        }
        System.out.println("  deck: " + deck);
        for (AbstractRelic r : p.relics) {
            System.out.println("  relic: " + r.name + " - " + r.description);
        }
        Gdx.app.exit();
        // System.exit ends the JVM even if threads are still running after Gdx.app.exit.
        System.exit(0);
    }
}
