/*
 * Connects the find-friends card's button to its view holder. The constructor looks up
 * R.id.btn_findfriends in the inflated view and stores it in btnFindFriends, and unbind clears
 * that field.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class ChallengeNewAdapterSame$FindFriendViewHolder_ViewBinding implements Unbinder {
  private ChallengeNewAdapterSame.FindFriendViewHolder target;

  public ChallengeNewAdapterSame$FindFriendViewHolder_ViewBinding(
      ChallengeNewAdapterSame.FindFriendViewHolder target, View source) {
    this.target = target;

    target.btnFindFriends = Utils.findRequiredViewAsType(source, R.id.btn_findfriends, "field 'btnFindFriends'", Button.class);
  }

  @Override
  public void unbind() {
    ChallengeNewAdapterSame.FindFriendViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFindFriends = null;
  }
}
