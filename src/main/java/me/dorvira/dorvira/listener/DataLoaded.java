/*
 * Callback that hands its implementer a message and a success flag.
 */
package me.dorvira.dorvira.listener;

public interface DataLoaded {
    void isNewContent(String msg, boolean isSuccess);
}
