// Stand-in for the host game's class of this name: one relic strings entry.
package com.megacrit.cardcrawl.localization;

public class RelicStrings {
    public String NAME, FLAVOR;
    public String[] DESCRIPTIONS;
}
