/*
 * A RecyclerView adapter that shows subclass-supplied rows plus one footer row, which is either a
 * loading view or an error view with a retry button. setState inserts, removes or refreshes that
 * footer according to the transition. Binding a row near the end while the state is
 * LOADING_PASSIVE calls the load-more listener and moves the state to LOADING_ACTIVE. Retry does
 * the same through setState. Subclasses supply the count, view types and holders of the real rows.
 * The footer always sits at position getPaginatedItemCount().
 */
package me.dorvira.dorvira.utility.paging;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.List;

import me.dorvira.dorvira.R;

public abstract class PaginatedRecyclerViewAdapter extends RecyclerView.Adapter<PaginatedRecyclerViewAdapter.BaseViewHolder> {

    /**
     * Footer view types are negative; they stay separate from subclass rows only while
     * getPaginatedItemViewType returns other values.
     */
    public static final int TYPE_ERROR = -2;
    public static final int TYPE_LOADING = -1;
    private static final int DEFAULT_PREFETCH_LIMIT = 25;
    /**
     * Starts passive, so the first bind near the end of a fresh list can trigger a load.
     */
    private State state = State.LOADING_PASSIVE;
    private int prefetchLimit = DEFAULT_PREFETCH_LIMIT;
    private OnLoadMoreListener onLoadMoreListener = null;
    private Context context;
    private int loadingStringRes;
    private int errorTitleRes;
    private int errorBodyRes;
    private LayoutInflater inflater;

    public PaginatedRecyclerViewAdapter() {
    }

