// Stand-in for the modding library's class of this name: a player class added by a mod.
package basemod.abstracts;

import com.megacrit.cardcrawl.characters.AbstractPlayer;

public abstract class CustomPlayer extends AbstractPlayer {
    public CustomPlayer(String name, PlayerClass playerClass) {
        super(name, playerClass);
    }
}
