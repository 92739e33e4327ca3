// Stand-in for the modding library's class of this name: a mod's settings panel as a list of labels.
package basemod;

import java.util.ArrayList;
import java.util.function.Consumer;

public class ModPanel {
    public ArrayList<ModLabel> labels = new ArrayList<>();

    public void addLabel(String labelText, float xPos, float yPos, Consumer<ModLabel> updateFunc) {
        labels.add(new ModLabel(labelText, xPos, yPos, updateFunc));
    }
}
