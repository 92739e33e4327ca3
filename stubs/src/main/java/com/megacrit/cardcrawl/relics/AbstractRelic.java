// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.relics;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.utility.UseCardAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.RelicStrings;

/**
 * Takes its name, descriptions and flavor from the language pack. If no strings exist, it falls
 * back to the id as the name, with no descriptions and empty flavor. Every hook does nothing.
 */
public abstract class AbstractRelic {
    public enum RelicTier { STARTER, COMMON, UNCOMMON, RARE, SPECIAL, BOSS, SHOP }
    public enum LandingSound { CLINK, FLAT, HEAVY, MAGICAL, SOLID }

    public String relicId, name, description, flavorText;
    public String[] DESCRIPTIONS;
    public RelicTier tier;
    public Texture img;

    public AbstractRelic(String setId, Texture img, RelicTier tier, LandingSound sfx) {
        this.relicId = setId;
        this.img = img;
        this.tier = tier;
        RelicStrings s = CardCrawlGame.languagePack.getRelicStrings(setId);
        if (s != null) {
            name = s.NAME;
            DESCRIPTIONS = s.DESCRIPTIONS;
            flavorText = s.FLAVOR;
        } else {
            name = setId;
            DESCRIPTIONS = new String[0];
            flavorText = "";
        }
        description = getUpdatedDescription();
    }

    public String getUpdatedDescription() {
        return "";
    }

    public abstract AbstractRelic makeCopy();

    public void atBattleStart() {
    }

    public void onUseCard(AbstractCard card, UseCardAction action) {
    }

    public void flash() {
    }
}
