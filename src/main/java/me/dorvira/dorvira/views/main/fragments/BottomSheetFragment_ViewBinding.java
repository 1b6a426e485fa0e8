/*
 * Butter Knife binding for BottomSheetFragment. The constructor looks up nine views by id in the
 * given source view and stores each in the matching fragment field, and unbind sets those fields
 * back to null. The binding keeps a reference to the fragment until unbind runs.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class BottomSheetFragment_ViewBinding implements Unbinder {
  private BottomSheetFragment target;

  public BottomSheetFragment_ViewBinding(BottomSheetFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from the layout or
    // the view has another type; the quoted text names the field in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.shareraplistoptions, "field 'recyclerView'", RecyclerView.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.share_spinner_options, "field 'mSpinner'", ProgressBar.class);
    target.export_progress = Utils.findRequiredViewAsType(source, R.id.export_progress, "field 'export_progress'", ProgressBar.class);
    target.container_layout = Utils.findRequiredViewAsType(source, R.id.container, "field 'container_layout'", FrameLayout.class);
    target.export_detail = Utils.findRequiredViewAsType(source, R.id.export_detail, "field 'export_detail'", CardView.class);
    target.artworkBg = Utils.findRequiredViewAsType(source, R.id.artwork_bg, "field 'artworkBg'", ImageView.class);
    target.artist_image = Utils.findRequiredViewAsType(source, R.id.artist_image, "field 'artist_image'", ImageView.class);
    target.rapTitle = Utils.findRequiredViewAsType(source, R.id.rap_title, "field 'rapTitle'", TextView.class);
    target.artist = Utils.findRequiredViewAsType(source, R.id.artist, "field 'artist'", TextView.class);
  }

  @Override
  public void unbind() {
    BottomSheetFragment target = this.target;
    // A second unbind throws, because the first call clears the target reference, which also drops
    // the binding's hold on the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view hierarchy be released while the fragment object itself
    // lives on.
    target.recyclerView = null;
    target.mSpinner = null;
    target.export_progress = null;
    target.container_layout = null;
    target.export_detail = null;
    target.artworkBg = null;
    target.artist_image = null;
    target.rapTitle = null;
    target.artist = null;
  }
}
