// Stand-in for the modding library's class of this name: a card that loads its own image.
package basemod.abstracts;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.helpers.ImageMaster;

import java.util.HashMap;

public abstract class CustomCard extends AbstractCard {
    // one texture per path, so copies don't reload it
    private static final HashMap<String, Texture> imgMap = new HashMap<>();

    public Texture portraitImg;
    public int pool;

    public CustomCard(String id, String name, String img, int cost, String rawDescription, CardType type,
            CardColor color, CardRarity rarity, CardTarget target, int pool) {
        super(id, name, img, cost, rawDescription, type, color, rarity, target);
        this.pool = pool;
        portraitImg = imgMap.computeIfAbsent(img, ImageMaster::loadImage);
    }
}
