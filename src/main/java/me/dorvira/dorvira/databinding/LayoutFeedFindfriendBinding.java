/*
 * Wraps the layout_feed_findfriend layout in a typed holder with a CardView root and four required
 * children. inflate builds the view tree from the layout resource and passes its root to bind.
 * bind looks each child up by ID and stores it in a final field. Callers can either inflate
 * through this class or hand an already inflated view to bind. If any child is absent, bind throws
 * a NullPointerException that names the first missing ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class LayoutFeedFindfriendBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the passed view to CardView, so a root of any other type
   * fails with ClassCastException after all four lookups succeed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnFindfriends;

  @NonNull
  public final RelativeLayout llMaincontent;

  @NonNull
  public final TextView tvFindFrnd;

  @NonNull
  public final TextView tvDorviraLot;

  private LayoutFeedFindfriendBinding(@NonNull CardView rootView, @NonNull Button btnFindfriends,
      @NonNull RelativeLayout llMaincontent, @NonNull TextView tvFindFrnd,
      @NonNull TextView tvDorviraLot) {
    this.rootView = rootView;
    this.btnFindfriends = btnFindfriends;
    this.llMaincontent = llMaincontent;
    this.tvFindFrnd = tvFindFrnd;
    this.tvDorviraLot = tvDorviraLot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static LayoutFeedFindfriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedFindfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the parent only supplies layout params. Attaching
    // is done by hand below, which means bind receives the same root whether or not it was
    // attached.
    View root = inflater.inflate(R.layout.layout_feed_findfriend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedFindfriendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the code after the block names exactly that view. The success path returns from inside
    // the block and never reaches the throw.
    missingId: {
      id = R.id.btn_findfriends;
      Button btnFindfriends = ViewBindings.findChildViewById(rootView, id);
      if (btnFindfriends == null) {
        break missingId;
      }

      id = R.id.ll_maincontent;
      RelativeLayout llMaincontent = ViewBindings.findChildViewById(rootView, id);
      if (llMaincontent == null) {
        break missingId;
      }

      id = R.id.tv_find_frnd;
      TextView tvFindFrnd = ViewBindings.findChildViewById(rootView, id);
      if (tvFindFrnd == null) {
        break missingId;
      }

      id = R.id.tv_dorvira_lot;
      TextView tvDorviraLot = ViewBindings.findChildViewById(rootView, id);
      if (tvDorviraLot == null) {
        break missingId;
      }

      return new LayoutFeedFindfriendBinding((CardView) rootView, btnFindfriends, llMaincontent,
          tvFindFrnd, tvDorviraLot);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
