// Stand-in for the modding library's interface of this name: a subscriber that edits relics.
package basemod.interfaces;

public interface EditRelicsSubscriber {
    void receiveEditRelics();
}
