/*
 * Looks up the fragment's views in the given source view and assigns them to its fields, then
 * wires four clickable views to two fragment methods. Both tv_likedraps and btn_showme call
 * setTvLikedraps, and both btn_gotit and btn_thanks call setBtnThanks. The constructor binds
 * everything once, and unbind reverses it. A second unbind throws, because the target reference is
 * cleared on the first.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RecyclingImageView;

public class RcLikeEduBottomFragment_ViewBinding implements Unbinder {
  private RcLikeEduBottomFragment target;

  /**
   * The four clickable views are kept here rather than read back from the target, so unbind can
   * still detach their listeners after it has nulled the target's fields.
   */
  private View tvLikedrapsView;

  private View btnGotitView;

  private View btnShowmeView;

  private View btnThanksView;

  public RcLikeEduBottomFragment_ViewBinding(final RcLikeEduBottomFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has a different type. The
    // quoted description names the field in that error.
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.viewA = Utils.findRequiredViewAsType(source, R.id.viewA, "field 'viewA'", CoordinatorLayout.class);
    target.tvOutOfCount = Utils.findRequiredViewAsType(source, R.id.tv_out_of_count, "field 'tvOutOfCount'", TextView.class);
    target.tvAddedLiked = Utils.findRequiredViewAsType(source, R.id.tv_added_liked, "field 'tvAddedLiked'", TextView.class);
    // Clickable views are found and cast in two steps, so the untyped view can also be stored for
    // listener removal. The description names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.tv_likedraps, "field 'tvLikedraps' and method 'setTvLikedraps'");
    target.tvLikedraps = Utils.castView(view, R.id.tv_likedraps, "field 'tvLikedraps'", TextView.class);
    tvLikedrapsView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // finished being posted, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvLikedraps();
      }
    });
    target.tvRapname = Utils.findRequiredViewAsType(source, R.id.tv_rapname, "field 'tvRapname'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_gotit, "field 'btnGotit' and method 'setBtnThanks'");
    target.btnGotit = Utils.castView(view, R.id.btn_gotit, "field 'btnGotit'", Button.class);
    btnGotitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnThanks();
      }
    });
    // This button shares the handler of tv_likedraps, so either view triggers the same fragment
    // action.
    view = Utils.findRequiredView(source, R.id.btn_showme, "field 'btnShowme' and method 'setTvLikedraps'");
    target.btnShowme = Utils.castView(view, R.id.btn_showme, "field 'btnShowme'", Button.class);
    btnShowmeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvLikedraps();
      }
    });
    target.llBottomlayout = Utils.findRequiredViewAsType(source, R.id.ll_bottomlayout, "field 'llBottomlayout'", LinearLayout.class);
    // Like btn_gotit, this button routes to setBtnThanks, so the two buttons behave identically.
    view = Utils.findRequiredView(source, R.id.btn_thanks, "field 'btnThanks' and method 'setBtnThanks'");
    target.btnThanks = Utils.castView(view, R.id.btn_thanks, "field 'btnThanks'", Button.class);
    btnThanksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnThanks();
      }
    });
    target.viewB = Utils.findRequiredViewAsType(source, R.id.viewB, "field 'viewB'", CardView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", RecyclingImageView.class);
  }

  @Override
  public void unbind() {
    RcLikeEduBottomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a later call hits the check above instead of
    // touching fields a second time.
    this.target = null;

    target.subject = null;
    target.viewA = null;
    target.tvOutOfCount = null;
    target.tvAddedLiked = null;
    target.tvLikedraps = null;
    target.tvRapname = null;
    target.tvUsername = null;
    target.btnGotit = null;
    target.btnShowme = null;
    target.llBottomlayout = null;
    target.btnThanks = null;
    target.viewB = null;
    target.fab = null;

    // Listeners are removed from the cached views because the target's fields were already nulled
    // above. This drops the anonymous listeners, which hold the fragment.
    tvLikedrapsView.setOnClickListener(null);
    tvLikedrapsView = null;
    btnGotitView.setOnClickListener(null);
    btnGotitView = null;
    btnShowmeView.setOnClickListener(null);
    btnShowmeView = null;
    btnThanksView.setOnClickListener(null);
    btnThanksView = null;
  }
}
