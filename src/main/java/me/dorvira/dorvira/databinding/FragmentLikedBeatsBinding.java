/*
 * Holds typed references to the views of the fragment_liked_beats layout: a RelativeLayout root
 * with a submit button, an empty-state panel with two texts, a RecyclerView in a
 * SwipeRefreshLayout, and a progress bar. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each child by id once, or throws a NullPointerException naming the first
 * id it could not find. Callers then read the public fields instead of repeating findViewById.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class FragmentLikedBeatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmitBeats;

  @NonNull
  public final RelativeLayout empty;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout feedFrameLayout;

  @NonNull
  public final RecyclerView feedListview;

  @NonNull
  public final SwipeRefreshLayout feedSwipeLayout;

  @NonNull
  public final ProgressBar pbLoadingbeats;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyDetail;

  private FragmentLikedBeatsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmitBeats, @NonNull RelativeLayout empty,
      @NonNull RelativeLayout feedFrameLayout, @NonNull RecyclerView feedListview,
      @NonNull SwipeRefreshLayout feedSwipeLayout, @NonNull ProgressBar pbLoadingbeats,
      @NonNull TextView tvEmpty, @NonNull TextView tvEmptyDetail) {
    this.rootView = rootView;
    this.btnSubmitBeats = btnSubmitBeats;
    this.empty = empty;
    this.feedFrameLayout = feedFrameLayout;
    this.feedListview = feedListview;
    this.feedSwipeLayout = feedSwipeLayout;
    this.pbLoadingbeats = pbLoadingbeats;
    this.tvEmpty = tvEmpty;
    this.tvEmptyDetail = tvEmptyDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikedBeatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikedBeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching in this method's hands, while a
    // non-null parent still supplies the root's layout params. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_liked_beats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikedBeatsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block and skips the constructor, and id still holds the failed
    // lookup. Lookups run in order, so if btn_submit_beats and tv_empty are both absent, only
    // btn_submit_beats is reported.
    missingId: {
      id = R.id.btn_submit_beats;
      Button btnSubmitBeats = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitBeats == null) {
        break missingId;
      }

      id = R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here, before the later views are checked.
      RelativeLayout feedFrameLayout = (RelativeLayout) rootView;

      id = R.id.feed_listview;
      RecyclerView feedListview = ViewBindings.findChildViewById(rootView, id);
      if (feedListview == null) {
        break missingId;
      }

      id = R.id.feed_swipe_layout;
      SwipeRefreshLayout feedSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedSwipeLayout == null) {
        break missingId;
      }

      id = R.id.pb_loadingbeats;
      ProgressBar pbLoadingbeats = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingbeats == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_detail;
      TextView tvEmptyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDetail == null) {
        break missingId;
      }

      return new FragmentLikedBeatsBinding((RelativeLayout) rootView, btnSubmitBeats, empty,
          feedFrameLayout, feedListview, feedSwipeLayout, pbLoadingbeats, tvEmpty, tvEmptyDetail);
    }
    // Converts the numeric id into its package-qualified type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
