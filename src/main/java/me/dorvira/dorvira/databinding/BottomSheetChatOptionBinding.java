/*
 * Holds typed references to the separator and the four text rows of the bottom_sheet_chat_option
 * layout, built on the data-binding base class. Each factory reaches a ViewDataBinding entry point
 * for that layout id. The non-deprecated ones supply DataBindingUtil's default component and
 * delegate to their deprecated counterparts.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class BottomSheetChatOptionBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View separator2;

  @NonNull
  public final TextView tvBlockUser;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeleteChat;

  @NonNull
  public final TextView tvReportUser;

  protected BottomSheetChatOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separator2, TextView tvBlockUser, TextView tvCancel, TextView tvDeleteChat,
      TextView tvReportUser) {
    // Component, root and local field count are handed unchanged to ViewDataBinding; only the five
    // view references are kept here.
    super( _bindingComponent, _root, _localFieldCount);
    this.separator2 = separator2;
    this.tvBlockUser = tvBlockUser;
    this.tvCancel = tvCancel;
    this.tvDeleteChat = tvDeleteChat;
    this.tvReportUser = tvReportUser;
  }

  @NonNull
  public static BottomSheetChatOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChatOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetChatOptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_chat_option, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetChatOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChatOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false so the binding's root is the layout's own root, left
    // unattached.
    return ViewDataBinding.<BottomSheetChatOptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_chat_option, null, false, component);
  }

  public static BottomSheetChatOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetChatOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument order (component, view, layout id) selects ViewDataBinding's inherited static
    // bind; the result is cast to this abstract type.
    return (BottomSheetChatOptionBinding)bind(component, view, R.layout.bottom_sheet_chat_option);
  }
}
