// Stand-in for the mod loader's class of this name: the fields of a mod's ModTheSpire.json.
package com.evacipated.cardcrawl.modthespire;

public class ModInfo {
    public String modid, name, description, version;
    public String[] author_list, dependencies;
}
