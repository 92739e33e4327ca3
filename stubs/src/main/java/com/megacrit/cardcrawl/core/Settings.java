// Stand-in for the host game's class of this name: the game-mode flags only.
package com.megacrit.cardcrawl.core;

public class Settings {
    public static boolean isDailyRun, isTrial, isDemo;
}
