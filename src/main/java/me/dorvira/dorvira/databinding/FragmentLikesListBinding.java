/*
 * Binds the fragment_likes_list layout: a RelativeLayout root holding a search field, a
 * search-results list, a swipe-refreshable liked list, an empty-state panel with two texts, a
 * submit button and a progress bar. inflate creates the tree and always ends in bind. bind
 * resolves every child by id in a fixed order and builds the binding only if all of them exist.
 * Otherwise it throws a NullPointerException naming the first id missing. The fields are final, so
 * one binding always refers to the same views it found at bind time.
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class FragmentLikesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmitBeats;

  /**
   * Another reference to the root itself, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout feedFrameLayout;

  @NonNull
  public final SwipeRefreshLayout likedRapsFeedSwipe;

  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final ProgressBar pbLoadingbeats;

  /**
   * profilePersonalRapsListLikes and rclrSearch are separate RecyclerViews, and both must be
   * present for bind to succeed.
   */
  @NonNull
  public final RecyclerView profilePersonalRapsListLikes;

  @NonNull
  public final RecyclerView rclrSearch;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyDetail;

  private FragmentLikesListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmitBeats, @NonNull RelativeLayout feedFrameLayout,
      @NonNull SwipeRefreshLayout likedRapsFeedSwipe, @NonNull RelativeLayout llEmpty,
      @NonNull ProgressBar pbLoadingbeats, @NonNull RecyclerView profilePersonalRapsListLikes,
      @NonNull RecyclerView rclrSearch, @NonNull SearchView searchView, @NonNull TextView tvEmpty,
      @NonNull TextView tvEmptyDetail) {
    this.rootView = rootView;
    this.btnSubmitBeats = btnSubmitBeats;
    this.feedFrameLayout = feedFrameLayout;
    this.likedRapsFeedSwipe = likedRapsFeedSwipe;
    this.llEmpty = llEmpty;
    this.pbLoadingbeats = pbLoadingbeats;
    this.profilePersonalRapsListLikes = profilePersonalRapsListLikes;
    this.rclrSearch = rclrSearch;
    this.searchView = searchView;
    this.tvEmpty = tvEmpty;
    this.tvEmptyDetail = tvEmptyDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless inflate: the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it below, and only when asked. A null parent
    // together with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_likes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id left at that lookup. The error path
    // below therefore names exactly one id, the earliest absent one in this order, even if several
    // are missing.
    missingId: {
      id = R.id.btn_submit_beats;
      Button btnSubmitBeats = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitBeats == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-RelativeLayout root, so btn_submit_beats is
      // the only id checked before that can happen.
      RelativeLayout feedFrameLayout = (RelativeLayout) rootView;

      id = R.id.liked_raps_feed_swipe;
      SwipeRefreshLayout likedRapsFeedSwipe = ViewBindings.findChildViewById(rootView, id);
      if (likedRapsFeedSwipe == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      RelativeLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.pb_loadingbeats;
      ProgressBar pbLoadingbeats = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingbeats == null) {
        break missingId;
      }

      id = R.id.profile_personal_raps_list_likes;
      RecyclerView profilePersonalRapsListLikes = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalRapsListLikes == null) {
        break missingId;
      }

      id = R.id.rclr_search;
      RecyclerView rclrSearch = ViewBindings.findChildViewById(rootView, id);
      if (rclrSearch == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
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

      return new FragmentLikesListBinding((RelativeLayout) rootView, btnSubmitBeats, feedFrameLayout,
          likedRapsFeedSwipe, llEmpty, pbLoadingbeats, profilePersonalRapsListLikes, rclrSearch,
          searchView, tvEmpty, tvEmptyDetail);
    }
    // getResourceName yields the full resource name, so the message says which view is absent
    // rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
