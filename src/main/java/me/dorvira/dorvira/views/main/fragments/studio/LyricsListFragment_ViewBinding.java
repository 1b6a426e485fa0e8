/*
 * Fills the lyrics list fragment's recycler view, floating create button, empty-area layout and
 * back icon from an inflated layout, and clears those fields again on unbind. The constructor
 * needs a source view that already holds all four ids. Unbind works only once per binding.
 */
package me.dorvira.dorvira.views.main.fragments.studio;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.dorvira.dorvira.R;

public class LyricsListFragment_ViewBinding implements Unbinder {
  private LyricsListFragment target;

  /**
   * Each lookup finds the view by id and casts it to the stated class. A missing id or a wrong
   * view type fails here, and the quoted field name appears in the error.
   */
  public LyricsListFragment_ViewBinding(LyricsListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.createLyrics = Utils.findRequiredViewAsType(source, R.id.addlr_fab, "field 'createLyrics'", FloatingActionButton.class);
    target.rlEmptyArea = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmptyArea'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    LyricsListFragment target = this.target;
    // A second unbind throws instead of doing nothing, because target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the old views be released while the fragment itself lives
    // on.
    target.recyclerView = null;
    target.createLyrics = null;
    target.rlEmptyArea = null;
    target.back = null;
  }
}
