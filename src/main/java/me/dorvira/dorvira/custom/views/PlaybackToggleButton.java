/*
 * A ToggleButton that adds no behavior: each constructor forwards its arguments unchanged to the
 * matching superclass constructor.
 */
package me.dorvira.dorvira.custom.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public class PlaybackToggleButton extends ToggleButton {
    /**
     * The four-argument ToggleButton constructor exists only from API level 21.
     */
    public PlaybackToggleButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public PlaybackToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PlaybackToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaybackToggleButton(Context context) {
        super(context);
    }

    /**
     * Only calls through, so detaching behaves as in a plain ToggleButton.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
