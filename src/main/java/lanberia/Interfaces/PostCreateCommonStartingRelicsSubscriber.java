/*
 * Marker interface extending BaseMod's PostCreateStartingRelicsSubscriber that adds no methods of
 * its own.
 */
package lanberia.Interfaces;

import basemod.interfaces.PostCreateStartingRelicsSubscriber;

public interface PostCreateCommonStartingRelicsSubscriber extends PostCreateStartingRelicsSubscriber {
}
