/*
 * Postfix to CloudFileManifest.getFileNames that appends this character's autosave and its
 * STSDataLanberia prefs file to the returned list.
 */
package lanberia.Patches.SaveFile;

import com.badlogic.gdx.Gdx;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.steam.CloudFileManifest;

import java.io.File;
import java.util.ArrayList;

@SpirePatch(
        clz= CloudFileManifest.class,
        method="getFileNames"
)
public class CloudFileManifestPatch {
    public static ArrayList<String> Postfix(ArrayList<String> __result, CloudFileManifest __instance, String prefDir) {
        // Add extra save files to the cloud file list
        String prefFilePath = Gdx.files.getExternalStoragePath() + Gdx.files.external(prefDir).path() + File.separator;
        // The autosave entry is a relative path under saves. The prefs entry is built from the
        // external storage path plus prefDir.
        __result.add("saves" + File.separator + "THE_LANBERIA.autosave");
        __result.add(prefFilePath + "STSDataLanberia");
        // Returns the same list the original method produced, now with both entries added.
        return __result;
    }
}
