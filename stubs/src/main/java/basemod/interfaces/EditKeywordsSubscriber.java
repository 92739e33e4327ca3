// Stand-in for the modding library's interface of this name: a subscriber that edits keywords.
package basemod.interfaces;

public interface EditKeywordsSubscriber {
    void receiveEditKeywords();
}
