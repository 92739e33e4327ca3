// Stand-in for the host game's class of this name: a plain combat model, no rendering, sound or input.
package com.megacrit.cardcrawl.characters;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.utility.UseCardAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.CardGroup;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.core.EnergyManager;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.CardLibrary;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.helpers.RelicLibrary;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.relics.AbstractRelic;

import java.util.ArrayList;

public abstract class AbstractPlayer extends AbstractCreature {
    public enum PlayerClass { IRONCLAD, THE_SILENT, DEFECT, WATCHER }

    public PlayerClass chosenClass;
    public CardGroup masterDeck = new CardGroup(CardGroup.CardGroupType.MASTER_DECK);
    public CardGroup drawPile = new CardGroup(CardGroup.CardGroupType.DRAW_PILE);
    public CardGroup hand = new CardGroup(CardGroup.CardGroupType.HAND);
    public CardGroup discardPile = new CardGroup(CardGroup.CardGroupType.DISCARD_PILE);
    public CardGroup exhaustPile = new CardGroup(CardGroup.CardGroupType.EXHAUST_PILE);
    public ArrayList<AbstractRelic> relics = new ArrayList<>();
    public EnergyManager energy;
    public int gold, masterHandSize, gameHandSize;
    public Texture img, shoulderImg, shoulder2Img, corpseImg;

    public AbstractPlayer(String name, PlayerClass setClass) {
        this.name = name;
        this.chosenClass = setClass;
        this.isPlayer = true;
    }

    public abstract ArrayList<String> getStartingDeck();

    public abstract ArrayList<String> getStartingRelics();

    public abstract CharSelectInfo getLoadout();

    public abstract String getTitle(PlayerClass plyrClass);

    public abstract AbstractCard.CardColor getCardColor();

    public void initializeClass(String imgUrl, String shoulder2ImgUrl, String shoulderImgUrl, String corpseImgUrl,
                                CharSelectInfo info, float hb_x, float hb_y, float hb_w, float hb_h,
                                EnergyManager energy) {
        img = ImageMaster.loadImage(imgUrl);
        shoulder2Img = ImageMaster.loadImage(shoulder2ImgUrl);
        shoulderImg = ImageMaster.loadImage(shoulderImgUrl);
        corpseImg = ImageMaster.loadImage(corpseImgUrl);
        hb = new Hitbox(hb_x, hb_y, hb_w, hb_h);
        maxHealth = info.maxHp;
        currentHealth = info.currentHp;
        gold = info.gold;
        masterHandSize = info.cardDraw;
        gameHandSize = info.cardDraw;
        this.energy = energy;
    }

    public void initializeStarterDeck() {
        for (String id : getStartingDeck()) {
            masterDeck.addToTop(CardLibrary.getCard(id).makeCopy());
        }
    }

    public void initializeStarterRelics() {
        for (String id : getStartingRelics()) {
            relics.add(RelicLibrary.getRelic(id).makeCopy());
        }
    }

    public void preBattlePrep() {
        powers.clear();
        currentBlock = 0;
        hand.clear();
        drawPile.clear();
        discardPile.clear();
        exhaustPile.clear();
        for (AbstractCard c : masterDeck.group) {
            drawPile.addToTop(c.makeSameInstanceOf());
        }
        drawPile.shuffle(AbstractDungeon.random);
        // Innate cards go on top, where the first draw takes them.
        for (AbstractCard c : new ArrayList<>(drawPile.group)) {
            if (c.isInnate) {
                drawPile.removeCard(c);
                drawPile.addToTop(c);
            }
        }
    }

    /**
     * Unlike the game, whose draw takes only from the draw pile and leaves reshuffling to a queued
     * action, this stub moves the discard pile back in and shuffles it itself.
     */
    public void draw(int n) {
        for (int i = 0; i < n; i++) {
            if (drawPile.isEmpty()) {
                drawPile.group.addAll(discardPile.group);
                discardPile.clear();
                drawPile.shuffle(AbstractDungeon.random);
            }
            if (drawPile.isEmpty()) {
                return;
            }
            AbstractCard c = drawPile.group.remove(drawPile.size() - 1);
            if (hand.size() >= 10) {
                discardPile.addToTop(c);
            } else {
                hand.addToTop(c);
            }
        }
    }

    // Energy is paid by the caller (GameActionManager.executeAll).
    public void useCard(AbstractCard c, AbstractMonster monster, int energyOnUse) {
        c.energyOnUse = energyOnUse;
        c.calculateCardDamage(monster);
        // The game calls use before taking the card out of the hand, but here the card leaves the
        // hand first, so use and the actions it queues run with the card already gone.
        hand.removeCard(c);
        c.use(this, monster);
        AbstractDungeon.actionManager.addToBottom(new UseCardAction(c, monster));
        for (AbstractPower p : new ArrayList<>(powers)) {
            p.onAfterCardPlayed(c);
        }
    }

    public boolean hasRelic(String id) {
        for (AbstractRelic r : relics) {
            if (r.relicId.equals(id)) {
                return true;
            }
        }
        return false;
    }
}
