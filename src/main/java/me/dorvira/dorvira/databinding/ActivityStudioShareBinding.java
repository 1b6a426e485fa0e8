/*
 * Binds the activity_studio_share layout to typed view references. It either inflates the layout
 * or takes a tree that is already inflated, looks up each required descendant by resource id, and
 * passes them all to a private constructor that stores them in final fields. The static inflate
 * methods and bind are the only ways to get an instance. A missing view stops binding with a
 * NullPointerException that names its id, so any instance that is returned has every field set.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.ProgressButton;

public final class ActivityStudioShareBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. It is the same object as coordinatorLayout,
   * because bind fills both from the view it is given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout contraintSharelayout;

  @NonNull
  public final RelativeLayout contraintWhoCanSee;

  /**
   * Not found by id lookup: bind casts the root itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final AppCompatImageView ivRapCoverUpload;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ProgressBar pbRapCoverUpload;

  @NonNull
  public final ProgressButton pgCreate;

  @NonNull
  public final ImageView rapImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCollabuserinfo;

  @NonNull
  public final RecyclerView rvTaglist;

  @NonNull
  public final AppCompatEditText studioShareRapName;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvCollabUserDetail;

  @NonNull
  public final TextView tvRapCoverUpload;

  @NonNull
  public final TextView tvRaptype;

  @NonNull
  public final TextView tvShareto;

  @NonNull
  public final TextView viewTags;

  /**
   * Only bind calls this, after it has checked every argument for null. The constructor just
   * stores the references.
   */
  private ActivityStudioShareBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout contraintSharelayout,
      @NonNull RelativeLayout contraintWhoCanSee, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ivExit, @NonNull AppCompatImageView ivRapCoverUpload,
      @NonNull Toolbar myToolbar, @NonNull ProgressBar pbRapCoverUpload,
      @NonNull ProgressButton pgCreate, @NonNull ImageView rapImg, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlCollabuserinfo, @NonNull RecyclerView rvTaglist,
      @NonNull AppCompatEditText studioShareRapName, @NonNull TextView textView5,
      @NonNull TextView toolbarTitle, @NonNull AppCompatTextView tvCollabUserDetail,
      @NonNull TextView tvRapCoverUpload, @NonNull TextView tvRaptype, @NonNull TextView tvShareto,
      @NonNull TextView viewTags) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contraintSharelayout = contraintSharelayout;
    this.contraintWhoCanSee = contraintWhoCanSee;
    this.coordinatorLayout = coordinatorLayout;
    this.ivExit = ivExit;
    this.ivRapCoverUpload = ivRapCoverUpload;
    this.myToolbar = myToolbar;
    this.pbRapCoverUpload = pbRapCoverUpload;
    this.pgCreate = pgCreate;
    this.rapImg = rapImg;
    this.recyclerView = recyclerView;
    this.rlCollabuserinfo = rlCollabuserinfo;
    this.rvTaglist = rvTaglist;
    this.studioShareRapName = studioShareRapName;
    this.textView5 = textView5;
    this.toolbarTitle = toolbarTitle;
    this.tvCollabUserDetail = tvCollabUserDetail;
    this.tvRapCoverUpload = tvRapCoverUpload;
    this.tvRaptype = tvRaptype;
    this.tvShareto = tvShareto;
    this.viewTags = viewTags;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built detached, with no parent to derive
   * layout parameters from.
   */
  @NonNull
  public static ActivityStudioShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, parent.addView runs and
   * a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityStudioShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent only supplies layout parameters and root is the inflated
    // layout itself, not the parent that LayoutInflater returns when it attaches. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_studio_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a tree that is already inflated. It must be a CoordinatorLayout with every required id
   * somewhere below it, or this method throws.
   */
  @NonNull
  public static ActivityStudioShareBinding bind(@NonNull View rootView) {
    // Set before each search, so that after a failure the code below the block can name the exact
    // view that was missing.
    int id;
    // Any failed lookup breaks out to the error path after this block and skips the constructor.
    // Success returns from inside the block.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches the root's children and their descendants but not
      // the root itself, and returns null when nothing matches.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contraint_sharelayout;
      RelativeLayout contraintSharelayout = ViewBindings.findChildViewById(rootView, id);
      if (contraintSharelayout == null) {
        break missingId;
      }

      id = R.id.contraint_who_can_see;
      RelativeLayout contraintWhoCanSee = ViewBindings.findChildViewById(rootView, id);
      if (contraintWhoCanSee == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so the root is reused here. A root that is not a
      // CoordinatorLayout throws ClassCastException at this cast, before the lookups after it run.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_rap_cover_upload;
      AppCompatImageView ivRapCoverUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivRapCoverUpload == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.pb_rap_cover_upload;
      ProgressBar pbRapCoverUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbRapCoverUpload == null) {
        break missingId;
      }

      id = R.id.pg_create;
      // The lookup's generic return type makes this assignment a cast, so a view with this id but
      // a different class throws ClassCastException instead of yielding null.
      ProgressButton pgCreate = ViewBindings.findChildViewById(rootView, id);
      if (pgCreate == null) {
        break missingId;
      }

      id = R.id.rap_img;
      ImageView rapImg = ViewBindings.findChildViewById(rootView, id);
      if (rapImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_collabuserinfo;
      RelativeLayout rlCollabuserinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlCollabuserinfo == null) {
        break missingId;
      }

      id = R.id.rv_taglist;
      RecyclerView rvTaglist = ViewBindings.findChildViewById(rootView, id);
      if (rvTaglist == null) {
        break missingId;
      }

      id = R.id.studio_share_rap_name;
      AppCompatEditText studioShareRapName = ViewBindings.findChildViewById(rootView, id);
      if (studioShareRapName == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_collab_user_detail;
      AppCompatTextView tvCollabUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCollabUserDetail == null) {
        break missingId;
      }

      id = R.id.tv_rap_cover_upload;
      TextView tvRapCoverUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvRapCoverUpload == null) {
        break missingId;
      }

      id = R.id.tv_raptype;
      TextView tvRaptype = ViewBindings.findChildViewById(rootView, id);
      if (tvRaptype == null) {
        break missingId;
      }

      id = R.id.tv_shareto;
      TextView tvShareto = ViewBindings.findChildViewById(rootView, id);
      if (tvShareto == null) {
        break missingId;
      }

      id = R.id.view_tags;
      TextView viewTags = ViewBindings.findChildViewById(rootView, id);
      if (viewTags == null) {
        break missingId;
      }

      // Reached only when all 20 lookups have succeeded.
      return new ActivityStudioShareBinding((CoordinatorLayout) rootView, appBarLayout,
          contraintSharelayout, contraintWhoCanSee, coordinatorLayout, ivExit, ivRapCoverUpload,
          myToolbar, pbRapCoverUpload, pgCreate, rapImg, recyclerView, rlCollabuserinfo, rvTaglist,
          studioShareRapName, textView5, toolbarTitle, tvCollabUserDetail, tvRapCoverUpload,
          tvRaptype, tvShareto, viewTags);
    }
    // getResourceName returns the package:type/entry form, so a missing iv_exit gives a message
    // ending in :id/iv_exit. Lookups run in field order, so only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
