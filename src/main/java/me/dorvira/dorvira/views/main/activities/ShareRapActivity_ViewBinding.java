/*
 * Connects ShareRapActivity's view fields to views in its layout and wires click handling, then
 * undoes both in unbind. Each id is looked up under the source view, cast to the field's type and
 * assigned straight onto the activity. The done button and the continue button both route clicks
 * to skipShare. The class keeps those two views only so unbind can detach their listeners. unbind
 * may be called once, after which the bound fields are null.
 */
package me.dorvira.dorvira.views.main.activities;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import me.dorvira.dorvira.R;

public class ShareRapActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ShareRapActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity itself stores this view as
   * shareRapDone.
   */
  private View shareRapDoneView;

  /**
   * Held only for unbind: the continue button is not stored on the activity, only its click is
   * wired.
   */
  private View btnContinueView;

  public ShareRapActivity_ViewBinding(ShareRapActivity target) {
    // Uses the whole window hierarchy as the search root, so the activity's content view must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ShareRapActivity_ViewBinding(final ShareRapActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // Fetched untyped first because the same view is both cast into a field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.share_rap_done, "field 'shareRapDone' and method 'skipShare'");
    target.shareRapDone = Utils.castView(view, R.id.share_rap_done, "field 'shareRapDone'", Button.class);
    shareRapDoneView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls skipShare once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipShare();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.shareraplistoptions, "field 'recyclerView'", RecyclerView.class);
    target.export_progress = Utils.findRequiredViewAsType(source, R.id.export_progress, "field 'export_progress'", ProgressBar.class);
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.export_detail, "field 'layoutBottomSheet'", CardView.class);
    target.artworkBg = Utils.findRequiredViewAsType(source, R.id.artwork_bg, "field 'artworkBg'", ImageView.class);
    target.artist_image = Utils.findRequiredViewAsType(source, R.id.artist_image, "field 'artist_image'", ImageView.class);
    target.rapTitle = Utils.findRequiredViewAsType(source, R.id.rap_title, "field 'rapTitle'", TextView.class);
    target.artist = Utils.findRequiredViewAsType(source, R.id.artist, "field 'artist'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.share_spinner_options, "field 'mSpinner'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'skipShare'");
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipShare();
      }
    });
  }

  @Override
  public void unbind() {
    ShareRapActivity target = this.target;
    // A second unbind throws instead of failing on references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.shareRapDone = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.recyclerView = null;
    target.export_progress = null;
    target.layoutBottomSheet = null;
    target.artworkBg = null;
    target.artist_image = null;
    target.rapTitle = null;
    target.artist = null;
    target.container = null;
    target.mSpinner = null;

    // Clearing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    shareRapDoneView.setOnClickListener(null);
    shareRapDoneView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
