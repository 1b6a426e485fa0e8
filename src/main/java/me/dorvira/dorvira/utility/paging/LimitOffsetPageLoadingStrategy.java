/*
 * Drives a PaginatedRecyclerViewAdapter with offset-and-limit paging. The constructor sets the
 * adapter's prefetch threshold to half the page size and registers a load-more listener, and both
 * that listener and loadPage call the subclass's loadNextPage with the current offset. The show
 * and completion methods turn request progress into adapter footer states. Nothing here advances
 * the offset; it changes only through setOffset or addOffset.
 */
package me.dorvira.dorvira.utility.paging;

import androidx.recyclerview.widget.LinearLayoutManager;

public abstract class LimitOffsetPageLoadingStrategy implements PageLoadingStrategy {

    private PaginatedRecyclerViewAdapter adapter;
    private LinearLayoutManager layoutManager;
    private int offset;
    private int pageLimit;

    protected LimitOffsetPageLoadingStrategy(PaginatedRecyclerViewAdapter adapter,
                                             LinearLayoutManager layoutManager,
                                             int pageLimit) {

        this.adapter = adapter;
        // Integer division, so a page limit of 20 starts the next load once 10 or fewer rows
        // remain past the row being bound.
        this.adapter.setPrefetchLimit(pageLimit / 2);
        this.layoutManager = layoutManager;
        this.pageLimit = pageLimit;

        // getOffset is read each time the callback fires, not when it is registered, so it sees
        // any offset added since.
        this.adapter.setOnLoadMoreListener(() ->
                loadNextPage(getOffset(), pageLimit));
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void addOffset(int offsetIncrement) {
        this.offset = getOffset() + offsetIncrement;
    }

    @Override
    public void showError() {
        adapter.setState(PaginatedRecyclerViewAdapter.State.ERROR);
    }

    @Override
    public void showLoading() {
        // Counts rows from the first visible one to the end. For example, 40 items with row 30
        // first visible leaves 10, which is under a limit of 25, so the footer is treated as on
        // screen (ACTIVE). Otherwise the state is PASSIVE, which lets the adapter's bind-time
        // check start the next load.
        if (adapter.getItemCount() - layoutManager.findFirstVisibleItemPosition() < adapter.getPrefetchLimit()) {
            adapter.setState(PaginatedRecyclerViewAdapter.State.LOADING_ACTIVE);
        } else {
            adapter.setState(PaginatedRecyclerViewAdapter.State.LOADING_PASSIVE);
        }
    }

    @Override
    public void setLoadingCompleted() {
        adapter.setState(PaginatedRecyclerViewAdapter.State.CONTENT);
    }

    public void stopLoading() {
        adapter.setState(PaginatedRecyclerViewAdapter.State.ERROR);
    }

    @Override
    public void loadPage() {
        loadNextPage(getOffset(), pageLimit);
    }


    public abstract void loadNextPage(int offset, int pageLimit);
}
