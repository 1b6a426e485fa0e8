/*
 * Copies twelve views out of an inflated layout into the matching fields of a PickBeatFragment,
 * and clears those fields again when unbind is called. The constructor does all the lookups at
 * once, and unbind undoes them. The unbind call only works once per binding, because the target
 * reference is what marks the binding as live.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;

public class PickBeatFragment_ViewBinding implements Unbinder {
  /**
   * The fragment stays here until unbind runs; null means the bindings have already been cleared.
   */
  private PickBeatFragment target;

  /**
   * Each lookup throws with the quoted field description if source lacks the id or the view has
   * another type, so a layout without any one of these twelve views fails here rather than later.
   */
  public PickBeatFragment_ViewBinding(PickBeatFragment target, View source) {
    this.target = target;

    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.toolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'toolbarSearch'", TextView.class);
    target.btnViewAll = Utils.findRequiredViewAsType(source, R.id.btn_view_all, "field 'btnViewAll'", TextView.class);
    target.inboxFrameLayout = Utils.findRequiredViewAsType(source, R.id.inbox_frame_layout, "field 'inboxFrameLayout'", RelativeLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vpPager, "field 'vpPager'", NoSwipeViewPager.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.lnrGoGold = Utils.findRequiredViewAsType(source, R.id.lnr_go_gold, "field 'lnrGoGold'", LinearLayout.class);
    target.imgGoGold = Utils.findRequiredViewAsType(source, R.id.img_go_gold, "field 'imgGoGold'", AppCompatImageView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", AppCompatImageView.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.controlsContainer = Utils.findRequiredViewAsType(source, R.id.controls_container, "field 'controlsContainer'", CardView.class);
    // The recycler view comes from the id collection even though the field is named mRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.collection, "field 'mRecyclerView'", RecyclerView.class);
  }

  /**
   * Clears every field that the constructor set, so the fragment keeps no references to views from
   * a layout it no longer shows.
   */
  @Override
  public void unbind() {
    PickBeatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a second unbind call hits the check above
    // and throws.
    this.target = null;

    target.tvEmpty = null;
    target.toolbarSearch = null;
    target.btnViewAll = null;
    target.inboxFrameLayout = null;
    target.vpPager = null;
    target.rlEmpty = null;
    target.lnrGoGold = null;
    target.imgGoGold = null;
    target.imgClose = null;
    target.mTabs = null;
    target.controlsContainer = null;
    target.mRecyclerView = null;
  }
}
