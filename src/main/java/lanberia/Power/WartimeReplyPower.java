/*
 * Power that heals its owner by amount whenever a card of attack type is played; it reacts through
 * onUseCard and leaves the card unchanged.
 */
package lanberia.Power;

import com.megacrit.cardcrawl.actions.common.HealAction;
import com.megacrit.cardcrawl.actions.utility.UseCardAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.powers.AbstractPower;

/**
 * A permanent power; nothing here ever lowers its amount.
 */
public class WartimeReplyPower extends AbstractPower {
    public static final String POWER_ID = "WartimeReplyPower";
    public static final String NAME = "战时回复";
    public static final String[] DESCRIPTIONS = new String[]{"使用攻击卡时回复","点生命."};

    public WartimeReplyPower(AbstractCreature owner, int amount){
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;

        this.updateDescription();
        this.img = ImageMaster.loadImage("img/powers/WartimeReply.png");
    }

    public void updateDescription() {
        // The text shows amount, the heal per attack.
        this.description = DESCRIPTIONS[0] + this.amount + DESCRIPTIONS[1];
    }

    @Override
    public void onUseCard(AbstractCard card, UseCardAction action) {
        // Every attack card played heals, replays included.
        if (card.type == AbstractCard.CardType.ATTACK) {
            flash();
            // The heal is queued at the bottom, after actions already in the queue.
            AbstractDungeon.actionManager.addToBottom(new HealAction(this.owner, this.owner, this.amount));
        }
    }
}
