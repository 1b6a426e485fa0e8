/*
 * Binds the bottom_sheet_dialog_content layout: a LinearLayout root holding a header, a
 * description and cancel and proceed buttons. bind uses the root itself as the bottomSheet field.
 * It then looks up the four remaining ids under the root and throws, naming the first one it
 * cannot find.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;

public final class BottomSheetDialogContentBinding implements ViewBinding {
  /**
   * Same object as bottomSheet; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final TextView tvAlertDesc;

  @NonNull
  public final TextView tvAlertHeader;

  private BottomSheetDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull Button btnCancel, @NonNull Button btnProceed,
      @NonNull TextView tvAlertDesc, @NonNull TextView tvAlertHeader) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnCancel = btnCancel;
    this.btnProceed = btnProceed;
    this.tvAlertDesc = tvAlertDesc;
    this.tvAlertHeader = tvAlertHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. The parent only
    // shapes layout params, and addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogContentBinding bind(@NonNull View rootView) {
    int id;
    // The cast inside this block runs before any lookup, so a root that is not a LinearLayout
    // fails with ClassCastException before the missing-id path can run.
    missingId: {
      // The root view itself is the bottom sheet.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // Lookups go btn_cancel, btn_proceed, tv_alertDesc, tv_alertHeader. If only tv_alertDesc
      // were missing, the third step breaks with id set to it and the exception names that
      // resource.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.tv_alertDesc;
      TextView tvAlertDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDesc == null) {
        break missingId;
      }

      id = R.id.tv_alertHeader;
      TextView tvAlertHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertHeader == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as bottomSheet, so both fields refer to the same
      // view.
      return new BottomSheetDialogContentBinding((LinearLayout) rootView, bottomSheet, btnCancel,
          btnProceed, tvAlertDesc, tvAlertHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
