/*
 * Inflates the beat search layout and exposes the list, the swipe-refresh wrapper, the loading bar
 * and the empty-state views as final fields. Both inflate overloads produce the root and pass it
 * to bind. bind takes the container from the root itself, then looks up five children in order. It
 * returns a binding when all are found and otherwise throws an exception naming the first missing
 * id. Because the container is the root, getRoot and beatSearchContainer refer to the same
 * RelativeLayout.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentBeatSearchBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it holds the same object as beatSearchContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the root rather than from a child lookup, so it can never be the cause of a
   * missing-view exception.
   */
  @NonNull
  public final RelativeLayout beatSearchContainer;

  @NonNull
  public final RecyclerView feedBeatSearch;

  @NonNull
  public final SwipeRefreshLayout feedSwipeRefreshLayout;

  @NonNull
  public final ProgressBar pbLoadingbeats;

  @NonNull
  public final RelativeLayout rlEmpty1;

  @NonNull
  public final TextView tvEmpty1;

  private FragmentBeatSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout beatSearchContainer, @NonNull RecyclerView feedBeatSearch,
      @NonNull SwipeRefreshLayout feedSwipeRefreshLayout, @NonNull ProgressBar pbLoadingbeats,
      @NonNull RelativeLayout rlEmpty1, @NonNull TextView tvEmpty1) {
    this.rootView = rootView;
    this.beatSearchContainer = beatSearchContainer;
    this.feedBeatSearch = feedBeatSearch;
    this.feedSwipeRefreshLayout = feedSwipeRefreshLayout;
    this.pbLoadingbeats = pbLoadingbeats;
    this.rlEmpty1 = rlEmpty1;
    this.tvEmpty1 = tvEmpty1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching stays false at this call and happens by
    // hand below, so bind always receives this layout's root.
    View root = inflater.inflate(R.layout.fragment_beat_search, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeatSearchBinding bind(@NonNull View rootView) {
    int id;
    // Only the five child lookups below can leave this block early. Each one leaves id set to the
    // id just tried, so the exception names the first child that was not found.
    missingId: {
      // The root view itself is the search container.
      RelativeLayout beatSearchContainer = (RelativeLayout) rootView;

      // The cast just above runs before any lookup, so a root that is not a RelativeLayout fails
      // with ClassCastException even when every child exists.
      id = R.id.feed_beat_search;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // which is why the container could not be found this way.
      RecyclerView feedBeatSearch = ViewBindings.findChildViewById(rootView, id);
      if (feedBeatSearch == null) {
        break missingId;
      }

      id = R.id.feed_swipe_refresh_layout;
      SwipeRefreshLayout feedSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.pb_loadingbeats;
      ProgressBar pbLoadingbeats = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingbeats == null) {
        break missingId;
      }

      id = R.id.rl_empty1;
      RelativeLayout rlEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty1 == null) {
        break missingId;
      }

      id = R.id.tv_empty1;
      TextView tvEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty1 == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside beatSearchContainer, so both fields end
      // up pointing at the same view.
      return new FragmentBeatSearchBinding((RelativeLayout) rootView, beatSearchContainer, feedBeatSearch,
          feedSwipeRefreshLayout, pbLoadingbeats, rlEmpty1, tvEmpty1);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
