// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.dungeons;

import com.megacrit.cardcrawl.actions.GameActionManager;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.monsters.MonsterGroup;
import com.megacrit.cardcrawl.relics.AbstractRelic;
import com.megacrit.cardcrawl.rooms.AbstractRoom;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

import java.util.ArrayList;
import java.util.Random;

public class AbstractDungeon {
    public static AbstractPlayer player;
    public static GameActionManager actionManager = new GameActionManager();
    public static ArrayList<AbstractGameEffect> effectList = new ArrayList<>();
    // Shuffles, random discards and random targets.
    public static Random random = new Random();
    private static AbstractRoom currRoom;

    public static AbstractRoom getCurrRoom() {
        return currRoom;
    }

    public static MonsterGroup getMonsters() {
        return currRoom.monsters;
    }

    // Host side: a new run with a fresh character of the chosen one's class, as its select screen
    // recreates it.
    public static void startRun(AbstractPlayer chosen) {
        try {
            player = chosen.getClass().getConstructor(String.class).newInstance(chosen.name);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        actionManager = new GameActionManager();
        effectList.clear();
        player.initializeStarterDeck();
        player.initializeStarterRelics();
    }

    // Host side: a fight against these monsters, up to the player's first turn.
    public static void startCombat(MonsterGroup monsters) {
        currRoom = new AbstractRoom(monsters);
        actionManager = new GameActionManager();
        effectList.clear();
        player.preBattlePrep();
        for (AbstractRelic r : new ArrayList<>(player.relics)) {
            r.atBattleStart();
        }
        actionManager.executeAll();
        currRoom.startPlayerTurn();
    }
}
