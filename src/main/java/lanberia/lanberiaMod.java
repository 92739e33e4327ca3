/*
 * Registers a custom character with BaseMod, along with its black card color, relics, cards,
 * unlocks, localized strings and keywords. ModTheSpire calls initialize, which constructs one
 * instance; the constructor subscribes it to BaseMod and registers the card color, and BaseMod
 * later calls the receive callbacks while the game loads. Every image path is kept relative to the
 * img folder and joined through makePath. The string AbstractCardEnum.BLACK.toString() is the
 * shared key that ties the color, the character and the relic pool together. Because the color is
 * registered at construction, that key exists before any callback uses it.
 */
package lanberia;

import basemod.BaseMod;
import basemod.DevConsole;
import basemod.ModPanel;
import basemod.interfaces.EditCardsSubscriber;
import basemod.interfaces.EditCharactersSubscriber;
import basemod.interfaces.EditKeywordsSubscriber;
import basemod.interfaces.EditRelicsSubscriber;
import basemod.interfaces.EditStringsSubscriber;
import basemod.interfaces.OnCardUseSubscriber;
import basemod.interfaces.PostInitializeSubscriber;
import basemod.patches.com.megacrit.cardcrawl.helpers.CardLibrary.GreenCardsPatch;
import basemod.patches.com.megacrit.cardcrawl.helpers.CardLibrary.RedCardsPatch;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.evacipated.cardcrawl.modthespire.lib.SpireInitializer;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.helpers.CardHelper;
import com.megacrit.cardcrawl.localization.RelicStrings;
import com.megacrit.cardcrawl.localization.UIStrings;
import com.megacrit.cardcrawl.unlock.UnlockTracker;

import java.nio.charset.StandardCharsets;

import lanberia.Card.basic.Defend_Black;
import lanberia.Card.basic.Observe_Black;
import lanberia.Card.basic.Strike_Black;
import lanberia.Card.basic.ThespeedofsoundToattack_Black;
import lanberia.Card.dropped.common.Attacker_Black;
import lanberia.Card.dropped.common.BluntCut_Black;
import lanberia.Card.dropped.common.BrokenRibs_Black;
import lanberia.Card.dropped.common.Defender_Black;
import lanberia.Card.dropped.common.DefensiveStance_Black;
import lanberia.Card.dropped.common.FlashPuncture_Black;
import lanberia.Card.dropped.common.HorizontalSquareChopping_Black;
import lanberia.Card.dropped.common.Opportunistic_Black;
import lanberia.Card.dropped.common.SelfCongested_Black;
import lanberia.Card.dropped.common.SharpCut_Black;
import lanberia.Card.dropped.common.Stab_Black;
import lanberia.Card.dropped.common.SunBlade_Black;
import lanberia.Card.dropped.common.SwordDance_Black;
import lanberia.Card.dropped.common.TakeAdvantage_Black;
import lanberia.Card.dropped.rare.Concert_Black;
import lanberia.Card.dropped.rare.CureCrystal_Black;
import lanberia.Card.dropped.rare.DarkRepulser_Black;
import lanberia.Card.dropped.rare.DoubleSword_Black;
import lanberia.Card.dropped.rare.DrawingSword_Black;
import lanberia.Card.dropped.rare.Eclipse_Black;
import lanberia.Card.dropped.rare.Elucidator_Black;
import lanberia.Card.dropped.rare.NotreDame_Black;
import lanberia.Card.dropped.rare.SpeedBlade1_Black;
import lanberia.Card.dropped.rare.Stick_Black;
import lanberia.Card.dropped.rare.ThrowKnife_Black;
import lanberia.Card.dropped.rare.TrueLove_Black;
import lanberia.Card.dropped.rare.Unreasonable_Black;
import lanberia.Card.dropped.uncommon.Advantage_Black;
import lanberia.Card.dropped.uncommon.Beater_Black;
import lanberia.Card.dropped.uncommon.BrilliantBlade_Black;
import lanberia.Card.dropped.uncommon.DexterityTransform_Black;
import lanberia.Card.dropped.uncommon.DoubleCut_Black;
import lanberia.Card.dropped.uncommon.Exercise1_Black;
import lanberia.Card.dropped.uncommon.Exercise2_Black;
import lanberia.Card.dropped.uncommon.Flash_Black;
import lanberia.Card.dropped.uncommon.Ghost_Black;
import lanberia.Card.dropped.uncommon.GunFight_Black;
import lanberia.Card.dropped.uncommon.HeartyMeal_Black;
import lanberia.Card.dropped.uncommon.HighSpeedReaction_Black;
import lanberia.Card.dropped.uncommon.Intimidate_Black;
import lanberia.Card.dropped.uncommon.Kiriko_Black;
import lanberia.Card.dropped.uncommon.Mark_Black;
import lanberia.Card.dropped.uncommon.SpiritCrash_Black;
import lanberia.Card.dropped.uncommon.Spitting_Black;
import lanberia.Card.dropped.uncommon.StarBurstStream_Black;
import lanberia.Card.dropped.uncommon.StarSpatter_Black;
import lanberia.Card.dropped.uncommon.StrengthTransform_Black;
import lanberia.Card.dropped.uncommon.Track_Black;
import lanberia.Card.dropped.uncommon.WartimeReply_Black;
import lanberia.Card.dropped.uncommon.WithoutFear_Black;
import lanberia.Card.special.ChowderRabbit_Colorless;
import lanberia.Card.special.SpeedBlade2_Colorless;
import lanberia.Card.special.SpeedBlade3_Colorless;
import lanberia.Characters.Lanberia;
import lanberia.Patches.AbstractCardEnum;
import lanberia.Patches.CharacterEnum;
import lanberia.Relic.Aincard;
import lanberia.Relic.DarkRepulser;
import lanberia.Relic.Elucidator;
import lanberia.Relic.TheHeartOfYui;

