package me.dorvira.dorvira.media.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal layout manager that snaps each scroll to a whole item and reports where it landed.
 */
public class OneItemScrollLayoutManager extends LinearLayoutManager {

    private OnItemScrolledListener listener;

    public OneItemScrollLayoutManager(Context context) {
        super(context, RecyclerView.HORIZONTAL, false);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        if (scrolled != 0) {
            try {
                int position = findFirstVisibleItemPosition();
                View firstItem = findViewByPosition(position);
                if (firstItem != null) {
                    int decoratedLeft = getDecoratedLeft(firstItem);
                    int skipDx = getDecoratedRight(firstItem) - decoratedLeft;
                    // Moves on only when the drag exceeds half the first item's width. For
                    // example, a 300 px item needs dx above 150.
                    if (dx > 0 && dx > skipDx / 2) { // forward scroll
                        position++;
                    } else if (dx < 0 && Math.abs(dx) > skipDx / 2) { // backward scroll
                        position--;
                    }
                    View target = findViewByPosition(position);
                    // Distance from the viewport's left edge to the target's left edge. A target
                    // that is not laid out, or a missing listener, throws and is caught below,
                    // leaving the scroll unsnapped.
                    dx = getDecoratedLeft(target) - getPaddingLeft();
                    // Applies the snap distance directly, so the snap step is not checked
                    // again.
                    super.scrollHorizontallyBy(dx, recycler, state);
                    listener.onItemScrolled(position, dx);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return scrolled;
    }

    public void scrollToNextItem() {
        scrollToPosition(findFirstVisibleItemPosition() + 1);
    }

    public void scrollToPreviousItem() {
        scrollToPosition(findFirstVisibleItemPosition() - 1);
    }

    public void setOnItemScrolledListener(OnItemScrolledListener listener) {
        this.listener = listener;
    }

    public interface OnItemScrolledListener {
        void onItemScrolled(int position, int dx);
    }
}
