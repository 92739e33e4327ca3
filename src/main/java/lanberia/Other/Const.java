/*
 * Mutable static flags and the cached ascension cap, shared by the character-select patches.
 */
package lanberia.Other;

public class Const {

    public static boolean CharacterOptionPatchOnce = false;
    public static int maxAscensionLevel = 1;
    public static boolean changeMaxAscensionLevel = false;
    public static boolean lastFrameSelected = false;


}
