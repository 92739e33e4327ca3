package lanberia.Power;

import com.megacrit.cardcrawl.actions.common.RemoveSpecificPowerAction;
import com.megacrit.cardcrawl.actions.utility.UseCardAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.CardQueueItem;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.AbstractPower;

/**
 * Each stack plays the next non-power card a second time; e.g. amount 2 doubles the next two.
 */
public class DoubleCutPower extends AbstractPower {
    public static final String POWER_ID = "DoubleCutPower";
    public static final String NAME = "双刃";
    public static final String[] DESCRIPTIONS = new String[]{"你接下来使用的","张非能力卡将打出2次."};

    public DoubleCutPower(AbstractCreature owner, int amount){
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;

        this.updateDescription();
        this.img = ImageMaster.loadImage("img/powers/DoubleCut.png");
    }

    public void updateDescription() {
        this.description = DESCRIPTIONS[0] + this.amount + DESCRIPTIONS[1];
    }

    @Override
    public void onUseCard(AbstractCard card, UseCardAction action) {
        // A replay is marked purgeOnUse, so it never triggers another replay.
        if (card.type != AbstractCard.CardType.POWER && !card.purgeOnUse && this.amount > 0) {
            flash();
            AbstractCard tmp = card.makeSameInstanceOf();
            tmp.purgeOnUse = true;
            // Queued in front, free and autoplayed, on the same target as the original.
            AbstractDungeon.actionManager.addCardQueueItem(new CardQueueItem(tmp, (AbstractMonster) action.target, card.energyOnUse, true, true), true);
            this.amount--;
            if (this.amount == 0) {
                AbstractDungeon.actionManager.addToTop(new RemoveSpecificPowerAction(this.owner, this.owner, DoubleCutPower.POWER_ID));
            }
            updateDescription();
        }
    }
}
