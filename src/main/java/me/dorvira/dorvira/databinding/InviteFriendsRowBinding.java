/*
 * Wraps an inflated invite_friends_row tree with a RelativeLayout root, exposing four children
 * found by id plus the root itself under a second field. inflate builds the tree and hands it to
 * bind, which looks up each required id in turn. bind returns a binding only when every lookup
 * succeeds and otherwise throws naming the first absent id, so no public field of a returned
 * binding is null.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RecyclingImageView;

public final class InviteFriendsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclingImageView ivItemSelected;

  @NonNull
  public final TextView offerName;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * Refers to the same object that getRoot returns, so any change made through one is seen through
   * the other.
   */
  @NonNull
  public final RelativeLayout rlMainlayout;

  @NonNull
  public final RelativeLayout rlMiddlelayout;

  private InviteFriendsRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclingImageView ivItemSelected, @NonNull TextView offerName,
      @NonNull CircleImageView profileImage, @NonNull RelativeLayout rlMainlayout,
      @NonNull RelativeLayout rlMiddlelayout) {
    this.rootView = rootView;
    this.ivItemSelected = ivItemSelected;
    this.offerName = offerName;
    this.profileImage = profileImage;
    this.rlMainlayout = rlMainlayout;
    this.rlMiddlelayout = rlMiddlelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, and attachment happens only through the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.invite_friends_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendsRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks to the throw. For example, if
    // offer_name and rl_middlelayout are both missing, id holds offer_name on exit.
    missingId: {
      id = R.id.iv_item_selected;
      RecyclingImageView ivItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSelected == null) {
        break missingId;
      }

      id = R.id.offer_name;
      TextView offerName = ViewBindings.findChildViewById(rootView, id);
      if (offerName == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // The root view itself is the main layout.
      RelativeLayout rlMainlayout = (RelativeLayout) rootView;

      // rlMainlayout above needs no lookup and cannot fail, so this is the last id that can send
      // control to the throw.
      id = R.id.rl_middlelayout;
      RelativeLayout rlMiddlelayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMiddlelayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlMainlayout, which is why both
      // fields hold one object.
      return new InviteFriendsRowBinding((RelativeLayout) rootView, ivItemSelected, offerName,
          profileImage, rlMainlayout, rlMiddlelayout);
    }
    // getResourceName gives the qualified name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
