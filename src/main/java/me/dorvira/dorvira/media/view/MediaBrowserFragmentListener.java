package me.dorvira.dorvira.media.view;

/**
 * Media provider that can also set the toolbar title.
 */
public interface MediaBrowserFragmentListener extends MediaProvider {

    /**
     * Sets the title shown in the host's toolbar.
     */
    void setToolbarTitle(CharSequence title);
}
