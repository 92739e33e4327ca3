// Stand-in for the host game's class of this name: the list of files synced to the cloud.
package com.megacrit.cardcrawl.steam;

import com.evacipated.cardcrawl.modthespire.Loader;

import java.io.File;
import java.util.ArrayList;

public class CloudFileManifest {
    // the game's own prefs files
    private static final String[] GAME_PREFS = {"STSPlayer", "STSSeenCards", "STSSeenRelics", "STSUnlocks"};

    public ArrayList<String> getFileNames(String prefDir) {
        ArrayList<String> list = new ArrayList<>();
        for (String name : GAME_PREFS) {
            list.add(prefDir + File.separator + name);
        }
        return Loader.postfix(CloudFileManifest.class, "getFileNames", list, this, prefDir);
    }
}