    public PaginatedRecyclerViewAdapter(Context context, int loadingStringRes, int errorTitleRes, int errorBodyRes) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.loadingStringRes = loadingStringRes;
        this.errorTitleRes = errorTitleRes;
        this.errorBodyRes = errorBodyRes;
    }

    public int getLoadingStringRes() {
        return loadingStringRes;
    }

    public void setLoadingStringRes(int loadingStringRes) {
        this.loadingStringRes = loadingStringRes;

        if (State.LOADING_STATES.contains(state)) {
            // The last item is the footer whenever a loading state is shown, so only that row is
            // redrawn.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public int getErrorTitleRes() {
        return errorTitleRes;
    }

    public void setErrorTitleRes(int errorTitleRes) {
        this.errorTitleRes = errorTitleRes;

        if (state == State.ERROR) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public int getErrorBodyRes() {
        return errorBodyRes;
    }

    public void setErrorBodyRes(int errorBodyRes) {
        this.errorBodyRes = errorBodyRes;

        if (state == State.ERROR) {
            notifyItemChanged(getItemCount() - 1);
        }
    }


    public final State getState() {
        return state;
    }

    public final void setState(State state) {
        if (this.state == state)
            return;

        // Leaving CONTENT adds the footer row at the index just past the real items. With no
        // items, getItemCount reports 0 either way, so nothing is announced.
        if (this.state == State.CONTENT && State.RENDERED_STATES.contains(state)) {
            this.state = state;
            if (getPaginatedItemCount() > 0)
                notifyItemInserted(getPaginatedItemCount());
        } else if (State.RENDERED_STATES.contains(this.state) && state == State.CONTENT) {
            this.state = state;
            if (getPaginatedItemCount() > 0)
                notifyItemRemoved(getPaginatedItemCount());
        } else if (this.state != state && State.LOADING_STATES.contains(this.state) && State.LOADING_STATES.contains(state)) {
            this.state = state;
            //Don't notify;
        } else if (this.state != state) {
            this.state = state;
            notifyItemChanged(getPaginatedItemCount());
        }
    }

    public final int getPrefetchLimit() {
        return prefetchLimit;
    }

    public final void setPrefetchLimit(int prefetchLimit) {
        this.prefetchLimit = prefetchLimit;
    }

    public final OnLoadMoreListener getOnLoadMoreListener() {
        return onLoadMoreListener;
    }

    public final void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public final int getItemCount() {
        final int paginatedItemCount = getPaginatedItemCount();

        // An empty list shows no footer, not even a loading or error one.
        if (paginatedItemCount == 0) {
            return 0;
        }

        return paginatedItemCount + (State.RENDERED_STATES.contains(state) ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int itemPosition) {
        // Position equal to the real item count is the footer. With 20 items, position 20 gives
        // TYPE_LOADING or TYPE_ERROR.
        if (itemPosition == getPaginatedItemCount()) {
            if (State.LOADING_STATES.contains(state)) {
                return TYPE_LOADING;
            } else {
                return TYPE_ERROR;
            }

        } else {
            return getPaginatedItemViewType(itemPosition);
        }

    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is taken from the parent's context each time, so it works even after the
        // no-argument constructor.
        inflater = LayoutInflater.from(parent.getContext());

        if (viewType == TYPE_LOADING) {
            return new LoadingViewHolder(inflater.inflate(R.layout.li_paginated_recycler_view_loading, parent, false));
        } else if (viewType == TYPE_ERROR) {
            return new ErrorViewHolder(inflater.inflate(R.layout.li_paginated_recycler_view_error, parent, false));
        } else {
            return onCreatePaginatedItemViewHolder(parent, viewType);
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // Routes through the holder so that every bind, including the footer's, runs the load-more
        // check.
        holder.onBindViewHolder(position);
    }

    public abstract int getPaginatedItemCount();

    public abstract int getPaginatedItemViewType(int itemPosition);

    public abstract BaseViewHolder onCreatePaginatedItemViewHolder(ViewGroup parent, int viewType);

    public enum State {
        LOADING_ACTIVE,
        LOADING_PASSIVE,
        ERROR,
        CONTENT;

        /**
         * States in which a footer row exists. LOADING_STATES is the subset that shows the loading
         * view rather than the error view.
         */
        public static List<State> RENDERED_STATES = Arrays.asList(LOADING_ACTIVE, LOADING_PASSIVE, ERROR);
        public static List<State> LOADING_STATES = Arrays.asList(LOADING_ACTIVE, LOADING_PASSIVE);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        public static final int STATE_INVALID = -1;
        public static final int STATE_NONE = 0;
        public static final int STATE_PLAYABLE = 1;
        public static final int STATE_PAUSED = 2;
        public static final int STATE_PLAYING = 3;
        public static final int STATE_BUFFERING = 6;
        public static final int STATE_COMPLETED = 7;

        public BaseViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields here, so subclass constructors can use them right after
            // super.
            ButterKnife.bind(this, itemView);
        }

        private void onBindViewHolder(int itemPosition) {
            // Fires when the remaining count is at most the prefetch limit. For example, 41 rows
            // (40 items plus footer) at position 31 leaves 10, which meets a limit of 10. Only the
            // PASSIVE state fires, so one load starts per passive period.
            if (getItemCount() - getAdapterPosition() <= prefetchLimit && state == State.LOADING_PASSIVE && onLoadMoreListener != null) {
                onLoadMoreListener.onLoadMore();
                // Assigned directly without notifying, matching setState's rule that
                // loading-to-loading changes need no redraw.
                state = State.LOADING_ACTIVE;
            }

            this.bind(itemPosition);
        }

        /**
         * No-op by default; the footer holders and subclasses override it to fill their views.
         */
        public void bind(int itemPosition) {
        }
    }

    final class LoadingViewHolder extends BaseViewHolder {
        @BindView(R.id.tvLoadingText) TextView tvLoadingText;
        @BindView(R.id.progressBar) ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int itemPosition) {
        }
    }

    final class ErrorViewHolder extends BaseViewHolder {
        @BindView(R.id.tvTitle) TextView tvTitle;
        @BindView(R.id.tvBody) TextView tvBody;
        @BindView(R.id.btnRetry) Button btnRetry;

        public ErrorViewHolder(View itemView) {
            super(itemView);

            btnRetry.setOnClickListener(v -> {
                // State goes through setState, so the footer switches to the loading view before
                // the listener runs.
                setState(State.LOADING_ACTIVE);

                // Without a listener, the footer stays in the loading state with no request made.
                if (onLoadMoreListener != null) {
                    onLoadMoreListener.onLoadMore();
                }
            });
        }

        @Override
        public void bind(int itemPosition) {
            try {
                // Texts come from resource ids given at construction or through the setters, which
                // rebind this row while the error footer shows.
                tvTitle.setText(errorTitleRes);
                tvBody.setText(errorBodyRes);
            } catch (Exception ignored) {
            }
        }
    }


}
