/*
 * Looks up the rap row's seven views by id in the inflated source view and stores them in the
 * holder's fields. It also routes taps on the cover image to the holder's setRapBeatImage through
 * ButterKnife's debouncing listener. The clickable view is kept in rapImageView so unbind can
 * detach its listener later. Unbind clears every field and throws if called a second time.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class ChallengeNewAdapter$RecyclerViewHolders_ViewBinding implements Unbinder {
  private ChallengeNewAdapter.RecyclerViewHolders target;

  private View rapImageView;

  public ChallengeNewAdapter$RecyclerViewHolders_ViewBinding(
      final ChallengeNewAdapter.RecyclerViewHolders target, View source) {
    this.target = target;

    target.tvLikesCount = Utils.findRequiredViewAsType(source, R.id.tv_likes_count, "field 'tvLikesCount'", TextView.class);
    target.iv_user_verified = Utils.findRequiredViewAsType(source, R.id.iv_user_verified, "field 'iv_user_verified'", ImageView.class);
    // Looked up as a plain View first because it serves two roles: castView stores it as the
    // ImageView field, and the same view gets the click listener.
    View view = Utils.findRequiredView(source, R.id.iv_rap_image, "field 'iv_rap_image' and method 'setRapBeatImage'");
    target.iv_rap_image = Utils.castView(view, R.id.iv_rap_image, "field 'iv_rap_image'", ImageView.class);
    rapImageView = view;
    // The debouncing listener drops extra taps that arrive before a pending one has been
    // dispatched, so a quick double tap calls setRapBeatImage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRapBeatImage();
      }
    });
    target.tvRapname = Utils.findRequiredViewAsType(source, R.id.tv_rapname, "field 'tvRapname'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
    target.rapview_more_button = Utils.findRequiredViewAsType(source, R.id.rapview_more_button, "field 'rapview_more_button'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChallengeNewAdapter.RecyclerViewHolders target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLikesCount = null;
    target.iv_user_verified = null;
    target.iv_rap_image = null;
    target.tvRapname = null;
    target.tvUsername = null;
    target.clMain = null;
    target.rapview_more_button = null;

    // Detaching the listener stops the view from keeping the holder reachable after unbind.
    rapImageView.setOnClickListener(null);
    rapImageView = null;
  }
}
