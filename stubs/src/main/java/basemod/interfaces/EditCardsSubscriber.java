// Stand-in for the modding library's interface of this name: a subscriber that edits cards.
package basemod.interfaces;

public interface EditCardsSubscriber {
    void receiveEditCards();
}
