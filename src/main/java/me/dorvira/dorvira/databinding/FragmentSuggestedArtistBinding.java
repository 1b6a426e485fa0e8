/*
 * Declares the typed view fields and the click-handler variable for the suggested-artist layout,
 * plus static factories that inflate or bind that layout. The overloads without a component pass
 * the default component from DataBindingUtil to the deprecated overloads. Those overloads hand
 * this layout's id to ViewDataBinding, and the concrete subclass supplies setHandler.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.dorvira.dorvira.R;

public abstract class FragmentSuggestedArtistBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerArtist;

  @NonNull
  public final TextView txtArtist;

  @NonNull
  public final TextView txtFollowAll;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView txtSuggest;

  /**
   * Marked bindable so that handler changes can be reported under their variable id. getHandler
   * returns null until a handler is set.
   */
  @Bindable
  protected OnClickListener mHandler;

  protected FragmentSuggestedArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerArtist, TextView txtArtist,
      TextView txtFollowAll, TextView txtSkip, TextView txtSuggest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerArtist = recyclerArtist;
    this.txtArtist = txtArtist;
    this.txtFollowAll = txtFollowAll;
    this.txtSkip = txtSkip;
    this.txtSuggest = txtSuggest;
  }

  public abstract void setHandler(@Nullable OnClickListener handler);

  @Nullable
  public OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentSuggestedArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating sends all parented inflation through one overload that passes the layout id to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestedArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuggestedArtistBinding>inflateInternal(inflater, R.layout.fragment_suggested_artist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuggestedArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestedArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentSuggestedArtistBinding>inflateInternal(inflater, R.layout.fragment_suggested_artist, null, false, component);
  }

  public static FragmentSuggestedArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuggestedArtistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the suggested-artist layout for the lookup to yield this
    // binding type.
    return (FragmentSuggestedArtistBinding)bind(component, view, R.layout.fragment_suggested_artist);
  }
}
