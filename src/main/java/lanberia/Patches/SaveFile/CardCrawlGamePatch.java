package lanberia.Patches.SaveFile;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.helpers.SaveHelper;

@SpirePatch(
        clz= CardCrawlGame.class,
        method="saveMigration"
)
public class CardCrawlGamePatch {
    /**
     * Runs before saveMigration, and only when no save exists, passing the STSDataLanberia prefs
     * name to migrateHelper.
     */
    public static void Prefix(CardCrawlGame __instance) {
        if(!SaveHelper.saveExists()) {
            __instance.migrateHelper("STSDataLanberia");
        }
    }
}
