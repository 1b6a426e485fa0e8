/*
 * Binds the views of a beat row to a HomeFeedBeatsAdapter.ViewHolder and routes taps to its
 * methods. The constructor finds every view by id and stores it in the holder. Five of those views
 * also get a debounced click listener: the cover image and the playback toggle both call
 * setRapBeatImage, while the comments button, the all-comments text and the comment holder all
 * call commentsButton. The views carrying listeners are kept in fields so unbind can detach the
 * listeners after clearing the holder's fields.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;

public class HomeFeedBeatsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeFeedBeatsAdapter.ViewHolder target;

  /**
   * These views received click listeners here and are held only so unbind can remove those
   * listeners; once the holder's own fields are nulled, these are the remaining handles.
   */
  private View ivRapBeatImgView;

  private View imgPlaybackView;

  private View rapviewCommentsButtonView;

  private View allCommentsView;

  private View commentHolderView;

  /**
   * target is final because the anonymous listeners capture it and call its methods on each click.
   */
  public HomeFeedBeatsAdapter$ViewHolder_ViewBinding(final HomeFeedBeatsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Reused for the five views that need both a field and a listener: each is found once with
    // findRequiredView, then cast to the field type and saved.
    View view;
    // Views without listeners use findRequiredViewAsType, which finds and type-checks the view in
    // one call.
    target.rapviewCustomCircle = Utils.findRequiredViewAsType(source, R.id.rapview_custom_circle, "field 'rapviewCustomCircle'", CircleImageView.class);
    target.ivUserVerified = Utils.findRequiredViewAsType(source, R.id.iv_user_verified, "field 'ivUserVerified'", ImageView.class);
    target.rapviewUsername = Utils.findRequiredViewAsType(source, R.id.rapview_username, "field 'rapviewUsername'", TextView.class);
    target.rlToplayout = Utils.findRequiredViewAsType(source, R.id.rl_toplayout, "field 'rlToplayout'", ConstraintLayout.class);
    target.ivProducer = Utils.findRequiredViewAsType(source, R.id.iv_producer, "field 'ivProducer'", ImageView.class);
    target.rapviewMoreButton = Utils.findRequiredViewAsType(source, R.id.rapview_more_button, "field 'rapviewMoreButton'", ImageView.class);
    // The description names both the field and the method, so a missing view reports both bindings
    // in the error.
    view = Utils.findRequiredView(source, R.id.iv_rap_beat_img, "field 'ivRapBeatImg' and method 'setRapBeatImage'");
    target.ivRapBeatImg = Utils.castView(view, R.id.iv_rap_beat_img, "field 'ivRapBeatImg'", ImageView.class);
    ivRapBeatImgView = view;
    // DebouncingOnClickListener filters repeated clicks that arrive before its re-enable step
    // runs, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRapBeatImage();
      }
    });
    target.rapLoader = Utils.findRequiredViewAsType(source, R.id.rap_loader, "field 'rapLoader'", ProgressBar.class);
    // The playback toggle shares setRapBeatImage with the cover image, so tapping either one takes
    // the same playback path.
    view = Utils.findRequiredView(source, R.id.img_playback, "field 'imgPlayback' and method 'setRapBeatImage'");
    target.imgPlayback = Utils.castView(view, R.id.img_playback, "field 'imgPlayback'", PlaybackToggleButton.class);
    imgPlaybackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRapBeatImage();
      }
    });
    target.rlCenterplayBtn = Utils.findRequiredViewAsType(source, R.id.rl_centerplay_btn, "field 'rlCenterplayBtn'", RelativeLayout.class);
    target.featureRap = Utils.findRequiredViewAsType(source, R.id.feature_rap, "field 'featureRap'", ImageView.class);
    target.likeButtonTarget = Utils.findRequiredViewAsType(source, R.id.likeButtonTarget, "field 'likeButtonTarget'", ImageView.class);
    // The comments button, the all-comments text and the comment holder all lead to commentsButton
    // for the row's rap.
    view = Utils.findRequiredView(source, R.id.rapview_comments_button, "field 'rapviewCommentsButton' and method 'commentsButton'");
    target.rapviewCommentsButton = Utils.castView(view, R.id.rapview_comments_button, "field 'rapviewCommentsButton'", ImageView.class);
    rapviewCommentsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentsButton();
      }
    });
    target.rapviewShareButton = Utils.findRequiredViewAsType(source, R.id.rapview_share_button, "field 'rapviewShareButton'", ImageView.class);
    target.rapviewRecordButton = Utils.findRequiredViewAsType(source, R.id.rapview_record_button, "field 'rapviewRecordButton'", ImageView.class);
    target.rapviewLikesCountRv = Utils.findRequiredViewAsType(source, R.id.rapview_likes_count_rv, "field 'rapviewLikesCountRv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_comments, "field 'allComments' and method 'commentsButton'");
    target.allComments = Utils.castView(view, R.id.all_comments, "field 'allComments'", TextView.class);
    allCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentsButton();
      }
    });
    target.commentAuthorImage = Utils.findRequiredViewAsType(source, R.id.comment_author_image, "field 'commentAuthorImage'", CircleImageView.class);
    target.commentAuthor = Utils.findRequiredViewAsType(source, R.id.comment_author, "field 'commentAuthor'", TextView.class);
    target.commentText = Utils.findRequiredViewAsType(source, R.id.comment_text, "field 'commentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_holder, "field 'commentHolder' and method 'commentsButton'");
    target.commentHolder = Utils.castView(view, R.id.comment_holder, "field 'commentHolder'", ConstraintLayout.class);
    commentHolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentsButton();
      }
    });
    target.beatName = Utils.findRequiredViewAsType(source, R.id.beatName, "field 'beatName'", TextView.class);
    target.beatDuration = Utils.findRequiredViewAsType(source, R.id.beatDuration, "field 'beatDuration'", TextView.class);
  }

  /**
   * Must run at most once per binding; the IllegalStateException on a second call relies on target
   * being nulled at the start.
   */
  @Override
  public void unbind() {
    HomeFeedBeatsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, including the five that also had listeners, so the holder keeps
    // no view references after unbind.
    target.rapviewCustomCircle = null;
    target.ivUserVerified = null;
    target.rapviewUsername = null;
    target.rlToplayout = null;
    target.ivProducer = null;
    target.rapviewMoreButton = null;
    target.ivRapBeatImg = null;
    target.rapLoader = null;
    target.imgPlayback = null;
    target.rlCenterplayBtn = null;
    target.featureRap = null;
    target.likeButtonTarget = null;
    target.rapviewCommentsButton = null;
    target.rapviewShareButton = null;
    target.rapviewRecordButton = null;
    target.rapviewLikesCountRv = null;
    target.allComments = null;
    target.commentAuthorImage = null;
    target.commentAuthor = null;
    target.commentText = null;
    target.commentHolder = null;
    target.beatName = null;
    target.beatDuration = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that capture the holder.
    ivRapBeatImgView.setOnClickListener(null);
    ivRapBeatImgView = null;
    imgPlaybackView.setOnClickListener(null);
    imgPlaybackView = null;
    rapviewCommentsButtonView.setOnClickListener(null);
    rapviewCommentsButtonView = null;
    allCommentsView.setOnClickListener(null);
    allCommentsView = null;
    commentHolderView.setOnClickListener(null);
    commentHolderView = null;
  }
}
