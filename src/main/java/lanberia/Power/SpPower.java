package lanberia.Power;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.powers.AbstractPower;

/**
 * The sp system: amount is the owner's Sp. Every card played adds 1, and the cards spend Sp by
 * applying a negative amount. It stays on the owner at 0, so Sp keeps coming.
 */
public class SpPower extends AbstractPower {
    public static final String POWER_ID = "Sp";
    public static final String NAME = "sp";
    public static final String[] DESCRIPTIONS = new String[]{"当前拥有", "点sp.每打出一张牌获得1点sp."};

    public SpPower(AbstractCreature owner, int amount){
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;

        this.updateDescription();
        this.img = ImageMaster.loadImage("img/powers/Sp.png");
    }

    public void updateDescription() {
        this.description = DESCRIPTIONS[0] + this.amount + DESCRIPTIONS[1];
    }

    /**
     * The 1 Sp is queued behind the card's own actions, so an action that reads Sp when it runs
     * sees the Sp the card was played with.
     */
    @Override
    public void onAfterCardPlayed(AbstractCard usedCard) {
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(this.owner, this.owner, new SpPower(this.owner, 1), 1));
    }
}
