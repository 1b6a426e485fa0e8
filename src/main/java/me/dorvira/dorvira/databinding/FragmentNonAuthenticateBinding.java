/*
 * Binds the views of the non-authenticate layout by id into final fields, without data binding
 * expressions. inflate creates the view tree and hands it to bind. bind looks up seven required
 * children in a fixed order and builds the binding only if every one is found; otherwise it
 * throws, naming the first id that was not found. getRoot returns the RelativeLayout that bind was
 * given.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.ProgressButton;

public final class FragmentNonAuthenticateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtCreateRapperName;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvSignin;

  @NonNull
  public final ProgressButton txtAlreadyGotRapperName;

  @NonNull
  public final ProgressButton txtGenerateRapperName;

  @NonNull
  public final TextView txtSignUp;

  @NonNull
  public final View viewOne;

  private FragmentNonAuthenticateBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtCreateRapperName, @NonNull LinearLayout llLogin,
      @NonNull TextView tvSignin, @NonNull ProgressButton txtAlreadyGotRapperName,
      @NonNull ProgressButton txtGenerateRapperName, @NonNull TextView txtSignUp,
      @NonNull View viewOne) {
    this.rootView = rootView;
    this.edtCreateRapperName = edtCreateRapperName;
    this.llLogin = llLogin;
    this.tvSignin = tvSignin;
    this.txtAlreadyGotRapperName = txtAlreadyGotRapperName;
    this.txtGenerateRapperName = txtGenerateRapperName;
    this.txtSignUp = txtSignUp;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNonAuthenticateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller is responsible for adding the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNonAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so the returned root
    // is the inflated layout itself rather than parent. When attachToParent is true, parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_non_authenticate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNonAuthenticateBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup breaks out it still holds the id that
    // failed.
    int id;
    // The labeled block lets every missing view jump to the single error path after it instead of
    // repeating the throw seven times.
    missingId: {
      id = R.id.edt_create_rapper_name;
      EditText edtCreateRapperName = ViewBindings.findChildViewById(rootView, id);
      if (edtCreateRapperName == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.tv_signin;
      TextView tvSignin = ViewBindings.findChildViewById(rootView, id);
      if (tvSignin == null) {
        break missingId;
      }

      id = R.id.txt_already_got_rapper_name;
      ProgressButton txtAlreadyGotRapperName = ViewBindings.findChildViewById(rootView, id);
      if (txtAlreadyGotRapperName == null) {
        break missingId;
      }

      id = R.id.txt_generate_rapper_name;
      ProgressButton txtGenerateRapperName = ViewBindings.findChildViewById(rootView, id);
      if (txtGenerateRapperName == null) {
        break missingId;
      }

      id = R.id.txt_sign_up;
      TextView txtSignUp = ViewBindings.findChildViewById(rootView, id);
      if (txtSignUp == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentNonAuthenticateBinding((RelativeLayout) rootView, edtCreateRapperName,
          llLogin, tvSignin, txtAlreadyGotRapperName, txtGenerateRapperName, txtSignUp, viewOne);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
