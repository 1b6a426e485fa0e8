/*
 * Binds GlobalFragmentActivity's view fields to views in its layout and clears them again later.
 * One constructor looks the views up under the activity window's decor view, and the other looks
 * them up under any root view it is given. The unbind method then releases those references, and
 * it can run only once for each binding instance.
 */
package me.dorvira.dorvira.views.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

public class GlobalFragmentActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value here marks the binding as cleared.
   */
  private GlobalFragmentActivity target;

  public GlobalFragmentActivity_ViewBinding(GlobalFragmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GlobalFragmentActivity_ViewBinding(GlobalFragmentActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception if the id is missing or the view is not of the stated class,
    // so the layout must contain all seven views. The quoted string names the field in that error.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivMore'", ImageView.class);
    target.btn_rapnow = Utils.findRequiredViewAsType(source, R.id.btn_rapnow, "field 'btn_rapnow'", Button.class);
    target.controlsContainer = Utils.findRequiredViewAsType(source, R.id.controls_container_beat, "field 'controlsContainer'", CardView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.toolbar_profile_image = Utils.findRequiredViewAsType(source, R.id.toolbar_profile_image, "field 'toolbar_profile_image'", CircleImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.controls_container, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    GlobalFragmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.ivMore = null;
    target.btn_rapnow = null;
    target.controlsContainer = null;
    target.tabLayout = null;
    target.toolbar_profile_image = null;
    target.cardView = null;
  }
}
