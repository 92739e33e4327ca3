// Stand-in for the modding library's class of this name: subscriber hooks and the registries mods add to.
package basemod;

import basemod.interfaces.EditCardsSubscriber;
import basemod.interfaces.EditCharactersSubscriber;
import basemod.interfaces.EditKeywordsSubscriber;
import basemod.interfaces.EditRelicsSubscriber;
import basemod.interfaces.EditStringsSubscriber;
import basemod.interfaces.PostInitializeSubscriber;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.helpers.CardLibrary;
import com.megacrit.cardcrawl.helpers.GameDictionary;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.helpers.RelicLibrary;
import com.megacrit.cardcrawl.relics.AbstractRelic;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class BaseMod {
    public static class CharacterInfo {
        public final AbstractPlayer character;
        public final String color, characterID;
        public final Texture button, portrait;

        public CharacterInfo(AbstractPlayer character, String color, String characterID, Texture button, Texture portrait) {
            this.character = character;
            this.color = color;
            this.characterID = characterID;
            this.button = button;
            this.portrait = portrait;
        }
    }

    public static class ModBadge {
        public final Texture texture;
        public final String name, author, description;
        public final ModPanel settingsPanel;

        public ModBadge(Texture texture, String name, String author, String description, ModPanel settingsPanel) {
            this.texture = texture;
            this.name = name;
            this.author = author;
            this.description = description;
            this.settingsPanel = settingsPanel;
        }
    }

    // color key -> attack, skill, power, orb backgrounds, then their portrait versions
    public static final HashMap<String, Texture[]> colorTextures = new HashMap<>();
    public static final HashMap<String, ArrayList<AbstractRelic>> relicPools = new HashMap<>();
    public static final ArrayList<CharacterInfo> characters = new ArrayList<>();
    public static final ArrayList<ModBadge> modBadges = new ArrayList<>();
    // red and green cards waiting for RedCardsPatch / GreenCardsPatch
    public static final ArrayList<AbstractCard> redToAdd = new ArrayList<>();
    public static final ArrayList<AbstractCard> greenToAdd = new ArrayList<>();
    private static final ArrayList<Object> subscribers = new ArrayList<>();

    public static void subscribe(Object subscriber) {
        subscribers.add(subscriber);
    }

    /**
     * This stub ignores every Color argument and keeps only the eight textures. BaseMod also
     * stores the colors for the new card color, which rendering then uses.
     */
    public static void addColor(String color, Color bgColor, Color backColor, Color frameColor, Color frameOutlineColor,
            Color descBoxColor, Color trailVfxColor, Color glowColor, String attackBg, String skillBg, String powerBg,
            String energyOrb, String attackBgPortrait, String skillBgPortrait, String powerBgPortrait,
            String energyOrbPortrait) {
        String[] paths = {attackBg, skillBg, powerBg, energyOrb, attackBgPortrait, skillBgPortrait, powerBgPortrait,
                energyOrbPortrait};
        Texture[] textures = new Texture[paths.length];
        for (int i = 0; i < paths.length; i++) {
            textures[i] = ImageMaster.loadImage(paths[i]);
        }
        colorTextures.put(color, textures);
    }

    public static void addCard(AbstractCard card) {
        if (card.color == AbstractCard.CardColor.RED) {
            redToAdd.add(card);
        } else if (card.color == AbstractCard.CardColor.GREEN) {
            greenToAdd.add(card);
        } else {
            CardLibrary.add(card);
        }
    }

    public static void addRelicToCustomPool(AbstractRelic relic, String color) {
        relicPools.computeIfAbsent(color, k -> new ArrayList<>()).add(relic);
        RelicLibrary.add(relic);
    }

    public static void addCharacter(Class<? extends AbstractPlayer> characterClass, String titleString,
            String classString, String color, String selectText, String selectButton, String portrait,
            String characterID) {
        AbstractPlayer character;
        try {
            Constructor<? extends AbstractPlayer> ctor = characterClass.getDeclaredConstructor(String.class);
            ctor.setAccessible(true);
            character = ctor.newInstance(selectText);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                    : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        characters.add(new CharacterInfo(character, color, characterID, ImageMaster.loadImage(selectButton),
                ImageMaster.loadImage(portrait)));
    }

    public static void addKeyword(String[] names, String description) {
        for (String name : names) {
            GameDictionary.keywords.put(name, description);
        }
    }

    // Parses {"ID": entry, ...} with entries of stringType into the language pack.
    public static void loadCustomStrings(Class<?> stringType, String jsonString) {
        Map<String, ?> entries = new Gson().fromJson(jsonString,
                TypeToken.getParameterized(Map.class, String.class, stringType).getType());
        if (entries != null) {
            CardCrawlGame.languagePack.put(stringType, entries);
        }
    }

    public static void registerModBadge(Texture t, String name, String author, String desc, ModPanel settingsPanel) {
        modBadges.add(new ModBadge(t, name, author, desc, settingsPanel));
    }

    public static void publishEditStrings() {
        publish(EditStringsSubscriber.class, EditStringsSubscriber::receiveEditStrings);
    }

    public static void publishEditKeywords() {
        publish(EditKeywordsSubscriber.class, EditKeywordsSubscriber::receiveEditKeywords);
    }

    public static void publishEditCards() {
        publish(EditCardsSubscriber.class, EditCardsSubscriber::receiveEditCards);
    }

    public static void publishEditRelics() {
        publish(EditRelicsSubscriber.class, EditRelicsSubscriber::receiveEditRelics);
    }

    public static void publishEditCharacters() {
        publish(EditCharactersSubscriber.class, EditCharactersSubscriber::receiveEditCharacters);
    }

    public static void publishPostInitialize() {
        publish(PostInitializeSubscriber.class, PostInitializeSubscriber::receivePostInitialize);
    }

    // Calls the hook on every subscriber that implements its interface, in subscription order.
    private static <T> void publish(Class<T> type, Consumer<T> hook) {
        for (Object s : new ArrayList<>(subscribers)) {
            if (type.isInstance(s)) {
                hook.accept(type.cast(s));
            }
        }
    }
}
