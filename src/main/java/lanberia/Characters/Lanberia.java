/*
 * Defines the playable character: the constructor hands the image paths, the loadout from
 * getLoadout and a 3-energy manager to initializeClass, while the starting deck, relics, title and
 * card color come from the overriding methods.
 */
package lanberia.Characters;

import basemod.abstracts.CustomPlayer;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.CharSelectInfo;
import com.megacrit.cardcrawl.core.EnergyManager;

import java.util.ArrayList;

import lanberia.Patches.AbstractCardEnum;
import lanberia.Patches.CharacterEnum;
import lanberia.lanberiaMod;

/**
 * The Lanberia player class. The host creates it with its name; the player class is always
 * THE_LANBERIA.
 */
public class Lanberia extends CustomPlayer {
    public static final String NAME = "兰贝利亚";
    public static final String FLAVOR = "手持双剑的剑士,以 sp 和等级成长.";
    private static final int ENERGY_PER_TURN = 3; //每回合能量
    private static final int START_HP = 75;
    private static final int START_GOLD = 99;
    private static final int HAND_SIZE = 5; //每回合抽牌数

    public Lanberia(String name) {
        super(name, CharacterEnum.THE_LANBERIA);
        // getLoadout runs during construction and reads only static constants.
        initializeClass(lanberiaMod.makePath(lanberiaMod.LANBERIA_MD), lanberiaMod.makePath(lanberiaMod.LANBERIA_SHOULDER_2),
                lanberiaMod.makePath(lanberiaMod.LANBERIA_SHOULDER_1), lanberiaMod.makePath(lanberiaMod.LANBERIA_CORPSE),
                getLoadout(), 20.0F, -10.0F, 220.0F, 290.0F, new EnergyManager(ENERGY_PER_TURN));
    }

    // The BASIC cards: 4 斩击, 4 格挡, 1 观察眼, 1 音速冲击.
    public ArrayList<String> getStartingDeck() {
        ArrayList<String> retVal = new ArrayList<>();
        // The deck is listed by card ID strings, which must match the card classes' IDs, e.g.
        // Strike_B is Strike_Black.ID; ten cards in all.
        for (int i = 0; i < 4; i++) {
            retVal.add("Strike_B");
        }
        for (int i = 0; i < 4; i++) {
            retVal.add("Defend_B");
        }
        retVal.add("Observe_B");
        retVal.add("ThespeedofsoundToattack_B");
        return retVal;
    }

    // Aincard starts the exp system and TheHeartOfYui the sp system.
    public ArrayList<String> getStartingRelics() {
        ArrayList<String> retVal = new ArrayList<>();
        // These strings equal Aincard.ID and TheHeartOfYui.ID.
        retVal.add("Aincard");
        retVal.add("TheHeartOfYui");
        return retVal;
    }

    public CharSelectInfo getLoadout() {
        // START_HP is passed twice, for current and max HP, so a run starts at 75/75.
        return new CharSelectInfo(NAME, FLAVOR, START_HP, START_HP, START_GOLD, HAND_SIZE);
    }

    /**
     * Ignores plyrClass and always returns NAME.
     */
    public String getTitle(PlayerClass plyrClass) {
        return NAME;
    }

    public AbstractCard.CardColor getCardColor() {
        return AbstractCardEnum.BLACK;
    }
}
