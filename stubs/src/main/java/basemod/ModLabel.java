// Stand-in for the modding library's class of this name: a text label on a settings panel.
package basemod;

import java.util.function.Consumer;

public class ModLabel {
    public String text;
    public float x, y;
    public Consumer<ModLabel> updateFunc;

    public ModLabel(String text, float x, float y, Consumer<ModLabel> updateFunc) {
        this.text = text;
        this.x = x;
        this.y = y;
        this.updateFunc = updateFunc;
    }
}
