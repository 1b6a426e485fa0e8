/*
 * Binds CommentsFragment's seven view fields to their views by id under an inflated root: the
 * comment list, the multi-token text input, the submit icon, the main and empty-state layouts, a
 * text view and the progress bar. unbind sets all of them back to null. Each lookup fails if its
 * view is missing or has another type, so the layout must contain all seven ids.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class CommentsFragment_ViewBinding implements Unbinder {
  private CommentsFragment target;

  /**
   * Must be called on the UI thread, with the root view that holds these ids.
   */
  @UiThread
  public CommentsFragment_ViewBinding(CommentsFragment target, View source) {
    this.target = target;

    target.commentviewListview = Utils.findRequiredViewAsType(source, R.id.commentview_listview, "field 'commentviewListview'", RecyclerView.class);
    target.commentviewEdittext = Utils.findRequiredViewAsType(source, R.id.commentview_edittext, "field 'commentviewEdittext'", MultiAutoCompleteTextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", ImageView.class);
    target.rlMaincontent = Utils.findRequiredViewAsType(source, R.id.rl_maincontent, "field 'rlMaincontent'", RelativeLayout.class);
    target.commentsTextView = Utils.findRequiredViewAsType(source, R.id.commentsTextView, "field 'commentsTextView'", TextView.class);
    target.commentsEmptyView = Utils.findRequiredViewAsType(source, R.id.commentsEmptyView, "field 'commentsEmptyView'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentviewListview = null;
    target.commentviewEdittext = null;
    target.btnSubmit = null;
    target.rlMaincontent = null;
    target.commentsTextView = null;
    target.commentsEmptyView = null;
    target.progressBar = null;
  }
}
