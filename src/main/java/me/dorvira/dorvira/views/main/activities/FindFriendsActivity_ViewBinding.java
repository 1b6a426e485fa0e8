/*
 * Binds FindFriendsActivity's annotated fields to views in its layout and attaches its click
 * handlers. unbind reverses all of it. Each lookup is required, so a missing id or a view of the
 * wrong type throws at once, with a message naming the field or method. Every view that gets a
 * listener is also kept in a field of this class, so unbind can detach that listener later. The
 * constructor assigns into the activity's package-private fields, which is why this class sits in
 * the same package.
 */
package me.dorvira.dorvira.views.main.activities;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import me.dorvira.dorvira.R;

public class FindFriendsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null. A null here marks the bindings as
   * already cleared.
   */
  private FindFriendsActivity target;

  private View ivBackbuttonView;

  private View rlWhofollowView;

  private View rlTopcontributersView;

  private View btnFindfriendsView;

  private View rlContactsView;

  private View rlFbView;

  /**
   * Binding from the window's decor view searches the whole content hierarchy. This only works
   * after setContentView has run.
   */
  public FindFriendsActivity_ViewBinding(FindFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindFriendsActivity_ViewBinding(final FindFriendsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if R.id.iv_backbutton is absent, and castView throws if the view is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_backbutton, "field 'ivBackbutton' and method 'ivBackBtn'");
    target.ivBackbutton = Utils.castView(view, R.id.iv_backbutton, "field 'ivBackbutton'", ImageView.class);
    // Kept so unbind can remove the listener even after the activity's field is nulled.
    ivBackbuttonView = view;
    // The debouncing listener ignores further clicks on any bound view until it re-enables itself
    // on the main thread. A quick double tap therefore calls ivBackBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackBtn();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_whofollow, "field 'rlWhofollow' and method 'btnWhoFollow'");
    target.rlWhofollow = Utils.castView(view, R.id.rl_whofollow, "field 'rlWhofollow'", RelativeLayout.class);
    rlWhofollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnWhoFollow();
      }
    });
    // rlContributers is bound as a field only and has no click handler.
    target.rlContributers = Utils.findRequiredViewAsType(source, R.id.rl_contributers, "field 'rlContributers'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_topcontributers, "field 'rlTopcontributers' and method 'callrlTopContributers'");
    target.rlTopcontributers = Utils.castView(view, R.id.rl_topcontributers, "field 'rlTopcontributers'", RelativeLayout.class);
    rlTopcontributersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callrlTopContributers();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_findfriends, "field 'btnFindfriends' and method 'btn_findfriends'");
    target.btnFindfriends = Utils.castView(view, R.id.btn_findfriends, "field 'btnFindfriends'", Button.class);
    btnFindfriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_findfriends();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contacts, "field 'rlContacts' and method 'rl_contacts'");
    target.rlContacts = Utils.castView(view, R.id.rl_contacts, "field 'rlContacts'", RelativeLayout.class);
    rlContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_contacts();
      }
    });
    target.tvDorviraLot = Utils.findRequiredViewAsType(source, R.id.tv_dorvira_lot, "field 'tvDorviraLot'", TextView.class);
    target.tvFindFrnd = Utils.findRequiredViewAsType(source, R.id.tv_find_frnd, "field 'tvFindFrnd'", TextView.class);
    target.llMaincontent = Utils.findRequiredViewAsType(source, R.id.ll_maincontent, "field 'llMaincontent'", RelativeLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", FrameLayout.class);
    // The activity has no field for rl_fb, only the fbBtnClick handler, so only the listener and
    // the view reference are kept.
    view = Utils.findRequiredView(source, R.id.rl_fb, "method 'fbBtnClick'");
    rlFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fbBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    FindFriendsActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.ivBackbutton = null;
    target.toolbarTitle = null;
    target.myToolbar = null;
    target.appBarLayout = null;
    target.rlView = null;
    target.rlWhofollow = null;
    target.rlContributers = null;
    target.rlTopcontributers = null;
    target.btnFindfriends = null;
    target.rlContacts = null;
    target.tvDorviraLot = null;
    target.tvFindFrnd = null;
    target.llMaincontent = null;
    target.mainContent = null;

    // The anonymous listeners capture target. Detaching them stops the views from keeping the
    // activity reachable through their click handlers.
    ivBackbuttonView.setOnClickListener(null);
    ivBackbuttonView = null;
    rlWhofollowView.setOnClickListener(null);
    rlWhofollowView = null;
    rlTopcontributersView.setOnClickListener(null);
    rlTopcontributersView = null;
    btnFindfriendsView.setOnClickListener(null);
    btnFindfriendsView = null;
    rlContactsView.setOnClickListener(null);
    rlContactsView = null;
    rlFbView.setOnClickListener(null);
    rlFbView = null;
  }
}
