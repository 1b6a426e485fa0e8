/*
 * Fills the fourteen view fields of a rap row holder from the row's inflated layout, and fails if
 * any required id is missing or has the wrong type. It also attaches debounced click listeners
 * that forward taps to the holder. Taps on the playback toggle and on the cover image both call
 * setRapBeatImage, and taps on the comments icon call commentsButton. The binding keeps its own
 * references to those three clickable views, so unbind can detach their listeners after nulling
 * the holder's fields. Unbind may run only once.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;

public class FeedFeaturedFragmentAdapter$RecyclerViewHolders_ViewBinding implements Unbinder {
  private FeedFeaturedFragmentAdapter.RecyclerViewHolders target;

  /**
   * Kept apart from the holder field so that unbind can still remove the listener after
   * target.img_playback has been nulled.
   */
  private View playbackView;

  private View beatImageView;

  private View commentsButtonView;

  public FeedFeaturedFragmentAdapter$RecyclerViewHolders_ViewBinding(final FeedFeaturedFragmentAdapter.RecyclerViewHolders target,
      View source) {
    this.target = target;

    View view;
    // Unlike the plain fields, the lookup and the cast are split here because the untyped view is
    // also needed to attach the click listener.
    view = Utils.findRequiredView(source, R.id.img_playback, "field 'img_playback' and method 'setRapBeatImage'");
    target.img_playback = Utils.castView(view, R.id.img_playback, "field 'img_playback'", PlaybackToggleButton.class);
    playbackView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a
    // double tap normally reaches setRapBeatImage only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRapBeatImage();
      }
    });
    // The cover image calls the same holder method as the toggle, so tapping either one starts
    // playback the same way.
    view = Utils.findRequiredView(source, R.id.iv_rap_beat_img, "field 'iv_rap_beat_img' and method 'setRapBeatImage'");
    target.iv_rap_beat_img = Utils.castView(view, R.id.iv_rap_beat_img, "field 'iv_rap_beat_img'", ImageView.class);
    beatImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRapBeatImage();
      }
    });
    target.likeButtonTarget = Utils.findRequiredViewAsType(source, R.id.likeButtonTarget, "field 'likeButtonTarget'", ImageView.class);
    target.mRapLikes = Utils.findRequiredViewAsType(source, R.id.rapview_likes_count_rv, "field 'mRapLikes'", TextView.class);
    target.mRapPlays = Utils.findRequiredViewAsType(source, R.id.rapview_plays_count_rv, "field 'mRapPlays'", TextView.class);
    target.mRapName = Utils.findRequiredViewAsType(source, R.id.rapview_name, "field 'mRapName'", TextView.class);
    target.mRapUsername = Utils.findRequiredViewAsType(source, R.id.rapview_username, "field 'mRapUsername'", TextView.class);
    // The comments icon gets the third and last debounced listener, which routes to
    // commentsButton.
    view = Utils.findRequiredView(source, R.id.rapview_comments_button, "field 'rapview_comments_button' and method 'commentsButton'");
    target.rapview_comments_button = Utils.castView(view, R.id.rapview_comments_button, "field 'rapview_comments_button'", ImageView.class);
    commentsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentsButton();
      }
    });
    target.rapview_more_button = Utils.findRequiredViewAsType(source, R.id.rapview_more_button, "field 'rapview_more_button'", ImageView.class);
    target.rapview_share_button = Utils.findRequiredViewAsType(source, R.id.rapview_share_button, "field 'rapview_share_button'", ImageView.class);
    target.rl_centerplay_btn = Utils.findRequiredViewAsType(source, R.id.rl_centerplay_btn, "field 'rl_centerplay_btn'", RelativeLayout.class);
    target.rap_loader = Utils.findRequiredViewAsType(source, R.id.rap_loader, "field 'rap_loader'", ProgressBar.class);
    target.txtRemixes = Utils.findRequiredViewAsType(source, R.id.txt_remixes, "field 'txtRemixes'", TextView.class);
    target.icoRemix = Utils.findRequiredViewAsType(source, R.id.ico_remix, "field 'icoRemix'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeedFeaturedFragmentAdapter.RecyclerViewHolders target = this.target;
    // Throwing keeps unbind single-use: the first call cleared target, so a repeat call has
    // nothing left to release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_playback = null;
    target.iv_rap_beat_img = null;
    target.likeButtonTarget = null;
    target.mRapLikes = null;
    target.mRapPlays = null;
    target.mRapName = null;
    target.mRapUsername = null;
    target.rapview_comments_button = null;
    target.rapview_more_button = null;
    target.rapview_share_button = null;
    target.rl_centerplay_btn = null;
    target.rap_loader = null;
    target.txtRemixes = null;
    target.icoRemix = null;

    // Listeners are detached through the binding's own references after the fields are nulled, so
    // the views stop holding listeners that point back at the holder.
    playbackView.setOnClickListener(null);
    playbackView = null;
    beatImageView.setOnClickListener(null);
    beatImageView = null;
    commentsButtonView.setOnClickListener(null);
    commentsButtonView = null;
  }
}
