/*
 * Adds swipe-left action buttons to RecyclerView rows. While a row is swiped, onChildDraw asks the
 * subclass for that position's buttons once, caches them, and paints them in the space the row
 * uncovers; onSwiped then makes the row the open one and takes its buttons. A touch listener on
 * the RecyclerView sends touches within the open row's height to those buttons and closes the row
 * on a touch elsewhere, closing meaning that the adapter is told the row's item changed.
 */
package me.dorvira.dorvira.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public abstract class SwipeHelper extends ItemTouchHelper.SimpleCallback {

    private final RecyclerView recyclerView;
    private final int buttonWidth;
    /**
     * Buttons built while drawing, keyed by adapter position; emptied by every completed swipe, so
     * positions get fresh buttons afterwards.
     */
    private final Map<Integer, List<UnderlayButton>> buttonsBuffer = new HashMap<>();
    private final Queue<Integer> recoverQueue = new LinkedList<>();
    /**
     * Buttons of the open row; taps are checked against these only.
     */
    private List<UnderlayButton> buttons = new ArrayList<>();
    /**
     * Adapter position of the open row; negative when none is open.
     */
    private int swipedPos = -1;
    private float swipeThreshold = 0.5f;

    private final GestureDetector gestureDetector;

    @SuppressLint("ClickableViewAccessibility")
    public SwipeHelper(RecyclerView recyclerView) {
        super(0, ItemTouchHelper.LEFT);
        this.recyclerView = recyclerView;
        this.buttonWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80,
                recyclerView.getResources().getDisplayMetrics());
        this.gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                for (UnderlayButton button : buttons) {
                    if (button.onClick(e.getX(), e.getY())) {
                        break;
                    }
                }
                return true;
            }
        });
        this.recyclerView.setOnTouchListener((view, e) -> {
            if (swipedPos < 0) {
                return false;
            }
            RecyclerView.ViewHolder holder = this.recyclerView.findViewHolderForAdapterPosition(swipedPos);
            if (holder == null) {
                return false;
            }
            Rect rect = new Rect();
            holder.itemView.getGlobalVisibleRect(rect);
            int y = (int) e.getRawY();
            if (e.getAction() == MotionEvent.ACTION_DOWN || e.getAction() == MotionEvent.ACTION_UP
                    || e.getAction() == MotionEvent.ACTION_MOVE) {
                if (rect.top < y && rect.bottom > y) {
                    gestureDetector.onTouchEvent(e);
                } else {
                    // A touch above or below the open row closes it and leaves no row open.
                    recoverQueue.add(swipedPos);
                    swipedPos = -1;
                    recoverSwipedItem();
                }
            }
            return false;
        });
    }

    /**
     * Called from onChildDraw when a position has no cached buttons; the first button in the list
     * is painted at the right edge.
     */
    public abstract List<UnderlayButton> instantiateUnderlayButton(int position);

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int pos = viewHolder.getAdapterPosition();
        // Queue the previously open row to close; a -1 left from having no open row is skipped
        // when the queue drains.
        if (swipedPos != pos) {
            recoverQueue.add(swipedPos);
        }
        swipedPos = pos;
        List<UnderlayButton> swiped = buttonsBuffer.get(swipedPos);
        buttons = swiped != null ? swiped : new ArrayList<>();
        buttonsBuffer.clear();
        // Two buttons of 160 px give 0.5 × 2 × 160 = 160, returned by getSwipeThreshold from now
        // on.
        swipeThreshold = 0.5f * buttons.size() * buttonWidth;
        recoverSwipedItem();
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        return 0.1f * defaultValue;
    }

    @Override
    public float getSwipeVelocityThreshold(float defaultValue) {
        return 5.0f * defaultValue;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        int pos = viewHolder.getAdapterPosition();
        float translationX = dX;
        View itemView = viewHolder.itemView;
        // A holder without an adapter position, such as one being removed, gets no offset or
        // buttons, and swipedPos takes that negative value so no row counts as open.
        if (pos < 0) {
            swipedPos = pos;
            return;
        }
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            List<UnderlayButton> buffer = buttonsBuffer.get(pos);
            if (buffer == null) {
                buffer = instantiateUnderlayButton(pos);
                buttonsBuffer.put(pos, buffer);
            }
            // Scales the row's travel so a full swipe uncovers just the buttons: width 1080, two
            // 160 px buttons and dX -540 give -540 × 2 × 160 / 1080 = -160; dX -1080 gives -320.
            translationX = dX * buffer.size() * buttonWidth / itemView.getWidth();
            drawButtons(c, itemView, buffer, translationX);
        }
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive);
    }

    /**
     * Rebinds each queued position with notifyItemChanged, skipping null and negative entries;
     * without an adapter the queue is still emptied.
     */
    private synchronized void recoverSwipedItem() {
        while (!recoverQueue.isEmpty()) {
            Integer pos = recoverQueue.poll();
            if (pos != null && pos > -1 && recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyItemChanged(pos);
            }
        }
    }

    private void drawButtons(Canvas c, View itemView, List<UnderlayButton> buffer, float dX) {
        float right = itemView.getRight();
        // Each button gets an equal share of the uncovered width: at -320 with two buttons the
        // first spans right - 160 to right and the second right - 320 to right - 160.
        float dButtonWidth = (-1) * dX / buffer.size();
        for (UnderlayButton button : buffer) {
            float left = right - dButtonWidth;
            button.onDraw(c, new RectF(left, itemView.getTop(), right, itemView.getBottom()));
            right = left;
        }
    }

    public static class UnderlayButton {
        private final Context context;
        private final String text;
        private final float textSize;
        private final int colorRes;
        private final UnderlayButtonClickListener clickListener;
        /**
         * The rectangle from the last onDraw, in the RecyclerView's coordinates like the taps;
         * null until drawn, so an unpainted button ignores taps.
         */
        private RectF clickRegion;

        public UnderlayButton(Context context, String text, float textSize, int colorRes, UnderlayButtonClickListener clickListener) {
            this.context = context;
            this.text = text;
            this.textSize = textSize;
            this.colorRes = colorRes;
            this.clickListener = clickListener;
        }

        public boolean onClick(float x, float y) {
            if (clickRegion != null && clickRegion.contains(x, y)) {
                clickListener.onClick();
                return true;
            }
            return false;
        }

        public void onDraw(Canvas c, RectF rect) {
            Paint p = new Paint();
            p.setColor(ContextCompat.getColor(context, colorRes));
            c.drawRect(rect, p);

            p.setColor(ContextCompat.getColor(context, android.R.color.white));
            p.setAntiAlias(true);
            p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, context.getResources().getDisplayMetrics()));
            p.setTextAlign(Paint.Align.LEFT);
            Rect r = new Rect();
            float cHeight = rect.height();
            float cWidth = rect.width();
            p.getTextBounds(text, 0, text.length(), r);
            // Centers the text's bounds: in a 160 × 120 area with bounds left 2, width 60, top
            // -30, bottom 6, x = 80 - 30 - 2 = 48 and baseline y = 60 + 18 - 6 = 72, so the glyphs
            // span 42 to 78.
            float x = cWidth / 2f - r.width() / 2f - r.left;
            float y = cHeight / 2f + r.height() / 2f - r.bottom;
            c.drawText(text, rect.left + x, rect.top + y, p);

            clickRegion = rect;
        }
    }

    public abstract static class UnderlayButtonClickListener {
        public abstract void onClick();
    }
}
