package lanberia;

import com.evacipated.cardcrawl.modthespire.Loader;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.CardQueueItem;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.desktop.DesktopLauncher;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.monsters.MonsterGroup;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.screens.charSelect.CharacterSelectScreen;
import com.megacrit.cardcrawl.ui.panels.EnergyPanel;

import lanberia.Power.DoubleCutPower;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the mod the way the loader example does, once per JVM, then a run with the registered
 * character and a combat against two stand-in monsters before each test.
 */
public abstract class GameTestBase {
    private static boolean loaded = false;

    protected AbstractPlayer p;
    protected AbstractMonster m;
    protected AbstractMonster other;

    @BeforeAll
    static void loadMod() {
        if (!loaded) {
            DesktopLauncher.startHeadless();
            Loader.load();
            new CardCrawlGame().create();
            loaded = true;
        }
    }

    @BeforeEach
    void startCombat() {
        CharacterSelectScreen screen = CardCrawlGame.mainMenuScreen.charSelectScreen;
        screen.initialize();
        AbstractDungeon.startRun(screen.options.get(0).character);
        p = AbstractDungeon.player;
        m = new AbstractMonster("怪物", "Dummy", 100);
        m.setMove(AbstractMonster.Intent.ATTACK, 10);
        other = new AbstractMonster("怪物2", "Dummy2", 100);
        other.setMove(AbstractMonster.Intent.DEFEND, 0);
        AbstractDungeon.startCombat(new MonsterGroup(m, other));
        p.hand.clear();
        EnergyPanel.totalCount = 10;
    }

    /** Plays c from the hand against target the game's way and runs the queue until it is empty. */
    protected void play(AbstractCard c, AbstractMonster target) {
        if (!p.hand.contains(c)) {
            p.hand.addToTop(c);
        }
        AbstractDungeon.actionManager.addCardQueueItem(new CardQueueItem(c, target));
        AbstractDungeon.actionManager.executeAll();
    }

    /** Plays c under one DoubleCutPower stack, so the game replays a copy of it right after. */
    protected void playReplayed(AbstractCard c, AbstractMonster target) {
        apply(new DoubleCutPower(p, 1));
        play(c, target);
    }

    protected AbstractCard upgraded(AbstractCard c) {
        c.upgrade();
        return c;
    }

    /** Applies a power to its owner through the game's action and runs the queue. */
    protected void apply(AbstractPower power) {
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(power.owner, power.owner, power, power.amount));
        AbstractDungeon.actionManager.executeAll();
    }

    /** The amount of the creature's power with this ID, 0 if it has none. */
    protected static int amount(com.megacrit.cardcrawl.core.AbstractCreature c, String id) {
        return c.hasPower(id) ? c.getPower(id).amount : 0;
    }
}
