package me.dorvira.dorvira.utility.stickyheader;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Provides views for a header and a sub header of each item in the list.
 *
 * @param <H> the view holder type used for the header views
 * @param <S> the view holder type used for the sub header view
 */
public interface DoubleHeaderAdapter<H extends RecyclerView.ViewHolder, S extends RecyclerView.ViewHolder> {

    /**
     * Returns the header id for the item at the given position.
     * <p>
     * For example, if storing a list of objects associated with headers, and these objects have unique ids within their
     * header unlike between headers, then you can use one field as getHeaderId() and the other for getSubHeaderId().
     * If a header represents the same data type as items, then they maybe both use the same field.
     *
     * @param position the item position
     * @return the header id
     */

    long getHeaderId(int position);

    /**
     * Returns the sub-header id for the item at the given position.
     * <p>
     * See {@link #getHeaderId(int)} for further documentation.
     *
     * @param position the item position
     * @return the sub-header id
     */

    long getSubHeaderId(int position);

    /**
     * Creates a new view for a header item.
     *
     * @param parent the header's view parent
     * @return a view holder for the created view
     */
    H onCreateHeaderHolder(ViewGroup parent);

    /**
     * Creates a new view for a sub header item.
     *
     * @param parent the sub header's view parent
     * @return a view holder for the created view
     */
    S onCreateSubHeaderHolder(ViewGroup parent);

    /**
     * Updates the header view to reflect the header data for the given position
     *  @param holder   the header view holder
     * @param position the header's item position
     */
    void onBindHeaderHolder(H holder, int position);

    /**
     * Updates the subheader view to reflect the header data for the given position
     *
     * @param holder   the sub header view holder
     * @param position the header's item position
     */
    void onBindSubHeaderHolder(S holder, int position);

}
