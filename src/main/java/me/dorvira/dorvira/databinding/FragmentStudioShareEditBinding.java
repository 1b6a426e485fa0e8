/*
 * Declares the typed binding for the fragment_studio_share_edit layout: one final field for each
 * view of the share-and-edit screen, plus a single bindable click handler. Callers get an instance
 * from the static inflate methods, which inflate the layout and map its views, or from bind, for a
 * view tree that already exists. FragmentStudioShareEditBindingImpl supplies setHandler and wires
 * click listeners that forward to mHandler. So a caller inflates, then sets the handler, and reads
 * views straight from the fields.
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

public abstract class FragmentStudioShareEditBinding extends ViewDataBinding {
  /**
   * Each view field below is final, assigned once in the constructor and marked non-null, so code
   * can use it after binding without a null check.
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
  public final ConstraintLayout constrntCover;

  @NonNull
  public final AppCompatMultiAutoCompleteTextView edtTag;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides all the views it references
   * at once.
   */
  @NonNull
  public final Group grpChallenge;

  @NonNull
  public final Group grpOpenCollab;

  /**
   * Guidelines are invisible layout anchors; they are exposed here but hold no content.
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

  @NonNull
  public final SwitchCompat switchChallenge;

  @NonNull
  public final SwitchCompat switchCollab;

  @NonNull
  public final SwitchCompat switchPrivacy;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAddTitle;

  @NonNull
  public final TextView tvChallenge;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOpenCollab;

  @NonNull
  public final TextView tvTagError;

  @NonNull
  public final TextView tvTitleError;

  @NonNull
  public final TextView tvWhoCan;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Takes the views, already located, in a fixed parameter order; a subclass must pass them in
   * exactly this order, because many neighbouring parameters share a type and a swap would still
   * compile.
   */
  protected FragmentStudioShareEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bView, AppCompatButton btnUpload, ChipGroup chipGroup, ConstraintLayout clRoot,
      ConstraintLayout constrntCover, AppCompatMultiAutoCompleteTextView edtTag,
      EditText edtTitle, FrameLayout flContainer, Group grpChallenge, Group grpOpenCollab,
      Guideline guidlineEnd, Guideline guidlineStart, ImageView ivCamera,
      RoundedImageView ivCoverImg, ImageView ivExit, Toolbar myToolbar, ProgressBar pbRapCoverUpload,
      RelativeLayout rlImgArtwork, ScrollView svRoot, SwitchCompat switchChallenge,
      SwitchCompat switchCollab, SwitchCompat switchPrivacy, TextView toolbarTitle,
      TextView tvAddTitle, TextView tvChallenge, TextView tvDescription, TextView tvOpenCollab,
      TextView tvTagError, TextView tvTitleError, TextView tvWhoCan, View viewLine, View viewLine1,
      View viewLine2, View viewLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bView = bView;
    this.btnUpload = btnUpload;
    this.chipGroup = chipGroup;
    this.clRoot = clRoot;
    this.constrntCover = constrntCover;
    this.edtTag = edtTag;
    this.edtTitle = edtTitle;
    this.flContainer = flContainer;
    this.grpChallenge = grpChallenge;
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
    this.switchChallenge = switchChallenge;
    this.switchCollab = switchCollab;
    this.switchPrivacy = switchPrivacy;
    this.toolbarTitle = toolbarTitle;
    this.tvAddTitle = tvAddTitle;
    this.tvChallenge = tvChallenge;
    this.tvDescription = tvDescription;
    this.tvOpenCollab = tvOpenCollab;
    this.tvTagError = tvTagError;
    this.tvTitleError = tvTitleError;
    this.tvWhoCan = tvWhoCan;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * The subclass stores the handler and marks the binding for rebinding.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  /**
   * Returns the last value given to setHandler, or null before any call.
   */
  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * Inflates fragment_studio_share_edit with the default binding component from DataBindingUtil;
   * when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentStudioShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudioShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, and the type argument casts it
    // to this class.
    return ViewDataBinding.<FragmentStudioShareEditBinding>inflateInternal(inflater, R.layout.fragment_studio_share_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudioShareEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout parameters until the
    // caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudioShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudioShareEditBinding>inflateInternal(inflater, R.layout.fragment_studio_share_edit, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout, such as a fragment view created
   * elsewhere, using the default component.
   */
  public static FragmentStudioShareEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudioShareEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_studio_share_edit; the layout id tells the
    // binding lookup which binding class to build.
    return (FragmentStudioShareEditBinding)bind(component, view, R.layout.fragment_studio_share_edit);
  }
}
