package me.dorvira.dorvira.views.main;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextAutoFillView extends AppCompatEditText {

  public EditTextAutoFillView(Context context) {
    super(context);
  }

  public EditTextAutoFillView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EditTextAutoFillView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
