/*
 * Binds the find-friends row's button into its holder when the holder is built, and clears that
 * reference again on unbind.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class ChallengeNewAdapter$FindFriendViewHolder_ViewBinding implements Unbinder {
  private ChallengeNewAdapter.FindFriendViewHolder target;

  public ChallengeNewAdapter$FindFriendViewHolder_ViewBinding(
      ChallengeNewAdapter.FindFriendViewHolder target, View source) {
    this.target = target;

    target.btnFindFriends = Utils.findRequiredViewAsType(source, R.id.btn_findfriends, "field 'btnFindFriends'", Button.class);
  }

  @Override
  public void unbind() {
    ChallengeNewAdapter.FindFriendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field reset makes a second unbind fail at the check above.
    this.target = null;

    target.btnFindFriends = null;
  }
}
