/*
 * Binds the share_item_bottom_sheet layout to ten typed children plus its ConstraintLayout root.
 * The inflate overloads produce the tree and pass it to bind. bind finds the children by id in a
 * fixed order and throws NullPointerException naming the first absent id; otherwise it builds an
 * instance whose fields are all non-null. The root is also exposed as linearLayout2, so that field
 * and getRoot return the same object.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

public final class ShareItemBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final CircleImageView artistImage;

  @NonNull
  public final ImageView artworkBg;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CardView exportDetail;

  /**
   * One of two ProgressBar fields; bind requires both export_progress and share_spinner_options to
   * be present.
   */
  @NonNull
  public final ProgressBar exportProgress;

  /**
   * Holds the root ConstraintLayout itself, the same object getRoot returns, and not a child found
   * by id.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView rapTitle;

  @NonNull
  public final ProgressBar shareSpinnerOptions;

  /**
   * bind only finds this RecyclerView and leaves its adapter and layout manager untouched.
   */
  @NonNull
  public final RecyclerView shareraplistoptions;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so every instance comes from bind with all ten lookups already non-null.
   */
  private ShareItemBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView artist, @NonNull CircleImageView artistImage,
      @NonNull ImageView artworkBg, @NonNull FrameLayout container,
      @NonNull CardView exportDetail, @NonNull ProgressBar exportProgress,
      @NonNull ConstraintLayout linearLayout2, @NonNull TextView rapTitle,
      @NonNull ProgressBar shareSpinnerOptions, @NonNull RecyclerView shareraplistoptions,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.artist = artist;
    this.artistImage = artistImage;
    this.artworkBg = artworkBg;
    this.container = container;
    this.exportDetail = exportDetail;
    this.exportProgress = exportProgress;
    this.linearLayout2 = linearLayout2;
    this.rapTitle = rapTitle;
    this.shareSpinnerOptions = shareSpinnerOptions;
    this.shareraplistoptions = shareraplistoptions;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root, which bind
    // needs; a true flag with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.share_item_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.artist;
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.artist_image;
      CircleImageView artistImage = ViewBindings.findChildViewById(rootView, id);
      if (artistImage == null) {
        break missingId;
      }

      id = R.id.artwork_bg;
      ImageView artworkBg = ViewBindings.findChildViewById(rootView, id);
      if (artworkBg == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.export_detail;
      CardView exportDetail = ViewBindings.findChildViewById(rootView, id);
      if (exportDetail == null) {
        break missingId;
      }

      id = R.id.export_progress;
      ProgressBar exportProgress = ViewBindings.findChildViewById(rootView, id);
      if (exportProgress == null) {
        break missingId;
      }

      // Set mid-sequence without a lookup. id still holds R.id.export_progress here, but nothing
      // can break out before id is reassigned for rap_title, so the reported name stays correct.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = R.id.rap_title;
      TextView rapTitle = ViewBindings.findChildViewById(rootView, id);
      if (rapTitle == null) {
        break missingId;
      }

      id = R.id.share_spinner_options;
      ProgressBar shareSpinnerOptions = ViewBindings.findChildViewById(rootView, id);
      if (shareSpinnerOptions == null) {
        break missingId;
      }

      id = R.id.shareraplistoptions;
      RecyclerView shareraplistoptions = ViewBindings.findChildViewById(rootView, id);
      if (shareraplistoptions == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was handed a view that is not a
      // ConstraintLayout.
      return new ShareItemBottomSheetBinding((ConstraintLayout) rootView, artist, artistImage,
          artworkBg, container, exportDetail, exportProgress, linearLayout2, rapTitle,
          shareSpinnerOptions, shareraplistoptions, txtTitle);
    }
    // If artist_image is missing, id holds R.id.artist_image, and the message names it even when
    // later views such as txt_title are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
