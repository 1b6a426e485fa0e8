/*
 * Holds typed references to every view of the following-feed layout and checks when binding that
 * each one is present. Both inflate overloads lead to bind, which looks up each id in turn and
 * hands the results to the private constructor. If any id is not found, bind throws and names the
 * missing resource. The nested social section is bound through its own binding class.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class FragmentFeedFollowingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDiscoverTopRappers;

  @NonNull
  public final Button btnFindfriends;

  @NonNull
  public final Button btnScrollToTop;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final TextView emptyTV;

  /**
   * This is the root view itself and not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout feedFrameLayout;

  @NonNull
  public final RecyclerView feedListview;

  @NonNull
  public final SwipeRefreshLayout feedSwipeRefreshLayout;

  @NonNull
  public final RelativeLayout llMaincontent;

  @NonNull
  public final RecyclerView rvPeopleFollowList;

  /**
   * A nested binding for the included social section, so its views are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutFindFrndsSocialBinding socialLayout;

  @NonNull
  public final TextView tvFindFrnd;

  @NonNull
  public final TextView tvFindFrnds;

  @NonNull
  public final TextView tvPeopleToFollow;

  @NonNull
  public final TextView tvDorviraLot;

  private FragmentFeedFollowingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDiscoverTopRappers, @NonNull Button btnFindfriends,
      @NonNull Button btnScrollToTop, @NonNull RelativeLayout empty, @NonNull TextView emptyTV,
      @NonNull RelativeLayout feedFrameLayout, @NonNull RecyclerView feedListview,
      @NonNull SwipeRefreshLayout feedSwipeRefreshLayout, @NonNull RelativeLayout llMaincontent,
      @NonNull RecyclerView rvPeopleFollowList, @NonNull LayoutFindFrndsSocialBinding socialLayout,
      @NonNull TextView tvFindFrnd, @NonNull TextView tvFindFrnds,
      @NonNull TextView tvPeopleToFollow, @NonNull TextView tvDorviraLot) {
    this.rootView = rootView;
    this.btnDiscoverTopRappers = btnDiscoverTopRappers;
    this.btnFindfriends = btnFindfriends;
    this.btnScrollToTop = btnScrollToTop;
    this.empty = empty;
    this.emptyTV = emptyTV;
    this.feedFrameLayout = feedFrameLayout;
    this.feedListview = feedListview;
    this.feedSwipeRefreshLayout = feedSwipeRefreshLayout;
    this.llMaincontent = llMaincontent;
    this.rvPeopleFollowList = rvPeopleFollowList;
    this.socialLayout = socialLayout;
    this.tvFindFrnd = tvFindFrnd;
    this.tvFindFrnds = tvFindFrnds;
    this.tvPeopleToFollow = tvPeopleToFollow;
    this.tvDorviraLot = tvDorviraLot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the parent supply layout params, and the attach, when wanted,
    // happens by hand on the next line; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feed_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedFollowingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call, falling
    // through to the exception at the end.
    missingId: {
      id = R.id.btn_discover_topRappers;
      Button btnDiscoverTopRappers = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscoverTopRappers == null) {
        break missingId;
      }

      id = R.id.btn_findfriends;
      Button btnFindfriends = ViewBindings.findChildViewById(rootView, id);
      if (btnFindfriends == null) {
        break missingId;
      }

      id = R.id.btn_scroll_to_top;
      Button btnScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollToTop == null) {
        break missingId;
      }

      id = R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.emptyTV;
      TextView emptyTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyTV == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here and
      // again at the constructor call.
      RelativeLayout feedFrameLayout = (RelativeLayout) rootView;

      id = R.id.feed_listview;
      RecyclerView feedListview = ViewBindings.findChildViewById(rootView, id);
      if (feedListview == null) {
        break missingId;
      }

      id = R.id.feed_swipe_refresh_layout;
      SwipeRefreshLayout feedSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ll_maincontent;
      RelativeLayout llMaincontent = ViewBindings.findChildViewById(rootView, id);
      if (llMaincontent == null) {
        break missingId;
      }

      id = R.id.rv_people_follow_list;
      RecyclerView rvPeopleFollowList = ViewBindings.findChildViewById(rootView, id);
      if (rvPeopleFollowList == null) {
        break missingId;
      }

      id = R.id.social_layout;
      View socialLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialLayout == null) {
        break missingId;
      }
      // The included view is bound with its own bind method, which can throw for missing views
      // inside the social section as well.
      LayoutFindFrndsSocialBinding binding_socialLayout = LayoutFindFrndsSocialBinding.bind(socialLayout);

      id = R.id.tv_find_frnd;
      TextView tvFindFrnd = ViewBindings.findChildViewById(rootView, id);
      if (tvFindFrnd == null) {
        break missingId;
      }

      id = R.id.tv_find_frnds;
      TextView tvFindFrnds = ViewBindings.findChildViewById(rootView, id);
      if (tvFindFrnds == null) {
        break missingId;
      }

      id = R.id.tv_people_to_follow;
      TextView tvPeopleToFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleToFollow == null) {
        break missingId;
      }

      id = R.id.tv_dorvira_lot;
      TextView tvDorviraLot = ViewBindings.findChildViewById(rootView, id);
      if (tvDorviraLot == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null as the
      // constructor's annotations require.
      return new FragmentFeedFollowingBinding((RelativeLayout) rootView, btnDiscoverTopRappers,
          btnFindfriends, btnScrollToTop, empty, emptyTV, feedFrameLayout, feedListview,
          feedSwipeRefreshLayout, llMaincontent, rvPeopleFollowList, binding_socialLayout,
          tvFindFrnd, tvFindFrnds, tvPeopleToFollow, tvDorviraLot);
    }
    // getResourceName gives the full resource name of the first missing id, in lookup order, and
    // that name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
