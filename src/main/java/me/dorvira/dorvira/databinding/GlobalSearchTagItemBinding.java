/*
 * Plain view binding for global_search_tag_item. It inflates the layout and checks that three
 * required child views exist before returning an object that holds them together with the root.
 * inflate always goes through bind, so a layout that lacks any of these ids fails when the binding
 * is created rather than on first use. The root is cast to RelativeLayout, so the layout's
 * top-level element must be one.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class GlobalSearchTagItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView globalSearchTagItemRapCount;

  @NonNull
  public final TextView globalSearchTagItemTitle;

  @NonNull
  public final RelativeLayout rvItemclick;

  private GlobalSearchTagItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView globalSearchTagItemRapCount, @NonNull TextView globalSearchTagItemTitle,
      @NonNull RelativeLayout rvItemclick) {
    this.rootView = rootView;
    this.globalSearchTagItemRapCount = globalSearchTagItemRapCount;
    this.globalSearchTagItemTitle = globalSearchTagItemTitle;
    this.rvItemclick = rvItemclick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get layout parameters, then adds the view separately
    // when asked. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.global_search_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchTagItemBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so when a lookup fails and the block is left, the
    // error message names exactly that view.
    int id;
    missingId: {
      id = R.id.global_search_tag_item_rap_count;
      TextView globalSearchTagItemRapCount = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchTagItemRapCount == null) {
        break missingId;
      }

      id = R.id.global_search_tag_item_title;
      TextView globalSearchTagItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchTagItemTitle == null) {
        break missingId;
      }

      id = R.id.rv_itemclick;
      RelativeLayout rvItemclick = ViewBindings.findChildViewById(rootView, id);
      if (rvItemclick == null) {
        break missingId;
      }

      return new GlobalSearchTagItemBinding((RelativeLayout) rootView, globalSearchTagItemRapCount,
          globalSearchTagItemTitle, rvItemclick);
    }
    // Reached only through a break. Example: if the title view is absent, id equals
    // R.id.global_search_tag_item_title and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
