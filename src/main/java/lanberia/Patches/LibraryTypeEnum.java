/*
 * Adds a BLACK value to CardLibrary's LibraryType enum through ModTheSpire.
 */
package lanberia.Patches;

import com.evacipated.cardcrawl.modthespire.lib.SpireEnum;
import com.megacrit.cardcrawl.helpers.CardLibrary;

public class LibraryTypeEnum {
    @SpireEnum
    public static CardLibrary.LibraryType BLACK;
}
