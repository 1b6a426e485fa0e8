/*
 * Holds a view-binding object for the item_who_can_view layout. inflate creates the layout and
 * then calls bind. bind looks up four required child views by id and fails at the first one that
 * is missing. The root is cast to RelativeLayout and returned by getRoot.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class ItemWhoCanViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvAnyone;

  @NonNull
  public final TextView tvPublicTxt;

  @NonNull
  public final View viewLine;

  private ItemWhoCanViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCross,
      @NonNull TextView tvAnyone, @NonNull TextView tvPublicTxt, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.tvAnyone = tvAnyone;
    this.tvPublicTxt = tvPublicTxt;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhoCanViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout_ attributes on the layout's root are ignored and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhoCanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but never lets the inflater attach it. Attachment
    // happens below only when asked, and then parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_who_can_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhoCanViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error after the block names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below. The return is reached
    // only when all four views are found.
    missingId: {
      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.tv_anyone;
      TextView tvAnyone = ViewBindings.findChildViewById(rootView, id);
      if (tvAnyone == null) {
        break missingId;
      }

      id = R.id.tv_public_txt;
      TextView tvPublicTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicTxt == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Assumes the layout's root is a RelativeLayout; any other root throws ClassCastException.
      return new ItemWhoCanViewBinding((RelativeLayout) rootView, ivCross, tvAnyone, tvPublicTxt,
          viewLine);
    }
    // Turns the id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
