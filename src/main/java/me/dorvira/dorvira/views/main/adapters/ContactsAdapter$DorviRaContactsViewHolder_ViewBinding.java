/*
 * Binds the views of a row for a contact who has an account into a DorviRaContactsViewHolder, and
 * sends the follow toggle's taps to setUserviewFollowButton. Each lookup by id throws if the row
 * layout lacks the view or holds a view of another type, so a mismatched layout fails when the
 * holder is built and not later at bind time. unbind reverses the constructor: it clears the
 * holder's fields, removes the listener and refuses a second call.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;
import me.dorvira.dorvira.custom.views.RecyclingImageView;

public class ContactsAdapter$DorviRaContactsViewHolder_ViewBinding implements Unbinder {
  private ContactsAdapter.DorviRaContactsViewHolder target;

  /**
   * The follow toggle, held so unbind can take its listener off after the holder's field is
   * cleared.
   */
  private View view7f0a08c8;

  public ContactsAdapter$DorviRaContactsViewHolder_ViewBinding(
      final ContactsAdapter.DorviRaContactsViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rapviewCustomCircle = Utils.findRequiredViewAsType(source, R.id.rapview_custom_circle, "field 'rapviewCustomCircle'", CircleImageView.class);
    target.rapLoader = Utils.findRequiredViewAsType(source, R.id.rap_loader, "field 'rapLoader'", ProgressBar.class);
    target.beatsPlayback = Utils.findRequiredViewAsType(source, R.id.beats_playback, "field 'beatsPlayback'", PlaybackToggleButton.class);
    target.rlPlayBtn = Utils.findRequiredViewAsType(source, R.id.rl_play_btn, "field 'rlPlayBtn'", RelativeLayout.class);
    target.ivUserVerified = Utils.findRequiredViewAsType(source, R.id.iv_user_verified, "field 'ivUserVerified'", RecyclingImageView.class);
    target.llProfile = Utils.findRequiredViewAsType(source, R.id.ll_profile, "field 'llProfile'", RelativeLayout.class);
    target.rapviewUsername = Utils.findRequiredViewAsType(source, R.id.rapview_username, "field 'rapviewUsername'", TextView.class);
    target.tvRatings = Utils.findRequiredViewAsType(source, R.id.tv_ratings, "field 'tvRatings'", TextView.class);
    target.rlMaincontent = Utils.findRequiredViewAsType(source, R.id.rl_maincontent, "field 'rlMaincontent'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    // Found as a plain View first because this one view gets both a typed field and a click
    // listener. The description string names both uses, so the error for a missing view reports
    // each of them.
    view = Utils.findRequiredView(source, R.id.userview_follow_button, "field 'userviewFollowButton' and method 'setUserviewFollowButton'");
    target.userviewFollowButton = Utils.castView(view, R.id.userview_follow_button, "field 'userviewFollowButton'", ToggleButton.class);
    view7f0a08c8 = view;
    // Debounced, so rapid taps on the toggle reach setUserviewFollowButton once instead of sending
    // several follow calls to the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUserviewFollowButton();
      }
    });
    target.userviewRank = Utils.findRequiredViewAsType(source, R.id.userview_rank, "field 'userviewRank'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactsAdapter.DorviRaContactsViewHolder target = this.target;
    // Only the first call gets past this check; a repeat call throws instead of nulling fields on
    // a holder that may already be bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeat call hits the check above.
    this.target = null;

    target.tvCount = null;
    target.rapviewCustomCircle = null;
    target.rapLoader = null;
    target.beatsPlayback = null;
    target.rlPlayBtn = null;
    target.ivUserVerified = null;
    target.llProfile = null;
    target.rapviewUsername = null;
    target.tvRatings = null;
    target.rlMaincontent = null;
    target.content = null;
    target.userviewFollowButton = null;
    target.userviewRank = null;

    // The listener is removed as well as the field cleared, because otherwise the view would keep
    // a path back to the old holder.
    view7f0a08c8.setOnClickListener(null);
    view7f0a08c8 = null;
  }
}
