/*
 * Binds the activity's annotated view fields by looking up each id in a source view and casting it
 * to the field's type, and clears them all again on unbind. The one-argument constructor uses the
 * window's decor view as the source, so the content view must already be set. The Unbinder it
 * returns is used once: a second unbind throws.
 */
package me.dorvira.dorvira.views.main;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RecyclingImageView;

public class RapStudioActivity_ViewBinding implements Unbinder {
  private RapStudioActivity target;

  public RapStudioActivity_ViewBinding(RapStudioActivity target) {
    // Looks up views under the whole window, so this must run after setContentView or the lookups
    // below fail.
    this(target, target.getWindow().getDecorView());
  }

  public RapStudioActivity_ViewBinding(RapStudioActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is missing from the
    // layout or the view has a different type, so a layout change fails at bind time rather than
    // at first use.
    target.exit_button = Utils.findRequiredViewAsType(source, R.id.exit, "field 'exit_button'", RecyclingImageView.class);
    target.ic_backbtn = Utils.findRequiredViewAsType(source, R.id.ic_backbtn, "field 'ic_backbtn'", RecyclingImageView.class);
    target.mLeftBtn = Utils.findRequiredViewAsType(source, R.id.studio_top_left_button, "field 'mLeftBtn'", Button.class);
    target.mRightBtn = Utils.findRequiredViewAsType(source, R.id.studio_top_right_button, "field 'mRightBtn'", Button.class);
    target.mSpeakerToggle = Utils.findRequiredViewAsType(source, R.id.studio_toggle_image, "field 'mSpeakerToggle'", RecyclingImageView.class);
    target.mEditBarsToggle = Utils.findRequiredViewAsType(source, R.id.studio_bars_image, "field 'mEditBarsToggle'", RecyclingImageView.class);
    target.mStudioTitle = Utils.findRequiredViewAsType(source, R.id.studio_title, "field 'mStudioTitle'", TextView.class);
    target.mainTopBar = Utils.findRequiredViewAsType(source, R.id.main_top_bar, "field 'mainTopBar'", RelativeLayout.class);
    target.lnrGoGold = Utils.findRequiredViewAsType(source, R.id.lnr_go_gold, "field 'lnrGoGold'", LinearLayout.class);
    target.imgGoGold = Utils.findRequiredViewAsType(source, R.id.img_go_gold, "field 'imgGoGold'", AppCompatImageView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", AppCompatImageView.class);
    target.ivIconSearch = Utils.findRequiredViewAsType(source, R.id.iv_icon_search, "field 'ivIconSearch'", RecyclingImageView.class);
    target.save_rap = Utils.findRequiredViewAsType(source, R.id.save_rap, "field 'save_rap'", Button.class);
    target.controlsContainer = Utils.findRequiredViewAsType(source, R.id.controls_container, "field 'controlsContainer'", CardView.class);
  }

  @Override
  public void unbind() {
    RapStudioActivity target = this.target;
    // A null target means unbind has already run; the exception stops a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; any code reading them later
    // gets null.
    target.exit_button = null;
    target.ic_backbtn = null;
    target.mLeftBtn = null;
    target.mRightBtn = null;
    target.mSpeakerToggle = null;
    target.mEditBarsToggle = null;
    target.mStudioTitle = null;
    target.mainTopBar = null;
    target.lnrGoGold = null;
    target.imgGoGold = null;
    target.imgClose = null;
    target.ivIconSearch = null;
    target.save_rap = null;
    target.controlsContainer = null;
  }
}
