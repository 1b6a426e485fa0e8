/*
 * Presenter contract with two calls, subscribe and unsubscribe, made by its owner.
 */
package me.dorvira.dorvira.studio;

public interface BasePresenter {
    void subscribe();
    void unsubscribe();
}
