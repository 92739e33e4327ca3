// Stand-in for the modding library's interface of this name: a subscriber that edits strings.
package basemod.interfaces;

public interface EditStringsSubscriber {
    void receiveEditStrings();
}
