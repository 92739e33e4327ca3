// Stand-in for the modding library's interface of this name: kept empty, nothing calls it here.
package basemod.interfaces;

public interface PostCreateStartingRelicsSubscriber {
}
