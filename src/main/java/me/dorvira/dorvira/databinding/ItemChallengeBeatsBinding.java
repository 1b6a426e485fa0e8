/*
 * Binds the item_challenge_beats layout, a RelativeLayout root with sixteen required descendants,
 * to a ViewBinding. The descendants include three progress bars, a PlaybackToggleButton, a
 * RoundedImageView, a CardView and a button. inflate creates the view and passes its root to bind,
 * which fetches the sixteen views one at a time by id in a fixed order and only then calls the
 * private constructor. Any absent view stops the sequence and raises a NullPointerException naming
 * that id, so a returned binding has every field set.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;
import me.dorvira.dorvira.custom.views.RoundedImageView;

public final class ItemChallengeBeatsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar beatLoader;

  @NonNull
  public final TextView beatsPickArtist;

  @NonNull
  public final RoundedImageView beatsPickImage;

  @NonNull
  public final TextView beatsPickTime;

  @NonNull
  public final TextView beatsPickTitle;

  @NonNull
  public final PlaybackToggleButton beatsPlayback;

  @NonNull
  public final ProgressBar beatsProgressForLoading;

  @NonNull
  public final CardView cvMaincontent;

  @NonNull
  public final ImageView ivMarkbeat;

  @NonNull
  public final ImageView ivUserVerified;

  /**
   * Unlike the root, this RelativeLayout is found by id among the descendants, so it is a
   * different view from rootView.
   */
  @NonNull
  public final RelativeLayout layoutForPickABeatItem;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final Button nextBtnCell;

  @NonNull
  public final ProgressBar nextLoader;

  @NonNull
  public final RelativeLayout rlBeatimage;

  @NonNull
  public final RelativeLayout rlPlaypausebtn;

  /**
   * Private, so instances come from bind, which has already checked every argument for null before
   * calling this.
   */
  private ItemChallengeBeatsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar beatLoader, @NonNull TextView beatsPickArtist,
      @NonNull RoundedImageView beatsPickImage, @NonNull TextView beatsPickTime,
      @NonNull TextView beatsPickTitle, @NonNull PlaybackToggleButton beatsPlayback,
      @NonNull ProgressBar beatsProgressForLoading, @NonNull CardView cvMaincontent,
      @NonNull ImageView ivMarkbeat, @NonNull ImageView ivUserVerified,
      @NonNull RelativeLayout layoutForPickABeatItem, @NonNull LinearLayout llUser,
      @NonNull Button nextBtnCell, @NonNull ProgressBar nextLoader,
      @NonNull RelativeLayout rlBeatimage, @NonNull RelativeLayout rlPlaypausebtn) {
    this.rootView = rootView;
    this.beatLoader = beatLoader;
    this.beatsPickArtist = beatsPickArtist;
    this.beatsPickImage = beatsPickImage;
    this.beatsPickTime = beatsPickTime;
    this.beatsPickTitle = beatsPickTitle;
    this.beatsPlayback = beatsPlayback;
    this.beatsProgressForLoading = beatsProgressForLoading;
    this.cvMaincontent = cvMaincontent;
    this.ivMarkbeat = ivMarkbeat;
    this.ivUserVerified = ivUserVerified;
    this.layoutForPickABeatItem = layoutForPickABeatItem;
    this.llUser = llUser;
    this.nextBtnCell = nextBtnCell;
    this.nextLoader = nextLoader;
    this.rlBeatimage = rlBeatimage;
    this.rlPlaypausebtn = rlPlaypausebtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeBeatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into layout params, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeBeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the parent's kind of layout params without
    // adding the view. addView then attaches it only when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.item_challenge_beats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeBeatsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // There are sixteen lookups, and their order decides which id is reported when several views
    // are absent. For example, if both beat_loader and next_loader are missing, the message names
    // beat_loader because it is checked first.
    missingId: {
      id = R.id.beat_loader;
      // The generic result is cast to the declared type on assignment. A view with this id but
      // another class therefore throws ClassCastException rather than breaking out.
      ProgressBar beatLoader = ViewBindings.findChildViewById(rootView, id);
      if (beatLoader == null) {
        break missingId;
      }

      id = R.id.beats_pick_artist;
      TextView beatsPickArtist = ViewBindings.findChildViewById(rootView, id);
      if (beatsPickArtist == null) {
        break missingId;
      }

      id = R.id.beats_pick_image;
      RoundedImageView beatsPickImage = ViewBindings.findChildViewById(rootView, id);
      if (beatsPickImage == null) {
        break missingId;
      }

      id = R.id.beats_pick_time;
      TextView beatsPickTime = ViewBindings.findChildViewById(rootView, id);
      if (beatsPickTime == null) {
        break missingId;
      }

      id = R.id.beats_pick_title;
      TextView beatsPickTitle = ViewBindings.findChildViewById(rootView, id);
      if (beatsPickTitle == null) {
        break missingId;
      }

      id = R.id.beats_playback;
      // Lookups of the app's own view classes work like the platform ones: found by id, and null
      // when absent.
      PlaybackToggleButton beatsPlayback = ViewBindings.findChildViewById(rootView, id);
      if (beatsPlayback == null) {
        break missingId;
      }

      id = R.id.beats_progress_for_loading;
      ProgressBar beatsProgressForLoading = ViewBindings.findChildViewById(rootView, id);
      if (beatsProgressForLoading == null) {
        break missingId;
      }

      id = R.id.cv_maincontent;
      CardView cvMaincontent = ViewBindings.findChildViewById(rootView, id);
      if (cvMaincontent == null) {
        break missingId;
      }

      id = R.id.iv_markbeat;
      ImageView ivMarkbeat = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkbeat == null) {
        break missingId;
      }

      id = R.id.iv_user_verified;
      ImageView ivUserVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVerified == null) {
        break missingId;
      }

      id = R.id.layout_for_pick_a_beat_item;
      RelativeLayout layoutForPickABeatItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutForPickABeatItem == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.nextBtnCell;
      Button nextBtnCell = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnCell == null) {
        break missingId;
      }

      id = R.id.next_loader;
      ProgressBar nextLoader = ViewBindings.findChildViewById(rootView, id);
      if (nextLoader == null) {
        break missingId;
      }

      id = R.id.rl_beatimage;
      RelativeLayout rlBeatimage = ViewBindings.findChildViewById(rootView, id);
      if (rlBeatimage == null) {
        break missingId;
      }

      id = R.id.rl_playpausebtn;
      RelativeLayout rlPlaypausebtn = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaypausebtn == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemChallengeBeatsBinding((RelativeLayout) rootView, beatLoader, beatsPickArtist,
          beatsPickImage, beatsPickTime, beatsPickTitle, beatsPlayback, beatsProgressForLoading,
          cvMaincontent, ivMarkbeat, ivUserVerified, layoutForPickABeatItem, llUser, nextBtnCell,
          nextLoader, rlBeatimage, rlPlaypausebtn);
    }
    // id still holds the lookup that failed, because every break comes right after its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
