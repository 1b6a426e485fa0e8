/*
 * Holds the views of one layout_chat_list_item row: a circular image, two icons, two text views
 * and the LinearLayout root, found by id under the root. Both inflate overloads end in bind, which
 * looks up each required child in turn. bind returns a fully populated instance or throws a
 * NullPointerException that names the first id it could not find. The inflated view is first built
 * without attaching, and only afterwards, if requested, added to the parent.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

public final class LayoutChatListItemBinding implements ViewBinding {
  /**
   * This is the same object as llParent, because bind casts the root itself for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civParticipanttImage;

  @NonNull
  public final ImageView ivBlueTick;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final TextView tvParticipantName;

  private LayoutChatListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civParticipanttImage, @NonNull ImageView ivBlueTick,
      @NonNull ImageView ivExpand, @NonNull LinearLayout llParent,
      @NonNull TextView tvLastMessage, @NonNull TextView tvParticipantName) {
    this.rootView = rootView;
    this.civParticipanttImage = civParticipanttImage;
    this.ivBlueTick = ivBlueTick;
    this.ivExpand = ivExpand;
    this.llParent = llParent;
    this.tvLastMessage = tvLastMessage;
    this.tvParticipantName = tvParticipantName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is inflated without a container's layout params
   * and left detached.
   */
  @NonNull
  public static LayoutChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that bind receives the row's own root, not the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_chat_list_item, parent, false);
    // A null parent with attachToParent true makes parent.addView throw, so a parent is required
    // whenever attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup. A break therefore leaves id holding the view that
    // was missing, which is named in the exception below.
    missingId: {
      id = R.id.civ_participantt_image;
      // findChildViewById searches under rootView, so the row's views must be descendants of the
      // given root.
      CircleImageView civParticipanttImage = ViewBindings.findChildViewById(rootView, id);
      if (civParticipanttImage == null) {
        break missingId;
      }

      id = R.id.iv_blue_tick;
      ImageView ivBlueTick = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueTick == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      // No lookup is done for this one: the root is cast directly, so bind needs rootView to be a
      // LinearLayout or it throws ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_last_message;
      TextView tvLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessage == null) {
        break missingId;
      }

      id = R.id.tv_participant_name;
      TextView tvParticipantName = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantName == null) {
        break missingId;
      }

      return new LayoutChatListItemBinding((LinearLayout) rootView, civParticipanttImage, ivBlueTick,
          ivExpand, llParent, tvLastMessage, tvParticipantName);
    }
    // Reached only by a break. getResourceName turns the missing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
