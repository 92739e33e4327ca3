// Stand-in for the modding library's interface of this name: a subscriber that edits characters.
package basemod.interfaces;

public interface EditCharactersSubscriber {
    void receiveEditCharacters();
}
