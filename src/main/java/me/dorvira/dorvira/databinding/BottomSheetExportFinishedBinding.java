/*
 * Gives typed access to the views of the bottom_sheet_export_finished layout. The inflate
 * overloads create the layout and the bind overloads wrap a view that already exists. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads that take one. Every path returns an instance whose final fields point
 * at the artist text, circular artist image, artwork background, export detail card and title
 * text.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;

public abstract class BottomSheetExportFinishedBinding extends ViewDataBinding {
  @NonNull
  public final TextView artist;

  @NonNull
  public final CircleImageView artistImage;

  @NonNull
  public final ImageView artworkBg;

  @NonNull
  public final CardView exportDetail;

  @NonNull
  public final TextView rapTitle;

  /**
   * Subclasses call this after finding each view in the inflated tree. The fields are final, so
   * each reference stays fixed for the life of the binding.
   */
  protected BottomSheetExportFinishedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView artist, CircleImageView artistImage, ImageView artworkBg,
      CardView exportDetail, TextView rapTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artist = artist;
    this.artistImage = artistImage;
    this.artworkBg = artworkBg;
    this.exportDetail = exportDetail;
    this.rapTitle = rapTitle;
  }

  @NonNull
  public static BottomSheetExportFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetExportFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the layout by its resource id. With attachToRoot false, root only supplies layout
    // parameters and the new view is not added to it.
    return ViewDataBinding.<BottomSheetExportFinishedBinding>inflateInternal(inflater, R.layout.bottom_sheet_export_finished, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetExportFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetExportFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is detached and the
    // caller must place it in a hierarchy.
    return ViewDataBinding.<BottomSheetExportFinishedBinding>inflateInternal(inflater, R.layout.bottom_sheet_export_finished, null, false, component);
  }

  public static BottomSheetExportFinishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetExportFinishedBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the static ViewDataBinding.bind to build or find the binding for this layout on the
    // given view, then narrows the result to this type.
    return (BottomSheetExportFinishedBinding)bind(component, view, R.layout.bottom_sheet_export_finished);
  }
}
