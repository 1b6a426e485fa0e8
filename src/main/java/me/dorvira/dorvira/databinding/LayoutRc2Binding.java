/*
 * Binds the layout_rc2 view tree to a holder with five typed fields plus the root. inflate creates
 * the tree, optionally attaches it and hands its root to bind. bind resolves four children by id,
 * reuses the root itself as myProfileViewRoot, and throws a NullPointerException naming the first
 * id it cannot find.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RoundedImageView;

public final class LayoutRc2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Looked up as a RelativeLayout, so whatever carries img_beats in the layout must be that class
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout imgBeats;

  @NonNull
  public final RoundedImageView imgRchot;

  /**
   * The same object as rootView; bind fills it by casting the root rather than by searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout myProfileViewRoot;

  @NonNull
  public final TextView tvNextRefresh;

  @NonNull
  public final TextView tvTitle;

  private LayoutRc2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout imgBeats, @NonNull RoundedImageView imgRchot,
      @NonNull ConstraintLayout myProfileViewRoot, @NonNull TextView tvNextRefresh,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBeats = imgBeats;
    this.imgRchot = imgRchot;
    this.myProfileViewRoot = myProfileViewRoot;
    this.tvNextRefresh = tvNextRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRc2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRc2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the inflated root itself; attaching happens below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_rc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRc2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several ids are missing, only the first of
      // img_back, img_beats, img_rchot, tv_next_refresh and tv_title is reported.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_beats;
      RelativeLayout imgBeats = ViewBindings.findChildViewById(rootView, id);
      if (imgBeats == null) {
        break missingId;
      }

      id = R.id.img_rchot;
      RoundedImageView imgRchot = ViewBindings.findChildViewById(rootView, id);
      if (imgRchot == null) {
        break missingId;
      }

      // No lookup is done here, because this view is the root itself: it can never be missing and
      // id is left unchanged. A root that is not a ConstraintLayout throws ClassCastException at
      // this cast.
      ConstraintLayout myProfileViewRoot = (ConstraintLayout) rootView;

      id = R.id.tv_next_refresh;
      TextView tvNextRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvNextRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and myProfileViewRoot receive the same object, so layout changes made through
      // either field affect one view.
      return new LayoutRc2Binding((ConstraintLayout) rootView, imgBack, imgBeats, imgRchot,
          myProfileViewRoot, tvNextRefresh, tvTitle);
    }
    // Example: if tv_next_refresh is absent, id still holds R.id.tv_next_refresh, and
    // getResourceName turns it into the package:id/tv_next_refresh form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
