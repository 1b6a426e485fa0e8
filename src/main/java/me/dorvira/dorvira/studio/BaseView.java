/*
 * View contract that receives its presenter, of type T, through setPresenter.
 */
package me.dorvira.dorvira.studio;

public interface BaseView<T> {
    void setPresenter(T presenter);
}
