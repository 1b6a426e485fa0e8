/*
 * Holds the seventeen views of the activity_welcome_step2 layout, including three ConstraintLayout
 * segments, four star images, a ScrollView and several titles. It also holds two bindable values:
 * a selected segment number and a click handler. Their setters are abstract and left to a concrete
 * subclass, while the getters here read the protected fields directly. The static factories
 * inflate activity_welcome_step2 or bind an existing tree through ViewDataBinding, and the
 * overloads without a component use DataBindingUtil's default.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class ActivityWelcomeStep2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ImageView imgStar2;

  @NonNull
  public final ImageView imgStar3;

  @NonNull
  public final ImageView imgStar4;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView txtArtistName;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final AppCompatImageView txtEmoji;

  @NonNull
  public final ConstraintLayout txtSegmentOne;

  @NonNull
  public final ConstraintLayout txtSegmentThree;

  @NonNull
  public final ConstraintLayout txtSegmentTwo;

  @NonNull
  public final TextView txtWelcomeDorvira;

  @NonNull
  public final TextView txtWhatsUp;

  @Bindable
  protected int mSelectedSegment;

  /**
   * Null until setHandler is called on the concrete subclass.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Each of the seventeen views is passed in the same order as the fields are assigned below. A
   * subclass that maps views by slot must keep that order, or a view lands in the wrong field or
   * fails its cast.
   */
  protected ActivityWelcomeStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, ImageView imgStar, ImageView imgStar2, ImageView imgStar3,
      ImageView imgStar4, ScrollView scrollView, TextView tvTitle, TextView tvTitle2,
      TextView tvTitle3, TextView txtArtistName, TextView txtContinue, AppCompatImageView txtEmoji,
      ConstraintLayout txtSegmentOne, ConstraintLayout txtSegmentThree,
      ConstraintLayout txtSegmentTwo, TextView txtWelcomeDorvira, TextView txtWhatsUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgStar = imgStar;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.imgStar4 = imgStar4;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.txtArtistName = txtArtistName;
    this.txtContinue = txtContinue;
    this.txtEmoji = txtEmoji;
    this.txtSegmentOne = txtSegmentOne;
    this.txtSegmentThree = txtSegmentThree;
    this.txtSegmentTwo = txtSegmentTwo;
    this.txtWelcomeDorvira = txtWelcomeDorvira;
    this.txtWhatsUp = txtWhatsUp;
  }

  /**
   * getSelectedSegment returns mSelectedSegment directly, so it reflects a call here only if the
   * subclass writes that field.
   */
  public abstract void setSelectedSegment(int selectedSegment);

  public int getSelectedSegment() {
    return mSelectedSegment;
  }

  /**
   * Accepts null. getHandler returns mHandler, which matches this call only if the subclass stores
   * the argument there.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityWelcomeStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeStep2Binding>inflateInternal(inflater, R.layout.activity_welcome_step2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, and the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityWelcomeStep2Binding>inflateInternal(inflater, R.layout.activity_welcome_step2, null, false, component);
  }

  @NonNull
  public static ActivityWelcomeStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for view before the cast, so view should be the root
    // of an activity_welcome_step2 tree.
    return (ActivityWelcomeStep2Binding)bind(component, view, R.layout.activity_welcome_step2);
  }
}
