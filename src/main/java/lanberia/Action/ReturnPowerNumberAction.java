package lanberia.Action;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

/**
 * Returns the amount of the player's power with this ID, or 0 if absent.
 */
public class ReturnPowerNumberAction
{
    private static int amount;

    public static int ReturnPowerNumber(String POWER_ID)
    {
        if (AbstractDungeon.player.hasPower(POWER_ID)) {
            amount = AbstractDungeon.player.getPower(POWER_ID).amount;
        } else {
            amount = 0;
        }
        return amount;
    }
}
