/*
 * Declares typed view fields and static factories for the beat_collection_view layout on top of
 * the data-binding base class rather than a plain view binding. Every factory ends in a
 * ViewDataBinding entry point tied to R.layout.beat_collection_view. The non-deprecated overloads
 * fill in DataBindingUtil's default component and delegate to the deprecated ones.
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

import me.dorvira.dorvira.R;

public abstract class BeatCollectionViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView artwork;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  /**
   * The component, root and local field count go straight to ViewDataBinding's constructor; the
   * four view references are stored unchanged.
   */
  protected BeatCollectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView artwork, CardView cardView2, TextView desc, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artwork = artwork;
    this.cardView2 = cardView2;
    this.desc = desc;
    this.title = title;
  }

  @NonNull
  public static BeatCollectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and hands off to the deprecated overload, which does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeatCollectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BeatCollectionViewBinding>inflateInternal(inflater, R.layout.beat_collection_view, root, attachToRoot, component);
  }

  @NonNull
  public static BeatCollectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeatCollectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned binding wraps the layout's own root, not yet
    // attached anywhere.
    return ViewDataBinding.<BeatCollectionViewBinding>inflateInternal(inflater, R.layout.beat_collection_view, null, false, component);
  }

  public static BeatCollectionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeatCollectionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's inherited static bind; the argument order (component, view, layout
    // id) is what selects that method over this class's own bind overloads, and the result is cast
    // to this type.
    return (BeatCollectionViewBinding)bind(component, view, R.layout.beat_collection_view);
  }
}
