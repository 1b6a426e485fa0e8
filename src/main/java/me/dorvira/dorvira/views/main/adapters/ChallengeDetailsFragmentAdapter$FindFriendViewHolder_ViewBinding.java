/*
 * Binds a find-friend view holder to its layout: the constructor looks up the required button by
 * id and stores it in the holder, and unbind clears that reference.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class ChallengeDetailsFragmentAdapter$FindFriendViewHolder_ViewBinding implements Unbinder {
  private ChallengeDetailsFragmentAdapter.FindFriendViewHolder target;

  public ChallengeDetailsFragmentAdapter$FindFriendViewHolder_ViewBinding(
          ChallengeDetailsFragmentAdapter.FindFriendViewHolder target, View source) {
    this.target = target;

    target.btnFindFriends = Utils.findRequiredViewAsType(source, R.id.btn_findfriends, "field 'btnFindFriends'", Button.class);
  }

  @Override
  public void unbind() {
    ChallengeDetailsFragmentAdapter.FindFriendViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFindFriends = null;
  }
}
