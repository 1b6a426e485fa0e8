/*
 * Declares the typed binding for the fragment_studio_share_edit_temp layout: one final field for
 * each view of that screen and one bindable click handler. The static inflate methods inflate that
 * layout and map its views into a binding instance, and bind wraps a view tree already inflated
 * from it. setHandler is left to a concrete subclass, and getHandler reads back the stored value.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RoundedImageView;

public abstract class FragmentStudioShareEditTempBinding extends ViewDataBinding {
  /**
   * View fields are final, set once in the constructor and marked non-null, so callers reach them
   * directly without a null check.
   */
  @NonNull
  public final View bView;

  @NonNull
  public final AppCompatButton btnUpload;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatMultiAutoCompleteTextView edtTag;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * A ConstraintLayout Group, so one visibility change applies to all views it references.
   */
  @NonNull
  public final Group grpOpenCollab;

  /**
   * Guidelines are invisible anchors for constraints and hold no content.
   */
  @NonNull
  public final Guideline guidlineEnd;

  @NonNull
  public final Guideline guidlineStart;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final RoundedImageView ivCoverImg;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ProgressBar pbRapCoverUpload;

  @NonNull
  public final RelativeLayout rlImgArtwork;

  @NonNull
  public final ScrollView svRoot;

  /**
   * This class binds no checked state to the switches; callers read and set it on the fields
   * directly.
   */
  @NonNull
  public final SwitchCompat switchCollab;

  @NonNull
  public final SwitchCompat switchPrivacy;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAddArt;

  @NonNull
  public final TextView tvAddTitle;

  @NonNull
  public final TextView tvAlbumArt;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvChangeImage;

  @NonNull
  public final TextView tvDontAllow;

  @NonNull
  public final TextView tvOpenCollab;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView tvTagError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCount;

  @NonNull
  public final TextView tvTitleError;

  @NonNull
  public final TextView tvWhoCan;

  @NonNull
  public final View view;

  /**
   * Single click handler as a data binding variable; it stays null until setHandler is called.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * The subclass must pass each located view in exactly this order; many neighbouring parameters
   * are TextViews, so a swap would compile and silently mismatch fields.
   */
  protected FragmentStudioShareEditTempBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bView, AppCompatButton btnUpload, ChipGroup chipGroup,
      ConstraintLayout clRoot, AppCompatMultiAutoCompleteTextView edtTag, EditText edtTitle,
      FrameLayout flContainer, Group grpOpenCollab, Guideline guidlineEnd, Guideline guidlineStart,
      ImageView ivCamera, RoundedImageView ivCoverImg, ImageView ivExit, Toolbar myToolbar,
      ProgressBar pbRapCoverUpload, RelativeLayout rlImgArtwork, ScrollView svRoot,
      SwitchCompat switchCollab, SwitchCompat switchPrivacy, TextView toolbarTitle,
      TextView tvAddArt, TextView tvAddTitle, TextView tvAlbumArt, TextView tvAllow,
      TextView tvCenter, TextView tvChangeImage, TextView tvDontAllow, TextView tvOpenCollab,
      TextView tvPrivate, TextView tvPublic, TextView tvTagError, TextView tvTitle,
      TextView tvTitleCount, TextView tvTitleError, TextView tvWhoCan, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bView = bView;
    this.btnUpload = btnUpload;
    this.chipGroup = chipGroup;
    this.clRoot = clRoot;
    this.edtTag = edtTag;
    this.edtTitle = edtTitle;
    this.flContainer = flContainer;
    this.grpOpenCollab = grpOpenCollab;
    this.guidlineEnd = guidlineEnd;
    this.guidlineStart = guidlineStart;
    this.ivCamera = ivCamera;
    this.ivCoverImg = ivCoverImg;
    this.ivExit = ivExit;
    this.myToolbar = myToolbar;
    this.pbRapCoverUpload = pbRapCoverUpload;
    this.rlImgArtwork = rlImgArtwork;
    this.svRoot = svRoot;
    this.switchCollab = switchCollab;
    this.switchPrivacy = switchPrivacy;
    this.toolbarTitle = toolbarTitle;
    this.tvAddArt = tvAddArt;
    this.tvAddTitle = tvAddTitle;
    this.tvAlbumArt = tvAlbumArt;
    this.tvAllow = tvAllow;
    this.tvCenter = tvCenter;
    this.tvChangeImage = tvChangeImage;
    this.tvDontAllow = tvDontAllow;
    this.tvOpenCollab = tvOpenCollab;
    this.tvPrivate = tvPrivate;
    this.tvPublic = tvPublic;
    this.tvTagError = tvTagError;
    this.tvTitle = tvTitle;
    this.tvTitleCount = tvTitleCount;
    this.tvTitleError = tvTitleError;
    this.tvWhoCan = tvWhoCan;
    this.view = view;
  }

  /**
   * Implemented by the subclass, which stores the handler and marks the binding for rebinding.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  /**
   * Returns null until a handler has been set.
   */
  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * Uses the default component from DataBindingUtil; when attachToRoot is false, root only
   * supplies layout parameters for the inflated views.
   */
  @NonNull
  public static FragmentStudioShareEditTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudioShareEditTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_studio_share_edit_temp, and the type argument casts the result to this
    // binding class.
    return ViewDataBinding.<FragmentStudioShareEditTempBinding>inflateInternal(inflater, R.layout.fragment_studio_share_edit_temp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudioShareEditTempBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout parameters until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudioShareEditTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned detached.
    return ViewDataBinding.<FragmentStudioShareEditTempBinding>inflateInternal(inflater, R.layout.fragment_studio_share_edit_temp, null, false, component);
  }

  public static FragmentStudioShareEditTempBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudioShareEditTempBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_studio_share_edit_temp; the layout id selects
    // which binding class is built.
    return (FragmentStudioShareEditTempBinding)bind(component, view, R.layout.fragment_studio_share_edit_temp);
  }
}
