/*
 * Holds final references to the feed layout's views, among them three tab labels, a control card
 * and a NoSwipeViewPager, together with three nullable Boolean variables: isArtist, isSong and
 * isBeat. Each setter is abstract so a subclass can store the value and request a rebind, while
 * each getter returns the stored field as is. Static inflate and bind overloads build the binding
 * for R.layout.fragment_feed, using DataBindingUtil's default component when none is given.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;

public abstract class FragmentFeedBinding extends ViewDataBinding {
  @NonNull
  public final CardView controlsContainer;

  @NonNull
  public final FrameLayout homeBeatDetails;

  @NonNull
  public final AppCompatImageView imgGoGold;

  @NonNull
  public final AppCompatImageView imgHelp;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final TextView tabArtist;

  @NonNull
  public final TextView tabBeats;

  @NonNull
  public final TextView tabSongs;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final NoSwipeViewPager viewPager;

  /**
   * Boxed Boolean, so it stays null until setIsArtist is called; unboxing it without a check
   * throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsArtist;

  /**
   * Same null rule as mIsArtist; written by setIsSong.
   */
  @Bindable
  protected Boolean mIsSong;

  /**
   * Same null rule; written by setIsBeat.
   */
  @Bindable
  protected Boolean mIsBeat;

  /**
   * Views arrive already located by the subclass, in this parameter order, and are assigned once.
   */
  protected FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView controlsContainer, FrameLayout homeBeatDetails, AppCompatImageView imgGoGold,
      AppCompatImageView imgHelp, AppCompatImageView imgNotification, TextView tabArtist,
      TextView tabBeats, TextView tabSongs, TextView txtTitle, NoSwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlsContainer = controlsContainer;
    this.homeBeatDetails = homeBeatDetails;
    this.imgGoGold = imgGoGold;
    this.imgHelp = imgHelp;
    this.imgNotification = imgNotification;
    this.tabArtist = tabArtist;
    this.tabBeats = tabBeats;
    this.tabSongs = tabSongs;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must assign mIsArtist, since getIsArtist reads only that field.
   */
  public abstract void setIsArtist(@Nullable Boolean isArtist);

  @Nullable
  public Boolean getIsArtist() {
    return mIsArtist;
  }

  /**
   * Must assign mIsSong for getIsSong to see the value.
   */
  public abstract void setIsSong(@Nullable Boolean isSong);

  @Nullable
  public Boolean getIsSong() {
    return mIsSong;
  }

  /**
   * Must assign mIsBeat for getIsBeat to see the value.
   */
  public abstract void setIsBeat(@Nullable Boolean isBeat);

  @Nullable
  public Boolean getIsBeat() {
    return mIsBeat;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated feed view is added to root.
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout params.
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, null, false, component);
  }

  public static FragmentFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view of this layout; the layout id picks the class.
    return (FragmentFeedBinding)bind(component, view, R.layout.fragment_feed);
  }
}