//@SpireInitializer: ModTheSpire calls initialize() on classes with this annotation.
@SpireInitializer
public class lanberiaMod implements
        PostInitializeSubscriber,
        EditCharactersSubscriber,
        EditCardsSubscriber,
        EditRelicsSubscriber,
		EditStringsSubscriber,
        OnCardUseSubscriber,
         EditKeywordsSubscriber {

    //Here you set the name of your mod. You can see how this is used in receivePostInitialize()
    private static final String MODNAME = "LanberiaMod";
    //The author's name, shown with the mod badge.
    private static final String AUTHOR = "ModAuthor";
    //A description displayed with the mod badge.
    private static final String DESCRIPTION = "v0.0.1" +
            "\n Add a new player.";

    /**
     * Root folder for every image path built by makePath; libGDX resolves the result as an
     * internal path, so the folder must sit at the root of the packaged resources.
     */
    private static final String LANBERIA_MOD_ASSETS_FOLDER = "img";

    /**
     * Joins the root folder and a relative resource with a slash and adds nothing else, so
     * makePath("ModBadge.png") gives "img/ModBadge.png". By Java string concatenation, a null
     * argument yields "img/null" rather than an exception.
     */
    public static final String makePath(String resource){
        // The resource must not start with a slash, or the result gets a double slash, as in
        // "img//x.png".
        return LANBERIA_MOD_ASSETS_FOLDER+"/"+resource;
    }
	
	//Mod Badge - A small icon that appears in the mod settings menu next to your mod.
	public static final String BADGE_IMG = "ModBadge.png";

    //~~~~~ Card BackGround

      private static final Color BLACK=CardHelper.getColor(0,0,0);
      // 512 card backgrounds
      private static final String ATTACK_BLACK = "512/bg_attack_black.png";
      /**
       * The three 512 paths from here down are passed to addColor right after ATTACK_BLACK, in the
       * order skill, power, energy orb. That order must match the parameter order of addColor.
       */
      private static final String SKILL_BLACK="512/bg_skill_black.png";
      private static final String POWER_BLACK ="512/bg_power_black.png";
      /**
       * Small energy orb drawn on cards of this color; it sits fourth in the 512 group passed to
       * addColor.
       */
      private static final String ENERGY_ORB_BLACK = "512/card_black_orb.png";
      // 1024 portrait backgrounds
      private static final String ATTACK_BLACK_PORTRAIT = "1024/bg_attack_black.png";
      /**
       * The 1024 portrait set repeats the 512 file names in a separate folder and goes to addColor
       * in the same order: attack, skill, power, orb.
       */
      private static final String SKILL_BLACK_PORTRAIT="1024/bg_skill_black.png";
      private static final String POWER_BLACK_PORTRAIT ="1024/bg_power_black.png";
      /**
       * Large orb used with the portrait backgrounds; it is the last argument to addColor.
       */
      private static final String ENERGY_ORB_BLACK_PORTRAIT = "1024/card_black_orb.png";

    //~~~~~ Cards BackGround

    public static final String DEFEND_BLACK="cards/Defend_Black.png";
    /**
     * Card image paths are public and carry no img prefix, so any code that loads them needs
     * makePath to get a full path such as "img/cards/Strike_Black.png".
     */
    public static final String STRIKE_BLACK="cards/Strike_Black.png";
    public static final String OBSERVE_BLACK="cards/Observe_Black.png";
    public static final String ATTACKER_BLACK="cards/Attacker_Black.png";
    public static final String BLUNTCUT_BLACK="cards/BluntCut_Black.png";
    public static final String BROKENRIBS_BLACK="cards/BrokenRibs_Black.png";
    public static final String DEFENDER_BLACK="cards/Defender_Black.png";
    public static final String DEFENSIVESTANCE_BLACK="cards/DefensiveStance_Black.png";
    public static final String HORIZONTALSQUARECHOPPING_BLACK="cards/HorizontalSquareChopping_Black.png";
    public static final String OPPORTUNISTIC_BLACK="cards/Opportunistic_Black.png";
    public static final String SELFCONGESTED_BLACK="cards/SelfCongested_Black.png";
    public static final String SHARPCUT_BLACK="cards/SharpCut_Black.png";
    public static final String STAB_BLACK="cards/Stab_Black.png";
    public static final String SUNBLADE_BLACK="cards/SunBlade_Black.png";
    public static final String SWORDDANCE_BLACK="cards/SwordDance_Black.png";
    public static final String TAKEADVANTAGE_BLACK="cards/TakeAdvantage_Black.png";
    /**
     * This one sits with the common-group paths but is otherwise handled like the rest; its card
     * is registered and unlocked under the id "WithoutFear_B".
     */
    public static final String WITHOUTFEAR_BLACK="cards/WithoutFear_Black.png";


    /**
     * Each file name here matches its card class name, the same pattern used for the common-group
     * paths above.
     */
    public static final String CONCERT_BLACK="cards/Concert_Black.png";
    public static final String CURECRYSTAL_BLACK="cards/CureCrystal_Black.png";
    public static final String DARKREPULSER_BLACK="cards/DarkRepulser_Black.png";
    public static final String DOUBLESWORD_BLACK="cards/DoubleSword_Black.png";
    public static final String DRAWINGSWORD_BLACK="cards/DrawingSword_Black.png";
    public static final String ECLIPSE_BLACK="cards/Eclipse_Black.png";
    public static final String ELUCIDATOR_BLACK="cards/Elucidator_Black.png";
    public static final String SPEEDBLADE1_BLACK="cards/SpeedBlade1_Black.png";
    public static final String STICK_BLACK="cards/Stick_Black.png";
    public static final String THROWKNIFE_BLACK="cards/ThrowKnife_Black.png";
    public static final String TRUELOVE_BLACK="cards/TrueLove_Black.png";
    public static final String UNREASONABLE_BLACK="cards/Unreasonable_Black.png";
    /**
     * Constants from here to WARTIMEREPLY_BLACK match the classes imported from the uncommon
     * package.
     */
    public static final String ADVANTAGE_BLACK="cards/Advantage_Black.png";
    public static final String BEATER_BLACK="cards/Beater_Black.png";
    public static final String DEXTERITYTRANSFORM_BLACK="cards/DexterityTransform_Black.png";
    public static final String DOUBLECUT_BLACK="cards/DoubleCut_Black.png";
    public static final String EXERCISE1_BLACK="cards/Exercise1_Black.png";
    public static final String EXERCISE2_BLACK="cards/Exercise2_Black.png";
    public static final String GHOST_BLACK="cards/Ghost_Black.png";
    public static final String HIGHSPEEDREACTION_BLACK="cards/HighSpeedReaction_Black.png";
    public static final String INTIMIDATE_BLACK="cards/Intimidate_Black.png";
    public static final String KIRIKO_BLACK="cards/Kiriko_Black.png";
    public static final String MARK_BLACK="cards/Mark_Black.png";
    public static final String SPIRITCRASH_BLACK="cards/SpiritCrash_Black.png";
    public static final String SPITTING_BLACK="cards/Spitting_Black.png";
    public static final String STARBURSTSTREAM_BLACK="cards/StarBurstStream_Black.png";
    public static final String STRENGTHTRANSFORM_BLACK="cards/StrengthTransform_Black.png";
    public static final String TRACK_BLACK="cards/Track_Black.png";
    public static final String WARTIMEREPLY_BLACK="cards/WartimeReply_Black.png";


    /**
     * The three Colorless paths match the classes imported from the special package; their unlock
     * ids end in "_C" rather than "_B".
     */
    public static final String CHOWDERRABBIT_COLORLESS="cards/ChowderRabbit_Colorless.png";
    public static final String SPEEDBLADE2_COLORLESS="cards/SpeedBlade2_Colorless.png";
    public static final String SPEEDBLADE3_COLORLESS="cards/SpeedBlade3_Colorless.png";


    /**
     * Unlike its neighbours, this constant name has no _BLACK suffix, yet the file name still ends
     * in _Black.png.
     */
    public static final String THESPEEDOFSOUNDTOATTACK="cards/ThespeedofsoundToattack_Black.png";

    /**
     * The paths from here down match cards that are registered and unlocked last in
     * receiveEditCards.
     */
    public static final String NOTREDAME_BLACK="cards/NotreDame_Black.png";
    public static final String HEARTYMEAL_BLACK="cards/HeartyMeal_Black.png";
    public static final String GUNFIGHT_BLACK="cards/GunFight_Black.png";
    public static final String BRILLIANTBLADE_BLACK="cards/BrilliantBlade_Black.png";
    public static final String FLASHPUNCTURE_BLACK="cards/FlashPuncture_Black.png";
    public static final String STARSPATTER_BLACK="cards/StarSpatter_Black.png";
    public static final String FLASH_BLACK="cards/Flash_Black.png";

    //~~~~~ Character assets

    private static final String LANBERIA_BUTTON = "charSelect/LanberiaButton.png";
    /**
     * Like LANBERIA_BUTTON, this is private and only used in receiveEditCharacters through makePath.
     * The char/lanberia paths below are public for use outside this class.
     */
    private static final String LANBERIA_PORTRAIT = "charSelect/LanberiaPortrait.png";
    /**
     * The char/lanberia paths are public and, like the card paths, lack the img prefix.
     */
    public static final String LANBERIA_SHOULDER_1 = "char/lanberia/shoulder.png";
    public static final String LANBERIA_SHOULDER_2 = "char/lanberia/shoulder2.png";
    public static final String LANBERIA_CORPSE = "char/lanberia/corpse.png";
    public static final String LANBERIA_MD = "char/lanberia/lanberia_md.png";
    /**
     * The atlas and the JSON sit side by side in the same folder and share the base name skeleton.
     */
    public static final String LANBERIA_SKELETON_ATLAS = "char/lanberia/skeleton.atlas";
    public static final String LANBERIA_SKELETON_JSON = "char/lanberia/skeleton.json";

    //This will be called by ModTheSpire because of the @SpireInitializer annotation at the top of the class.
    public static void initialize() {
        // The log lines around the constructor call bracket the whole setup, so a missing second
        // line in the log means construction threw.
        DevConsole.logger.info("=========================初始化KiritoMod数据=========================");
        // The new instance is not kept here; BaseMod keeps it as a subscriber, and that is how its
        // callbacks run later.
        new lanberiaMod();
        DevConsole.logger.info("===========================KiritoMod初始化成功===========================");
    }

    /**
     * Only subscription and color registration happen in the constructor; all other content waits
     * for the matching BaseMod edit callbacks.
     */
    public lanberiaMod() {
        DevConsole.logger.info("============================ 监听初始化事件 ============================");
        // BaseMod.subscribe registers this object for each subscriber interface the class
        // implements. Without this call, none of the receive methods below would ever run.
        BaseMod.subscribe(this);
        DevConsole.logger.info("============================ 监听初始化事件成功 ============================");

        DevConsole.logger.info("========================正在注入新卡片相关信息========================");
        // The first argument is the color key that receiveEditCharacters and receiveEditRelics
        // pass again. The seven identical Color arguments fill every color slot of the card color
        // with black (0,0,0). The eight paths follow, with the 512 set before the 1024 set.
        BaseMod.addColor(AbstractCardEnum.BLACK.toString(), BLACK, BLACK, BLACK, BLACK, BLACK, BLACK, BLACK, makePath(ATTACK_BLACK),
                makePath(SKILL_BLACK), makePath(POWER_BLACK), makePath(ENERGY_ORB_BLACK), makePath(ATTACK_BLACK_PORTRAIT),
                makePath(SKILL_BLACK_PORTRAIT),makePath(POWER_BLACK_PORTRAIT), makePath(ENERGY_ORB_BLACK_PORTRAIT));
        // Reached only if addColor returned without throwing.
        DevConsole.logger.info("========================注入新卡片相关信息成功========================");

    }

    /**
     * Runs once after the game finishes initializing, so the badge texture and the settings panel
     * are built after graphics setup rather than in the constructor.
     */
    @Override
    public void receivePostInitialize() {

        //Load the Mod Badge
        Texture badgeTexture = new Texture(makePath(BADGE_IMG));
        
        //Settings panel shown for the mod badge.
        ModPanel settingsPanel = new ModPanel();
        
        // Places a fixed text label at x 400, y 700 on the panel. The lambda is the label's
        // per-frame callback; it receives the label and does nothing, so the text never changes.
        settingsPanel.addLabel("恭喜你找到一份小彩蛋，奖你一个QQ号 123456789，下午永远不在。",400, 700, (me) -> {
        });

        // Ties the badge texture, the three static strings and the panel together, so the panel
        // opens from the badge in the mod list.
        BaseMod.registerModBadge(badgeTexture, MODNAME, AUTHOR, DESCRIPTION, settingsPanel);
        // These three assignments force the daily-run, trial and demo flags to false when
        // post-initialize runs, replacing whatever values they held before.
        Settings.isDailyRun = false;
        Settings.isTrial = false;
        Settings.isDemo = false;
    }
    
//======Setting people up ==========
     public void receiveEditCharacters() {
         // Registers the character under the color key, so its card pool is the BLACK color
         // registered in the constructor.
         DevConsole.logger.info("========================正在注入Kirito人物信息========================");
        // Logs the enum name of the player class, the same string passed as the last argument to
        // addCharacter.
        DevConsole.logger.info("add " + CharacterEnum.THE_LANBERIA.toString());
        // The color argument is the same key given to addColor, which links the character to the
        // BLACK card pool. The last argument is the player-class enum name from CharacterEnum. The
        // two image paths go through makePath, e.g. "img/charSelect/LanberiaButton.png".
        BaseMod.addCharacter(Lanberia.class, "Lanberia", "Seeker class string", AbstractCardEnum.BLACK.toString(), "Lanberia",
                makePath(LANBERIA_BUTTON), makePath(LANBERIA_PORTRAIT), CharacterEnum.THE_LANBERIA.toString());
         DevConsole.logger.info("========================注入Kirito人物信息成功========================");
    }

     /**
      * Each relic goes into the custom pool keyed by the BLACK color string, so they are offered
      * only through that color's pool. A new relic instance is created for each registration.
      */
     public void receiveEditRelics() {
         DevConsole.logger.info("=========================正在加载新的遗物内容=========================");
        // The four registrations are independent; their order here is only the order in which they
        // enter the pool.
        BaseMod.addRelicToCustomPool(new Elucidator(),AbstractCardEnum.BLACK.toString());
        BaseMod.addRelicToCustomPool(new DarkRepulser(),AbstractCardEnum.BLACK.toString());
        BaseMod.addRelicToCustomPool(new TheHeartOfYui(),AbstractCardEnum.BLACK.toString());
        BaseMod.addRelicToCustomPool(new Aincard(),AbstractCardEnum.BLACK.toString());
         DevConsole.logger.info("=========================加载新的遗物内容成功=========================");

     }
	
//====== add card stuff =====	
	
    public void receiveEditCards() {


        // Registers one instance of each card class with BaseMod and then marks each card id as
        // unlocked.
        DevConsole.logger.info("=========================正在加载新的卡牌内容=========================");


        // The three basic cards are added first, before the two patch calls below.
        BaseMod.addCard(new Defend_Black());
        BaseMod.addCard(new Observe_Black());
        BaseMod.addCard(new Strike_Black());

        // Re-apply BaseMod's red and green card library patches
        RedCardsPatch.Postfix();
        // Both Postfix calls run after only the three basic cards have been added, so moving them
        // changes which cards are already registered when they run.
        GreenCardsPatch.Postfix();

        // Each remaining card is added once, in the order listed. A card class left out here is
        // never registered, even if its image path and unlock id exist.
        BaseMod.addCard(new Attacker_Black());
        BaseMod.addCard(new BrokenRibs_Black());
        BaseMod.addCard(new BluntCut_Black());
        BaseMod.addCard(new Defender_Black());
        BaseMod.addCard(new DefensiveStance_Black());
        BaseMod.addCard(new HorizontalSquareChopping_Black());
        BaseMod.addCard(new Opportunistic_Black());
        BaseMod.addCard(new WithoutFear_Black());
        BaseMod.addCard(new SelfCongested_Black());
        BaseMod.addCard(new SharpCut_Black());
        BaseMod.addCard(new Stab_Black());
        BaseMod.addCard(new SunBlade_Black());
        BaseMod.addCard(new SwordDance_Black());
        BaseMod.addCard(new TakeAdvantage_Black());
        BaseMod.addCard(new Concert_Black());
        BaseMod.addCard(new CureCrystal_Black());
        BaseMod.addCard(new DarkRepulser_Black());
        BaseMod.addCard(new DoubleSword_Black());
        BaseMod.addCard(new DrawingSword_Black());
        BaseMod.addCard(new Eclipse_Black());
        BaseMod.addCard(new Elucidator_Black());
        BaseMod.addCard(new SpeedBlade1_Black());
        BaseMod.addCard(new Stick_Black());
        BaseMod.addCard(new ThrowKnife_Black());
        BaseMod.addCard(new TrueLove_Black());
        BaseMod.addCard(new Unreasonable_Black());
        BaseMod.addCard(new Advantage_Black());
        BaseMod.addCard(new Beater_Black());
        BaseMod.addCard(new DexterityTransform_Black());
        BaseMod.addCard(new DoubleCut_Black());
        BaseMod.addCard(new Exercise1_Black());
        BaseMod.addCard(new Exercise2_Black());
        BaseMod.addCard(new Ghost_Black());
        BaseMod.addCard(new HighSpeedReaction_Black());
        BaseMod.addCard(new Intimidate_Black());
        BaseMod.addCard(new Kiriko_Black());
        BaseMod.addCard(new Mark_Black());
        BaseMod.addCard(new SpiritCrash_Black());
        BaseMod.addCard(new Spitting_Black());
        BaseMod.addCard(new StarBurstStream_Black());
        BaseMod.addCard(new StrengthTransform_Black());
        BaseMod.addCard(new Track_Black());
        BaseMod.addCard(new WartimeReply_Black());
        // The three Colorless cards go through the same addCard call; their color is whatever
        // their own classes set, since no color is passed here.
        BaseMod.addCard(new ChowderRabbit_Colorless());
        BaseMod.addCard(new SpeedBlade2_Colorless());
        BaseMod.addCard(new SpeedBlade3_Colorless());
        // Imported from the basic package but registered here, after the dropped and special cards
        // rather than with the other basic cards.
        BaseMod.addCard(new ThespeedofsoundToattack_Black());
        BaseMod.addCard(new NotreDame_Black());
        BaseMod.addCard(new HeartyMeal_Black());
        BaseMod.addCard(new GunFight_Black());
        BaseMod.addCard(new BrilliantBlade_Black());
        BaseMod.addCard(new FlashPuncture_Black());
        BaseMod.addCard(new StarSpatter_Black());
        BaseMod.addCard(new Flash_Black());

        // Unlocks are keyed by string ids, not by card objects. Each string must equal the id the
        // card class uses, and nothing here checks that, so a mismatched id compiles and only
        // leaves that card locked.
        UnlockTracker.unlockCard("Defend_B");
        UnlockTracker.unlockCard("Observe_B");
        UnlockTracker.unlockCard("Strike_B");
        // Ids follow the pattern class-name prefix plus "_B", for example Attacker_Black becomes
        // "Attacker_B".
        UnlockTracker.unlockCard("Attacker_B");
        UnlockTracker.unlockCard("BrokenRibs_B");
        UnlockTracker.unlockCard("BluntCut_B");
        UnlockTracker.unlockCard("Defender_B");
        UnlockTracker.unlockCard("DefensiveStance_B");
        UnlockTracker.unlockCard("HorizontalSquareChopping_B");
        UnlockTracker.unlockCard("Opportunistic_B");
        UnlockTracker.unlockCard("WithoutFear_B");
        UnlockTracker.unlockCard("SelfCongested_B");
        UnlockTracker.unlockCard("SharpCut_B");
        UnlockTracker.unlockCard("Stab_B");
        UnlockTracker.unlockCard("SunBlade_B");
        UnlockTracker.unlockCard("SwordDance_B");
        UnlockTracker.unlockCard("TakeAdvantage_B");
        UnlockTracker.unlockCard("Concert_B");
        UnlockTracker.unlockCard("CureCrystal_B");
        UnlockTracker.unlockCard("DarkRepulser_B");
        UnlockTracker.unlockCard("DoubleSword_B");
        UnlockTracker.unlockCard("DrawingSword_B");
        UnlockTracker.unlockCard("Eclipse_B");
        UnlockTracker.unlockCard("Elucidator_B");
        UnlockTracker.unlockCard("SpeedBlade1_B");
        UnlockTracker.unlockCard("Stick_B");
        UnlockTracker.unlockCard("ThrowKnife_B");
        UnlockTracker.unlockCard("TrueLove_B");
        UnlockTracker.unlockCard("Unreasonable_B");
        UnlockTracker.unlockCard("Advantage_B");
        UnlockTracker.unlockCard("Beater_B");
        UnlockTracker.unlockCard("DexterityTransform_B");
        UnlockTracker.unlockCard("DoubleCut_B");
        UnlockTracker.unlockCard("Exercise1_B");
        UnlockTracker.unlockCard("Exercise2_B");
        UnlockTracker.unlockCard("Ghost_B");
        UnlockTracker.unlockCard("HighSpeedReaction_B");
        UnlockTracker.unlockCard("Intimidate_B");
        UnlockTracker.unlockCard("Kiriko_B");
        UnlockTracker.unlockCard("Mark_B");
        UnlockTracker.unlockCard("SpiritCrash_B");
        UnlockTracker.unlockCard("Spitting_B");
        UnlockTracker.unlockCard("StarBurstStream_B");
        UnlockTracker.unlockCard("StrengthTransform_B");
        UnlockTracker.unlockCard("Track_B");
        UnlockTracker.unlockCard("WartimeReply_B");
        // Colorless cards use the "_C" suffix in place of "_B".
        UnlockTracker.unlockCard("ChowderRabbit_C");
        UnlockTracker.unlockCard("SpeedBlade2_C");
        UnlockTracker.unlockCard("SpeedBlade3_C");
        UnlockTracker.unlockCard("Ghost_B");
        UnlockTracker.unlockCard("SwordDance_B");
        // From here down, the ids match the cards that addCard registers last.
        UnlockTracker.unlockCard("ThespeedofsoundToattack_B");
        UnlockTracker.unlockCard("NotreDame_B");
        UnlockTracker.unlockCard("HeartyMeal_B");
        UnlockTracker.unlockCard("GunFight_B");
        UnlockTracker.unlockCard("BrilliantBlade_B");
        UnlockTracker.unlockCard("FlashPuncture_B");
        UnlockTracker.unlockCard("StarSpatter_B");
        UnlockTracker.unlockCard("Flash_B");
        // Logged after both the registrations and the unlocks have completed.
        DevConsole.logger.info("=========================加载新的卡牌内容成功=========================");
    }

    /**
     * Loads the UI strings first and the relic strings second. A missing file makes libGDX throw,
     * which ends this callback before the relic strings load.
     */
    @Override
    public void receiveEditStrings() {
        DevConsole.logger.info("=========================正在加载界面文本信息=========================");
        // String.valueOf on the charset gives its name, "UTF-8", which readString takes to decode
        // the whole file at once.
        String uiStrings = Gdx.files.internal("localization/LanberiaUI.json")
                .readString(String.valueOf(StandardCharsets.UTF_8));
        // BaseMod parses the JSON text and merges its entries into the game's UIStrings table by
        // their keys.
        BaseMod.loadCustomStrings(UIStrings.class, uiStrings);
        DevConsole.logger.info("=========================加载界面文本信息成功=========================");


        DevConsole.logger.info("=========================正在加载遗物文本信息=========================");
        // Read the same way as the UI file, from the internal localization folder.
        String relicStrings = Gdx.files.internal("localization/LanberiaRelics.json")
                .readString(String.valueOf(StandardCharsets.UTF_8));
        // Entries are merged into the RelicStrings table by relic id, so each key must equal an id
        // used by a relic class.
        BaseMod.loadCustomStrings(RelicStrings.class, relicStrings);
        DevConsole.logger.info("=========================加载遗物文本信息成功========================");
    }

    /**
     * Each keyword takes a names array and a description. Card text that contains one of the names
     * gets the description as a tooltip.
     */
    @Override
    public void receiveEditKeywords() {
         DevConsole.logger.info("==========================正在注入新的关键字==========================");
        // The names array repeats one word twice, so that single word is the only text that
        // triggers the tooltip.
        BaseMod.addKeyword(new String[]{"固定伤害","固定伤害"},"该伤害无法被力量加成.");
        BaseMod.addKeyword(new String[]{"逐暗者","逐暗者"}, "在回合开始时能给予玩家敏捷.");
        BaseMod.addKeyword(new String[]{"二刀流","二刀流"}, "在回合开始时给予玩家双刃.");
        BaseMod.addKeyword(new String[]{"固定消耗","固定消耗"}, "消耗条件必须满足,否则卡牌无效果.");
        BaseMod.addKeyword(new String[]{"阐释者","阐释者"}, "在回合开始时给予玩家力量.");
        // A trailing comment after a call only repeats the keyword name; the second array entry is
        // what the game matches.
        BaseMod.addKeyword(new String[]{"固守","固守"}, "受到攻击时,能给予玩家敏捷,然后对攻击者造成敏捷数值四分之一的伤害."); //固守
        BaseMod.addKeyword(new String[]{"杂烩兔","杂烩兔"}, "卡牌.使用后增加生命上限."); //杂烩兔
        BaseMod.addKeyword(new String[]{"挚爱","挚爱"}, "受到攻击时回复玩家生命."); //挚爱
        // The "#b1" token uses the game's description markup, so the number 1 shows as a
        // highlighted value rather than plain text.
        BaseMod.addKeyword(new String[]{"锻炼脚力","锻炼脚力"}, "在回合开始时给予玩家当前层数的敏捷,每回合层数下降 #b1 ."); //锻炼脚力
        BaseMod.addKeyword(new String[]{"锻炼肌肉","锻炼肌肉"}, "在回合开始时给予玩家当前层数的力量,每回合层数下降 #b1 ."); //锻炼肌肉
        BaseMod.addKeyword(new String[]{"标记","标记"}, "攻击具有标记的敌人能获得力量."); //标记
        BaseMod.addKeyword(new String[]{"治愈","治愈"}, "回复玩家生命."); //治愈
        BaseMod.addKeyword(new String[]{"烈焰","烈焰"}, "给予全体敌人伤害."); //烈焰
        BaseMod.addKeyword(new String[]{"双刃","双刃"}, "使你接下来打出的卡打出两次."); //双刃
        BaseMod.addKeyword(new String[]{"坚硬","坚硬"}, "给予玩家护甲."); //坚硬
        BaseMod.addKeyword(new String[]{"追踪","追踪"}, "攻击具有追踪的敌人能获得敏捷."); //追踪
        BaseMod.addKeyword(new String[]{"战时回复","战时回复"}, "使用攻击卡时能回复生命.");
        BaseMod.addKeyword(new String[]{"不合理之处","不合理之处"}, "你受到的伤害减少 #b10 点.");
        BaseMod.addKeyword(new String[]{"闪光","闪光"}, "所有攻击过你的怪物将失去力量.");
        BaseMod.addKeyword(new String[]{"真实伤害","真实伤害"}, "直接扣除生命值的伤害.");
        BaseMod.addKeyword(new String[]{"多层护甲","多层护甲"}, "回合结束时给予你护甲,受到伤害时层数下降 #b1 .");
        // The double space before "#b1" is part of the string and appears as written.
        BaseMod.addKeyword(new String[]{"sp系统","sp系统"}, "每打出一张牌获得  #b1 基础sp.sp用以触发卡牌额外效果.");
        BaseMod.addKeyword(new String[]{"exp系统","exp系统"}, "每打出一张卡获得  #b1 经验用以升级.每级获得增益效果.");
        // The escaped quotes put literal quote marks around SpX in the displayed text.
        BaseMod.addKeyword(new String[]{"sp","sp"}, "卡牌额外效果生效所消耗的点数.\"SpX\"表示触发额外效果需要消耗X点sp.");
        // The four level keywords differ only in the number in their name and in their
        // description.
        BaseMod.addKeyword(new String[]{"等级1","等级1"}, "等级需求: 1级.");
        BaseMod.addKeyword(new String[]{"等级2","等级2"}, "等级需求: 2级.");
        BaseMod.addKeyword(new String[]{"等级3","等级3"}, "等级需求: 3级.");
        BaseMod.addKeyword(new String[]{"等级4","等级4"}, "等级需求: 4级.");

        // Reached only if every addKeyword call returned without throwing.
        DevConsole.logger.info("==========================注入新的关键字成功==========================");
	}


    /**
     * BaseMod calls this for each card the player plays; the body is empty, so a played card
     * triggers nothing from this class.
     */
    @Override
    public void receiveCardUsed(AbstractCard abstractCard) {

    }
}
