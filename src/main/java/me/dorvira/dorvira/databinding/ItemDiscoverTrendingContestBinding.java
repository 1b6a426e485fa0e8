/*
 * Exposes the cover image of the item_discover_trending_contest layout, plus static factories that
 * inflate that layout or wrap a view that already exists. The short inflate and bind overloads
 * forward to the component-taking ones with DataBindingUtil's default component. All of them
 * resolve through ViewDataBinding with the same layout id. No bindable variables are declared, so
 * an instance only gives typed access to the image.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class ItemDiscoverTrendingContestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoverPage;

  /**
   * Takes the cover image the subclass located; the field is final, so the same view is kept for
   * the binding's life.
   */
  protected ItemDiscoverTrendingContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoverPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoverPage = ivCoverPage;
  }

  @NonNull
  public static ItemDiscoverTrendingContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverTrendingContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view joins root only when attachToRoot is true.
    return ViewDataBinding.<ItemDiscoverTrendingContestBinding>inflateInternal(inflater, R.layout.item_discover_trending_contest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverTrendingContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverTrendingContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ItemDiscoverTrendingContestBinding>inflateInternal(inflater, R.layout.item_discover_trending_contest, null, false, component);
  }

  public static ItemDiscoverTrendingContestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverTrendingContestBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for this layout id to this type.
    return (ItemDiscoverTrendingContestBinding)bind(component, view, R.layout.item_discover_trending_contest);
  }
}
