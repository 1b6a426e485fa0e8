/*
 * Binds VideoPlayerActivity's annotated view fields and click methods. The constructor looks up
 * each view by id under the given root, casts it to the field's type and assigns it. For the four
 * views that have click handlers, it also keeps the view and attaches a listener that calls the
 * matching activity method. unbind reverses this by clearing every field and listener, and it may
 * be called only once. A missing view, or one of the wrong type, makes the constructor throw with
 * the quoted field and method names in the message.
 */
package me.dorvira.dorvira.videostudio;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  private VideoPlayerActivity target;

  private View likeButtonTargetView;

  private View rapviewCommentsButtonView;

  private View followStatusView;

  private View beatArtView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set; the
   * activity calls ButterKnife.bind right after setContentView.
   */
  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayerActivity_ViewBinding(final VideoPlayerActivity target, View source) {
    this.target = target;

    View view;
    target.groupRapUserCircle = Utils.findRequiredViewAsType(source, R.id.group_rap_usercircle, "field 'groupRapUserCircle'", CircleImageView.class);
    target.img_playback = Utils.findRequiredViewAsType(source, R.id.img_playback, "field 'img_playback'", PlaybackToggleButton.class);
    target.iv_rap_img = Utils.findRequiredViewAsType(source, R.id.iv_rap_img, "field 'iv_rap_img'", ImageView.class);
    target.iv_user_verified = Utils.findRequiredViewAsType(source, R.id.iv_user_verified, "field 'iv_user_verified'", ImageView.class);
    // Looked up once as a plain View, so the same instance is cast for the field and also kept for
    // detaching its listener in unbind.
    view = Utils.findRequiredView(source, R.id.likeButtonTarget, "field 'likeButtonTarget' and method '_likeAction'");
    target.likeButtonTarget = Utils.castView(view, R.id.likeButtonTarget, "field 'likeButtonTarget'", TextView.class);
    likeButtonTargetView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to _likeAction; the
    // activity also disables the view while a request is pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target._likeAction();
      }
    });
    target.mGroupUsername = Utils.findRequiredViewAsType(source, R.id.grouprap_username, "field 'mGroupUsername'", TextView.class);
    target.mArtist = Utils.findRequiredViewAsType(source, R.id.rapview_custom_circle, "field 'mArtist'", CircleImageView.class);
    target.mRapLikes = Utils.findRequiredViewAsType(source, R.id.rapview_likes_count_rv, "field 'mRapLikes'", TextView.class);
    target.mRapName = Utils.findRequiredViewAsType(source, R.id.rapview_name, "field 'mRapName'", TextView.class);
    target.mRapUsername = Utils.findRequiredViewAsType(source, R.id.rapview_username, "field 'mRapUsername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rapview_comments_button, "field 'rapview_comments_button' and method 'commentsButton'");
    target.rapview_comments_button = Utils.castView(view, R.id.rapview_comments_button, "field 'rapview_comments_button'", TextView.class);
    rapviewCommentsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentsButton();
      }
    });
    target.rapview_more_button = Utils.findRequiredViewAsType(source, R.id.rapview_more_button, "field 'rapview_more_button'", ImageView.class);
    target.rapview_share_button = Utils.findRequiredViewAsType(source, R.id.rapview_share_button, "field 'rapview_share_button'", TextView.class);
    // Bound the same way as the like view, forwarding clicks to follow; beat_art below forwards to
    // beatArtClickListeners.
    view = Utils.findRequiredView(source, R.id.follow_status, "field 'follow_status' and method 'follow'");
    target.follow_status = Utils.castView(view, R.id.follow_status, "field 'follow_status'", TextView.class);
    followStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.follow();
      }
    });
    target.follow_layout = Utils.findRequiredViewAsType(source, R.id.follow_layout, "field 'follow_layout'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.beat_art, "field 'beat_art' and method 'beatArtClickListeners'");
    target.beat_art = Utils.castView(view, R.id.beat_art, "field 'beat_art'", CircleImageView.class);
    beatArtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beatArtClickListeners();
      }
    });
    target.beat_loader = Utils.findRequiredViewAsType(source, R.id.beat_loader, "field 'beat_loader'", ProgressBar.class);
    target.rap_loader = Utils.findRequiredViewAsType(source, R.id.rap_loader, "field 'rap_loader'", ProgressBar.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to views of a layout that is going away.
    target.groupRapUserCircle = null;
    target.img_playback = null;
    target.iv_rap_img = null;
    target.iv_user_verified = null;
    target.likeButtonTarget = null;
    target.mGroupUsername = null;
    target.mArtist = null;
    target.mRapLikes = null;
    target.mRapName = null;
    target.mRapUsername = null;
    target.rapview_comments_button = null;
    target.rapview_more_button = null;
    target.rapview_share_button = null;
    target.follow_status = null;
    target.follow_layout = null;
    target.beat_art = null;
    target.beat_loader = null;
    target.rap_loader = null;
    target.imageView2 = null;
    target.playerView = null;

    // Removing the listeners breaks the path from each view back to the activity, whose methods
    // the listeners call.
    likeButtonTargetView.setOnClickListener(null);
    likeButtonTargetView = null;
    rapviewCommentsButtonView.setOnClickListener(null);
    rapviewCommentsButtonView = null;
    followStatusView.setOnClickListener(null);
    followStatusView = null;
    beatArtView.setOnClickListener(null);
    beatArtView = null;
  }
}
