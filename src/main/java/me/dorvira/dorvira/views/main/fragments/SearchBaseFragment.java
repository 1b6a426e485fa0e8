/*
 * Abstract media fragment base that requires subclasses to handle a submitted search query and
 * each change of query text.
 */
package me.dorvira.dorvira.views.main.fragments;

import me.dorvira.dorvira.media.view.BaseMediaFragment;

public abstract class SearchBaseFragment extends BaseMediaFragment {
    public abstract void onQueryTextSubmit(String query);

    public abstract void onQueryTextChange(String newText);
}
