/*
 * Wraps an inflated public-raps layout and exposes its nine child views as typed final fields, so
 * callers reach them without repeated lookups. Both inflate overloads inflate
 * R.layout.fragment_public_raps and hand the root to bind, and bind is the single path that builds
 * an instance. bind looks up each view by id in a fixed order and stops at the first absent one,
 * putting that view's resource name in the exception. The root itself is cast to RelativeLayout
 * and is what getRoot returns.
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class FragmentPublicRapsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmitBeats;

  @NonNull
  public final TextView hit;

  @NonNull
  public final RecyclerView profilePublicPersonalRapsList;

  @NonNull
  public final SwipeRefreshLayout publicRapsSwipe;

  @NonNull
  public final RecyclerView rclrSearch;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView txtSpotLight;

  private FragmentPublicRapsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmitBeats,
      @NonNull TextView hit, @NonNull RecyclerView profilePublicPersonalRapsList,
      @NonNull SwipeRefreshLayout publicRapsSwipe, @NonNull RecyclerView rclrSearch,
      @NonNull RelativeLayout rlEmpty, @NonNull SearchView searchView, @NonNull TextView tvEmpty,
      @NonNull TextView txtSpotLight) {
    this.rootView = rootView;
    this.btnSubmitBeats = btnSubmitBeats;
    this.hit = hit;
    this.profilePublicPersonalRapsList = profilePublicPersonalRapsList;
    this.publicRapsSwipe = publicRapsSwipe;
    this.rclrSearch = rclrSearch;
    this.rlEmpty = rlEmpty;
    this.searchView = searchView;
    this.tvEmpty = tvEmpty;
    this.txtSpotLight = txtSpotLight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicRapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicRapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand afterward, while the parent is still used to build
    // layout params; if attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_public_raps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicRapsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so a break leaves id naming the absent view; e.g. if
    // rclr_search is missing, id equals R.id.rclr_search and the lookups for rl_empty onward never
    // run.
    missingId: {
      id = R.id.btn_submit_beats;
      Button btnSubmitBeats = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitBeats == null) {
        break missingId;
      }

      id = R.id.hit;
      TextView hit = ViewBindings.findChildViewById(rootView, id);
      if (hit == null) {
        break missingId;
      }

      id = R.id.profile_public_personal_raps_list;
      RecyclerView profilePublicPersonalRapsList = ViewBindings.findChildViewById(rootView, id);
      if (profilePublicPersonalRapsList == null) {
        break missingId;
      }

      id = R.id.public_raps_swipe;
      SwipeRefreshLayout publicRapsSwipe = ViewBindings.findChildViewById(rootView, id);
      if (publicRapsSwipe == null) {
        break missingId;
      }

      id = R.id.rclr_search;
      RecyclerView rclrSearch = ViewBindings.findChildViewById(rootView, id);
      if (rclrSearch == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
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

      id = R.id.txtSpotLight;
      TextView txtSpotLight = ViewBindings.findChildViewById(rootView, id);
      if (txtSpotLight == null) {
        break missingId;
      }

      return new FragmentPublicRapsBinding((RelativeLayout) rootView, btnSubmitBeats, hit,
          profilePublicPersonalRapsList, publicRapsSwipe, rclrSearch, rlEmpty, searchView, tvEmpty,
          txtSpotLight);
    }
    // Reached only through a break; turns the failing id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
