/*
 * Holds the views of the activity_rap_studio layout, whose root is a RelativeLayout. inflate
 * builds the view tree and hands it to bind. bind looks up each of the 19 required views by id in
 * a fixed order and only then calls the private constructor, so every public field is non-null on
 * any instance. The first id not found stops the lookups, and bind throws a NullPointerException
 * naming that id. Nothing changes after construction, and getRoot returns the stored root.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RecyclingImageView;

public final class ActivityRapStudioBinding implements ViewBinding {
  /**
   * The root is not looked up by id: bind casts the view it was given, so getRoot returns exactly
   * that view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is filled only from a successful lookup in bind, so none is null once
   * an instance exists.
   */
  @NonNull
  public final FrameLayout activityRapStudio;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView controlsContainer;

  /**
   * findChildViewById returns its result through a generic type, so a view of another type under
   * this id fails with ClassCastException in bind rather than later.
   */
  @NonNull
  public final RecyclingImageView exit;

  @NonNull
  public final RecyclingImageView icBackbtn;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgGoGold;

  @NonNull
  public final RecyclingImageView ivIconSearch;

  @NonNull
  public final LinearLayout lineNext;

  @NonNull
  public final LinearLayout lnrGoGold;

  @NonNull
  public final RelativeLayout mainTopBar;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final Button saveRap;

  @NonNull
  public final RecyclingImageView studioBarsImage;

  @NonNull
  public final TextView studioTitle;

  @NonNull
  public final RecyclingImageView studioToggleImage;

  @NonNull
  public final Button studioTopLeftButton;

  @NonNull
  public final Button studioTopRightButton;

  @NonNull
  public final TextView txtUnlockPremium;

  /**
   * Private, so instances exist only through bind. Parameters follow the field order, and several
   * neighbours share a type, so a swapped argument would still compile.
   */
  private ActivityRapStudioBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityRapStudio, @NonNull AppBarLayout appBarLayout,
      @NonNull CardView controlsContainer, @NonNull RecyclingImageView exit,
      @NonNull RecyclingImageView icBackbtn, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgGoGold, @NonNull RecyclingImageView ivIconSearch,
      @NonNull LinearLayout lineNext, @NonNull LinearLayout lnrGoGold,
      @NonNull RelativeLayout mainTopBar, @NonNull Toolbar myToolbar, @NonNull Button saveRap,
      @NonNull RecyclingImageView studioBarsImage, @NonNull TextView studioTitle,
      @NonNull RecyclingImageView studioToggleImage, @NonNull Button studioTopLeftButton,
      @NonNull Button studioTopRightButton, @NonNull TextView txtUnlockPremium) {
    this.rootView = rootView;
    this.activityRapStudio = activityRapStudio;
    this.appBarLayout = appBarLayout;
    this.controlsContainer = controlsContainer;
    this.exit = exit;
    this.icBackbtn = icBackbtn;
    this.imgClose = imgClose;
    this.imgGoGold = imgGoGold;
    this.ivIconSearch = ivIconSearch;
    this.lineNext = lineNext;
    this.lnrGoGold = lnrGoGold;
    this.mainTopBar = mainTopBar;
    this.myToolbar = myToolbar;
    this.saveRap = saveRap;
    this.studioBarsImage = studioBarsImage;
    this.studioTitle = studioTitle;
    this.studioToggleImage = studioToggleImage;
    this.studioTopLeftButton = studioTopLeftButton;
    this.studioTopRightButton = studioTopRightButton;
    this.txtUnlockPremium = txtUnlockPremium;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout rather than View, narrowing the ViewBinding return type for
    // callers.
    return rootView;
  }

  @NonNull
  public static ActivityRapStudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRapStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root. With true, it would return parent instead and
    // bind would search the wrong view. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_rap_studio, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRapStudioBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a break it names the view that was
    // missing.
    int id;
    // Every break inside the labelled block skips the return and falls through to the error below;
    // only a run where all 19 lookups succeed reaches the constructor. For example, if my_toolbar
    // is absent, the first eleven lookups succeed, its check breaks out, and the seven lookups
    // after it are never tried.
    missingId: {
      id = R.id.activity_rap_studio;
      FrameLayout activityRapStudio = ViewBindings.findChildViewById(rootView, id);
      if (activityRapStudio == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.controls_container;
      CardView controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.exit;
      RecyclingImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.ic_backbtn;
      RecyclingImageView icBackbtn = ViewBindings.findChildViewById(rootView, id);
      if (icBackbtn == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_go_gold;
      AppCompatImageView imgGoGold = ViewBindings.findChildViewById(rootView, id);
      if (imgGoGold == null) {
        break missingId;
      }

      id = R.id.iv_icon_search;
      RecyclingImageView ivIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSearch == null) {
        break missingId;
      }

      id = R.id.line_next;
      LinearLayout lineNext = ViewBindings.findChildViewById(rootView, id);
      if (lineNext == null) {
        break missingId;
      }

      id = R.id.lnr_go_gold;
      LinearLayout lnrGoGold = ViewBindings.findChildViewById(rootView, id);
      if (lnrGoGold == null) {
        break missingId;
      }

      id = R.id.main_top_bar;
      RelativeLayout mainTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTopBar == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.save_rap;
      Button saveRap = ViewBindings.findChildViewById(rootView, id);
      if (saveRap == null) {
        break missingId;
      }

      id = R.id.studio_bars_image;
      RecyclingImageView studioBarsImage = ViewBindings.findChildViewById(rootView, id);
      if (studioBarsImage == null) {
        break missingId;
      }

      id = R.id.studio_title;
      TextView studioTitle = ViewBindings.findChildViewById(rootView, id);
      if (studioTitle == null) {
        break missingId;
      }

      id = R.id.studio_toggle_image;
      RecyclingImageView studioToggleImage = ViewBindings.findChildViewById(rootView, id);
      if (studioToggleImage == null) {
        break missingId;
      }

      id = R.id.studio_top_left_button;
      Button studioTopLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (studioTopLeftButton == null) {
        break missingId;
      }

      id = R.id.studio_top_right_button;
      Button studioTopRightButton = ViewBindings.findChildViewById(rootView, id);
      if (studioTopRightButton == null) {
        break missingId;
      }

      id = R.id.txt_unlock_premium;
      TextView txtUnlockPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockPremium == null) {
        break missingId;
      }

      // The cast requires the given view to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after all lookups pass.
      return new ActivityRapStudioBinding((RelativeLayout) rootView, activityRapStudio,
          appBarLayout, controlsContainer, exit, icBackbtn, imgClose, imgGoGold, ivIconSearch,
          lineNext, lnrGoGold, mainTopBar, myToolbar, saveRap, studioBarsImage, studioTitle,
          studioToggleImage, studioTopLeftButton, studioTopRightButton, txtUnlockPremium);
    }
    // Turns the numeric id into its full name, for example "me.dorvira.dorvira:id/save_rap", so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup returned null rather than failing on its own, so this exception is what reports
    // the missing view, and callers see its resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
