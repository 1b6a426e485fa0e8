/*
 * Gives typed access to the views of the bottomsheet_share_presets layout through the data binding
 * library. The inflate overloads build the view tree from that layout, and the bind overloads wrap
 * a tree that already exists. Both routes go through ViewDataBinding, which creates the concrete
 * implementation that fills the five view fields via the protected constructor. The overloads
 * without a component argument fetch DataBindingUtil's default component and delegate, so the
 * other two are needed only to pass a specific component.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class BottomsheetSharePresetsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCopyLink;

  @NonNull
  public final ImageView imgFriends;

  @NonNull
  public final ImageView imgOthers;

  @NonNull
  public final ImageView imgText;

  @NonNull
  public final TextView txtTitle;

  /**
   * The views are stored without checks, so the implementation must pass the ones found in the
   * layout; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected BottomsheetSharePresetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCopyLink, ImageView imgFriends, ImageView imgOthers, ImageView imgText,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCopyLink = imgCopyLink;
    this.imgFriends = imgFriends;
    this.imgOthers = imgOthers;
    this.imgText = imgText;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static BottomsheetSharePresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSharePresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return ViewDataBinding.<BottomsheetSharePresetsBinding>inflateInternal(inflater, R.layout.bottomsheet_share_presets, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetSharePresetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSharePresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result stays detached until the caller adds it.
    return ViewDataBinding.<BottomsheetSharePresetsBinding>inflateInternal(inflater, R.layout.bottomsheet_share_presets, null, false, component);
  }

  public static BottomsheetSharePresetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetSharePresetsBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetSharePresetsBinding)bind(component, view, R.layout.bottomsheet_share_presets);
  }
}
