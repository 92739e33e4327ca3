// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.core;

import com.megacrit.cardcrawl.ui.panels.EnergyPanel;

public class EnergyManager {
    public int energy, energyMaster;

    public EnergyManager(int e) {
        energy = e;
        energyMaster = e;
    }

    public void recharge() {
        EnergyPanel.totalCount = energy;
    }
}
