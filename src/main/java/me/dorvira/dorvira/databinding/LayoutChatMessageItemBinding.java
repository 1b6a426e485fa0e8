/*
 * Binds the chat message row layout. inflate turns the layout resource into a LinearLayout tree,
 * and bind looks up the card, the two circular avatars, the status image and the two text views
 * inside it, throwing if any one is absent. The result keeps the root plus one final reference per
 * child, so callers reach views through fields instead of repeated lookups. bind must be given
 * this layout's root, not a child, because the root itself is cast and stored twice, as rootView
 * and llParent.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RecyclingImageView;

public final class LayoutChatMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMessage;

  @NonNull
  public final CircleImageView cvReceiver;

  @NonNull
  public final CircleImageView cvSender;

  @NonNull
  public final RecyclingImageView ivStatus;

  /**
   * Same object as rootView; bind takes it from the cast root rather than from a lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvTime;

  private LayoutChatMessageItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvMessage,
      @NonNull CircleImageView cvReceiver, @NonNull CircleImageView cvSender,
      @NonNull RecyclingImageView ivStatus, @NonNull LinearLayout llParent,
      @NonNull TextView tvMessageContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvMessage = cvMessage;
    this.cvReceiver = cvReceiver;
    this.cvSender = cvSender;
    this.ivStatus = ivStatus;
    this.llParent = llParent;
    this.tvMessageContent = tvMessageContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and it
    // keeps the returned view this layout's own root. Attaching happens by hand afterwards, so
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_chat_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view. For example, with cv_message and cv_receiver present but cv_sender absent, the
    // exception names the cv_sender resource.
    missingId: {
      id = R.id.cv_message;
      CardView cvMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvMessage == null) {
        break missingId;
      }

      id = R.id.cv_receiver;
      CircleImageView cvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (cvReceiver == null) {
        break missingId;
      }

      id = R.id.cv_sender;
      CircleImageView cvSender = ViewBindings.findChildViewById(rootView, id);
      if (cvSender == null) {
        break missingId;
      }

      id = R.id.iv_status;
      RecyclingImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the first four
      // lookups have already succeeded.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_message_content;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutChatMessageItemBinding((LinearLayout) rootView, cvMessage, cvReceiver,
          cvSender, ivStatus, llParent, tvMessageContent, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
