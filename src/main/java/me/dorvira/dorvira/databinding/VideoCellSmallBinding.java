/*
 * Binds the video_cell_small layout, a LinearLayout root with four required children: a square
 * image, a more button, a plays label and a card. The inflate overloads turn the layout resource
 * into a view tree. bind resolves each child by ID, throws on the first one it cannot find, and
 * otherwise stores all four in final fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.SquareImageView;

public final class VideoCellSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's SquareImageView, so iv_rap_img in this layout must be that class; the
   * same ID in video_cell is bound as a plain ImageView.
   */
  @NonNull
  public final SquareImageView ivRapImg;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final TextView plays;

  @NonNull
  public final CardView videoItemCard;

  private VideoCellSmallBinding(@NonNull LinearLayout rootView, @NonNull SquareImageView ivRapImg,
      @NonNull ImageView moreButton, @NonNull TextView plays, @NonNull CardView videoItemCard) {
    this.rootView = rootView;
    this.ivRapImg = ivRapImg;
    this.moreButton = moreButton;
    this.plays = plays;
    this.videoItemCard = videoItemCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCellSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCellSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root by hand, so the returned binding's root
    // is the layout root even when attachToParent is true.
    View root = inflater.inflate(R.layout.video_cell_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCellSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_rap_img;
      SquareImageView ivRapImg = (SquareImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRapImg == null) {
        break missingId;
      }

      id = R.id.more_button;
      ImageView moreButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.plays;
      TextView plays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (plays == null) {
        break missingId;
      }

      id = R.id.video_item_card;
      CardView videoItemCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (videoItemCard == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind was given a tree whose root is
      // some other class, even when all four children were found.
      return new VideoCellSmallBinding((LinearLayout) rootView, ivRapImg, moreButton, plays,
          videoItemCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
