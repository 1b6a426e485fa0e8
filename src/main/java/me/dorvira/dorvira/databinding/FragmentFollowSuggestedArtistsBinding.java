/*
 * Binds the suggested-artists screen by finding its card, follow-all toggle, skip button, title
 * and description, progress bar, scroll container, list and loading text under the root. bind
 * looks these up in a fixed order and passes them to the private constructor, and the inflate
 * methods only inflate the layout and then call bind. A missing view stops the lookups at once
 * with an exception.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class FragmentFollowSuggestedArtistsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ToggleButton followAllButton;

  @NonNull
  public final TextView followDesc;

  @NonNull
  public final Button followSkipButton;

  @NonNull
  public final TextView followTitle;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final NestedScrollView nvContent;

  @NonNull
  public final RecyclerView suggestedArtistsRecyler;

  @NonNull
  public final TextView tvLoading;

  private FragmentFollowSuggestedArtistsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ToggleButton followAllButton,
      @NonNull TextView followDesc, @NonNull Button followSkipButton, @NonNull TextView followTitle,
      @NonNull ProgressBar loadingProgress, @NonNull NestedScrollView nvContent,
      @NonNull RecyclerView suggestedArtistsRecyler, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.followAllButton = followAllButton;
    this.followDesc = followDesc;
    this.followSkipButton = followSkipButton;
    this.followTitle = followTitle;
    this.loadingProgress = loadingProgress;
    this.nvContent = nvContent;
    this.suggestedArtistsRecyler = suggestedArtistsRecyler;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowSuggestedArtistsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowSuggestedArtistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false and applied below with addView; if
    // attachToParent is true, parent cannot be null.
    View root = inflater.inflate(R.layout.fragment_follow_suggested_artists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowSuggestedArtistsBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves this block, and the code after it reports that view's id.
    missingId: {
      id = R.id.cardView;
      // The lookup is typed by the assigned variable, so a view with this id but of another class
      // fails with a ClassCastException rather than returning null.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.follow_all_button;
      ToggleButton followAllButton = ViewBindings.findChildViewById(rootView, id);
      if (followAllButton == null) {
        break missingId;
      }

      id = R.id.followDesc;
      TextView followDesc = ViewBindings.findChildViewById(rootView, id);
      if (followDesc == null) {
        break missingId;
      }

      id = R.id.follow_skip_button;
      Button followSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (followSkipButton == null) {
        break missingId;
      }

      id = R.id.followTitle;
      TextView followTitle = ViewBindings.findChildViewById(rootView, id);
      if (followTitle == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.nv_content;
      NestedScrollView nvContent = ViewBindings.findChildViewById(rootView, id);
      if (nvContent == null) {
        break missingId;
      }

      id = R.id.suggestedArtistsRecyler;
      RecyclerView suggestedArtistsRecyler = ViewBindings.findChildViewById(rootView, id);
      if (suggestedArtistsRecyler == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // Casting the root assumes that the layout's top element is a RelativeLayout.
      return new FragmentFollowSuggestedArtistsBinding((RelativeLayout) rootView, cardView,
          followAllButton, followDesc, followSkipButton, followTitle, loadingProgress, nvContent,
          suggestedArtistsRecyler, tvLoading);
    }
    // For example, if the follow_skip_button lookup fails, the message names that resource, and
    // views later in the order, such as followTitle, are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
