// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.ui.panels;

public class EnergyPanel {
    public static int totalCount;

    public static void useEnergy(int e) {
        totalCount = Math.max(0, totalCount - e);
    }

    public static void addEnergy(int e) {
        totalCount += e;
    }
}
