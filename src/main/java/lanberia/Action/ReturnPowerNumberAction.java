/*
 * Looks up the player's power by ID and returns its amount, or 0 when the player lacks that power.
 */
package lanberia.Action;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

public class ReturnPowerNumberAction
{
    public static int ReturnPowerNumber(String POWER_ID)
    {
        if (AbstractDungeon.player.hasPower(POWER_ID)) {
            return AbstractDungeon.player.getPower(POWER_ID).amount;
        }
        return 0;
    }
}
