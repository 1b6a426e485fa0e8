/*
 * Binds the activity_sharerap layout to typed view references. inflate builds the tree from
 * R.layout.activity_sharerap, and bind looks up ten required children by ID and wraps them with
 * the RelativeLayout root. The lookups run in a fixed order, and the first one that finds nothing
 * ends bind with a NullPointerException naming that ID, so a returned binding never has a null
 * field. Fields are final and set once by the private constructor, which only bind calls.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import me.dorvira.dorvira.R;

public final class ActivitySharerapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnContinue;

  /**
   * The view under R.id.constraintLayout is looked up and stored as a CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout constraintLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar exportProgress;

  @NonNull
  public final Button shareRapDone;

  @NonNull
  public final ProgressBar shareSpinnerOptions;

  @NonNull
  public final RecyclerView shareraplistoptions;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivitySharerapBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnContinue,
      @NonNull CoordinatorLayout constraintLayout, @NonNull FrameLayout container,
      @NonNull ProgressBar exportProgress, @NonNull Button shareRapDone,
      @NonNull ProgressBar shareSpinnerOptions, @NonNull RecyclerView shareraplistoptions,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnContinue = btnContinue;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.exportProgress = exportProgress;
    this.shareRapDone = shareRapDone;
    this.shareSpinnerOptions = shareSpinnerOptions;
    this.shareraplistoptions = shareraplistoptions;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharerapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharerapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params, so the return value is always the inflated root;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_sharerap, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharerapBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the view that
    // failed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      CoordinatorLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.export_progress;
      ProgressBar exportProgress = ViewBindings.findChildViewById(rootView, id);
      if (exportProgress == null) {
        break missingId;
      }

      id = R.id.share_rap_done;
      Button shareRapDone = ViewBindings.findChildViewById(rootView, id);
      if (shareRapDone == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups have found their views.
      return new ActivitySharerapBinding((RelativeLayout) rootView, appBarLayout, btnContinue,
          constraintLayout, container, exportProgress, shareRapDone, shareSpinnerOptions,
          shareraplistoptions, toolbar, toolbarTitle);
    }
    // Example: if share_rap_done is absent, the first five lookups succeed, the sixth breaks out
    // with id set to R.id.share_rap_done, and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
