/*
 * Callback taking a list position and an id string for a clicked item.
 */
package me.dorvira.dorvira.listener;

public interface IAdapterClickListener {

    void itemClick(int pos, String id);

}
