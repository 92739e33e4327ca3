package lanberia.Power;

import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.powers.AbstractPower;

/**
 * The level of the exp system: AincardPower applies one stack at each level-up, and the level-gated
 * cards compare their requirement against amount.
 */
public class LvPower extends AbstractPower {
    public static final String POWER_ID = "LvPower";
    public static final String NAME = "等级";
    public static final String[] DESCRIPTIONS = new String[]{"当前等级为", "级."};

    public LvPower(AbstractCreature owner, int amount){
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;

        this.updateDescription();
        this.img = ImageMaster.loadImage("img/powers/Lv.png");
    }

    public void updateDescription() {
        this.description = DESCRIPTIONS[0] + this.amount + DESCRIPTIONS[1];
    }
}
