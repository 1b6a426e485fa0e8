/*
 * Connects a rap row holder to its views. The constructor looks up each required view by id, casts
 * it into the holder's fields and sends clicks on the rap image to setRapBeatImage through a
 * debouncing listener. unbind must come after construction and only once; it nulls the holder
 * fields and detaches that click listener.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class ChallengeDetailsFragmentAdapter$RecyclerViewHolders_ViewBinding implements Unbinder {
  private ChallengeDetailsFragmentAdapter.RecyclerViewHolders target;

  /**
   * Kept so unbind can detach the click listener from the same image view after the holder's field
   * has been cleared.
   */
  private View ivRapImageView;

  public ChallengeDetailsFragmentAdapter$RecyclerViewHolders_ViewBinding(
          final ChallengeDetailsFragmentAdapter.RecyclerViewHolders target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because it serves both as the ImageView field and as the
    // click target.
    view = Utils.findRequiredView(source, R.id.iv_rap_image, "field 'iv_rap_image' and method 'setRapBeatImage'");
    target.iv_rap_image = Utils.castView(view, R.id.iv_rap_image, "field 'iv_rap_image'", ImageView.class);
    ivRapImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRapBeatImage();
      }
    });
    target.tvRapname = Utils.findRequiredViewAsType(source, R.id.tv_rapname, "field 'tvRapname'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.iv_user_verified = Utils.findRequiredViewAsType(source, R.id.iv_user_verified, "field 'iv_user_verified'", ImageView.class);
    target.tvLikesCount = Utils.findRequiredViewAsType(source, R.id.tv_likes_count, "field 'tvLikesCount'", TextView.class);
    target.rapview_more_button = Utils.findRequiredViewAsType(source, R.id.rapview_more_button, "field 'rapview_more_button'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChallengeDetailsFragmentAdapter.RecyclerViewHolders target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_rap_image = null;
    target.tvRapname = null;
    target.tvUsername = null;
    target.iv_user_verified = null;
    target.tvLikesCount = null;
    target.rapview_more_button = null;

    ivRapImageView.setOnClickListener(null);
    ivRapImageView = null;
  }
}
