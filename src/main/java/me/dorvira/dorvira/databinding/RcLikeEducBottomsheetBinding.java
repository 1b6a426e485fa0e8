/*
 * Binds the rc_like_educ_bottomsheet layout, whose root is a CoordinatorLayout, to thirteen typed
 * child references. inflate creates the view tree and passes it to bind, or a caller passes an
 * existing root straight to bind. Either way, bind finds every child by id in a fixed order and
 * throws on the first absent one, so a returned instance never holds a null reference.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RecyclingImageView;

public final class RcLikeEducBottomsheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnGotit;

  @NonNull
  public final Button btnShowme;

  @NonNull
  public final Button btnThanks;

  /**
   * Typed as the app's RecyclingImageView; a view of another class under the fab id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RecyclingImageView fab;

  @NonNull
  public final LinearLayout llBottomlayout;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView tvAddedLiked;

  @NonNull
  public final TextView tvLikedraps;

  @NonNull
  public final TextView tvOutOfCount;

  @NonNull
  public final TextView tvRapname;

  @NonNull
  public final TextView tvUsername;

  /**
   * A CoordinatorLayout found below the root by its own id, so it is a separate object from the
   * CoordinatorLayout that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout viewA;

  @NonNull
  public final CardView viewB;

  /**
   * Called only from bind, after all thirteen lookups have returned non-null views.
   */
  private RcLikeEducBottomsheetBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnGotit,
      @NonNull Button btnShowme, @NonNull Button btnThanks, @NonNull RecyclingImageView fab,
      @NonNull LinearLayout llBottomlayout, @NonNull TextView subject, @NonNull TextView tvAddedLiked,
      @NonNull TextView tvLikedraps, @NonNull TextView tvOutOfCount, @NonNull TextView tvRapname,
      @NonNull TextView tvUsername, @NonNull CoordinatorLayout viewA, @NonNull CardView viewB) {
    this.rootView = rootView;
    this.btnGotit = btnGotit;
    this.btnShowme = btnShowme;
    this.btnThanks = btnThanks;
    this.fab = fab;
    this.llBottomlayout = llBottomlayout;
    this.subject = subject;
    this.tvAddedLiked = tvAddedLiked;
    this.tvLikedraps = tvLikedraps;
    this.tvOutOfCount = tvOutOfCount;
    this.tvRapname = tvRapname;
    this.tvUsername = tvUsername;
    this.viewA = viewA;
    this.viewB = viewB;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcLikeEducBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcLikeEducBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always gets the inflated root and not the parent;
    // attaching, when asked for, happens through addView below.
    View root = inflater.inflate(R.layout.rc_like_educ_bottomsheet, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcLikeEducBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any null lookup breaks to the code after this block; only a complete run reaches the return.
    missingId: {
      id = R.id.btn_gotit;
      Button btnGotit = ViewBindings.findChildViewById(rootView, id);
      if (btnGotit == null) {
        break missingId;
      }

      id = R.id.btn_showme;
      Button btnShowme = ViewBindings.findChildViewById(rootView, id);
      if (btnShowme == null) {
        break missingId;
      }

      id = R.id.btn_thanks;
      Button btnThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnThanks == null) {
        break missingId;
      }

      id = R.id.fab;
      RecyclingImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.ll_bottomlayout;
      LinearLayout llBottomlayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomlayout == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.tv_added_liked;
      TextView tvAddedLiked = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedLiked == null) {
        break missingId;
      }

      id = R.id.tv_likedraps;
      TextView tvLikedraps = ViewBindings.findChildViewById(rootView, id);
      if (tvLikedraps == null) {
        break missingId;
      }

      id = R.id.tv_out_of_count;
      TextView tvOutOfCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfCount == null) {
        break missingId;
      }

      id = R.id.tv_rapname;
      TextView tvRapname = ViewBindings.findChildViewById(rootView, id);
      if (tvRapname == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.viewA;
      CoordinatorLayout viewA = ViewBindings.findChildViewById(rootView, id);
      if (viewA == null) {
        break missingId;
      }

      id = R.id.viewB;
      CardView viewB = ViewBindings.findChildViewById(rootView, id);
      if (viewB == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root whose class is not
      // CoordinatorLayout.
      return new RcLikeEducBottomsheetBinding((CoordinatorLayout) rootView, btnGotit, btnShowme,
          btnThanks, fab, llBottomlayout, subject, tvAddedLiked, tvLikedraps, tvOutOfCount,
          tvRapname, tvUsername, viewA, viewB);
    }
    // With btn_showme absent, btn_gotit is found, id is then set to R.id.btn_showme, that lookup
    // returns null, and this line puts the name of that id into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
