/*
 * Looks up the find-friends button in a row's inflated view and stores it in the holder's field,
 * then clears that field again on unbind.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class FeedFeaturedFragmentAdapter$FindFriendViewHolder_ViewBinding implements Unbinder {
  private FeedFeaturedFragmentAdapter.FindFriendViewHolder target;

  public FeedFeaturedFragmentAdapter$FindFriendViewHolder_ViewBinding(FeedFeaturedFragmentAdapter.FindFriendViewHolder target,
      View source) {
    this.target = target;

    target.btnFindFriends = Utils.findRequiredViewAsType(source, R.id.btn_findfriends, "field 'btnFindFriends'", Button.class);
  }

  @Override
  public void unbind() {
    FeedFeaturedFragmentAdapter.FindFriendViewHolder target = this.target;
    // A second unbind fails here because the first call already set the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFindFriends = null;
  }
}
