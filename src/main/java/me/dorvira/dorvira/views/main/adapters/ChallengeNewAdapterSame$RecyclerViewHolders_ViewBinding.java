/*
 * Binds six views of the rap row to its view holder fields and wires the artwork's click to
 * setRapBeatImage through a debouncing listener. The constructor runs once for each inflated row.
 * unbind reverses it by nulling the fields and removing the listener, and it throws if called a
 * second time.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class ChallengeNewAdapterSame$RecyclerViewHolders_ViewBinding implements Unbinder {
  private ChallengeNewAdapterSame.RecyclerViewHolders target;

  /**
   * Kept only so that unbind can detach the click listener from the artwork view.
   */
  private View view26e6;

  public ChallengeNewAdapterSame$RecyclerViewHolders_ViewBinding(
      final ChallengeNewAdapterSame.RecyclerViewHolders target, View source) {
    this.target = target;

    View view;
    target.tvLikesCount = Utils.findRequiredViewAsType(source, R.id.tv_likes_count, "field 'tvLikesCount'", TextView.class);
    target.iv_user_verified = Utils.findRequiredViewAsType(source, R.id.iv_user_verified, "field 'iv_user_verified'", ImageView.class);
    // One lookup serves both the field and the click binding, and castView then checks that the
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_rap_image, "field 'iv_rap_image' and method 'setRapBeatImage'");
    target.iv_rap_image = Utils.castView(view, R.id.iv_rap_image, "field 'iv_rap_image'", ImageView.class);
    view26e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRapBeatImage();
      }
    });
    target.tvRapname = Utils.findRequiredViewAsType(source, R.id.tv_rapname, "field 'tvRapname'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.rapview_more_button = Utils.findRequiredViewAsType(source, R.id.rapview_more_button, "field 'rapview_more_button'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChallengeNewAdapterSame.RecyclerViewHolders target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLikesCount = null;
    target.iv_user_verified = null;
    target.iv_rap_image = null;
    target.tvRapname = null;
    target.tvUsername = null;
    target.rapview_more_button = null;

    // Removing the listener drops the anonymous listener's reference to target.
    view26e6.setOnClickListener(null);
    view26e6 = null;
  }
}
