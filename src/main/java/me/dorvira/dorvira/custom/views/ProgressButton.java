/*
 * A button that swaps its label for an indeterminate spinner while loading. Styled attributes are
 * read once in the constructor and applied to an inflated TextView and ProgressBar. setLoading
 * then toggles which one is visible and whether the button takes clicks.
 */
package me.dorvira.dorvira.custom.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.helpers.JPacksPhotoClass;

public class ProgressButton extends FrameLayout {

  private String text;
  private int tint;
  private float textSize;
  private boolean textAllCaps;
  private boolean mLoading;
  private TextView mTextView;
  private ProgressBar mProgressBar;

  public ProgressButton(Context context) {
    this(context, null);
  }

  public ProgressButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Load attributes
    TypedArray a =
        context.obtainStyledAttributes(
            attrs, R.styleable.ProgressButton, defStyleAttr, 0);

    text = a.getString(R.styleable.ProgressButton_text);
    // A missing attribute yields null, so it is normalized to an empty label.
    text = text == null ? "" : text;
    tint =
        a.getColor(R.styleable.ProgressButton_text_color, ContextCompat.getColor(context, android.R.color.white));
    // The fallback of 14dp is converted to pixels so both branches yield a pixel size.
    textSize =
        a.getDimensionPixelSize(
            R.styleable.ProgressButton_text_size, JPacksPhotoClass.dpToPx(14));
    textAllCaps = a.getBoolean(R.styleable.ProgressButton_text_all_caps, true);
    int textFont = a.getResourceId(R.styleable.ProgressButton_text_font, 0);
    // All attribute reads must come before recycle, since the array is returned to a shared pool.
    a.recycle();

    inflate(context, R.layout.widget_progress_button, this);
    mTextView = (TextView) findViewById(R.id.text_view);
    mProgressBar = (ProgressBar) findViewById(R.id.progressbar);

    // Layout properties
    if (textFont > 0) {
      mTextView.setTypeface(ResourcesCompat.getFont(getContext(), textFont));
    }
    mTextView.setText(text);
    // textSize already holds pixels; the default sp unit would scale it a second time.
    mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    mTextView.setTextColor(tint);
    mTextView.setAllCaps(textAllCaps);

    // The spinner takes the text color, so label and spinner match.
    mProgressBar.getIndeterminateDrawable().setColorFilter(tint,
        PorterDuff.Mode.MULTIPLY);

    // Every instance starts in the non-loading state, with the label shown and clicks enabled.
    setLoading(false);
  }

  public void setLoading(boolean isLoading) {
    mLoading = isLoading;
    mTextView.setVisibility(mLoading ? View.INVISIBLE : View.VISIBLE);
    mProgressBar.setVisibility(mLoading ? View.VISIBLE : View.INVISIBLE);

    // Clicks are blocked while loading so the action cannot be fired again mid-request.
    setClickable(!mLoading);
  }

  public boolean isLoading() {
    return mLoading;
  }

  /**
   * Changes only the shown label; the text field read at construction keeps its old value.
   */
  public void setText(String text) {
    mTextView.setText(text);
  }
}
