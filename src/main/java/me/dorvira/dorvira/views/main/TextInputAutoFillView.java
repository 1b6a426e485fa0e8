/*
 * A TextInputEditText subclass whose three constructors pass their arguments straight to the
 * parent, so it can be created in code or from layout XML with attributes and style.
 */
package me.dorvira.dorvira.views.main;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

public class TextInputAutoFillView extends TextInputEditText {

  public TextInputAutoFillView(Context context) {
    super(context);
  }

  public TextInputAutoFillView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TextInputAutoFillView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
