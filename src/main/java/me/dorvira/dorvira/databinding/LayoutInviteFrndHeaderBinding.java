/*
 * Wraps the layout_invite_frnd_header layout, whose root must be a RelativeLayout. inflate creates
 * the view tree from that resource and delegates to bind. bind resolves the single TextView child
 * and stores it alongside the root. If the child is missing, bind throws a NullPointerException
 * carrying that ID's resource name; if the root has a different type, the cast throws
 * ClassCastException. Both inflate overloads end in bind, so every instance is built the same way.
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

/**
 * Binding with one required TextView, tv_invite_dorvira, under a RelativeLayout root.
 */
public final class LayoutInviteFrndHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvInviteDorvira;

  private LayoutInviteFrndHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvInviteDorvira) {
    this.rootView = rootView;
    this.tvInviteDorvira = tvInviteDorvira;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInviteFrndHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteFrndHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The manual addView below does, and with attachToParent true it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_invite_frnd_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteFrndHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A break here happens only when tv_invite_dorvira is absent, so id always names that view at
    // the throw.
    missingId: {
      id = R.id.tv_invite_dorvira;
      TextView tvInviteDorvira = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteDorvira == null) {
        break missingId;
      }

      return new LayoutInviteFrndHeaderBinding((RelativeLayout) rootView, tvInviteDorvira);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
