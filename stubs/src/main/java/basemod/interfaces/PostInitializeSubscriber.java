// Stand-in for the modding library's interface of this name: a subscriber that runs after initialization.
package basemod.interfaces;

public interface PostInitializeSubscriber {
    void receivePostInitialize();
}
