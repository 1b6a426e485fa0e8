package me.dorvira.dorvira.views.main;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.utility.RCProgressDialog;
import me.dorvira.dorvira.utility.Utils;

/**
 * Base for the app's activities. onCreate injects the shared managers and loads the saved user;
 * the progress dialog and snackbar helpers are shared by the subclasses.
 */
public class BaseActivity extends AppCompatActivity {

    @Inject protected NetworkManager networkManager;
    @Inject public AppDatabase appDatabase;
    protected UserObject userObject;
    protected RCProgressDialog mProgressDialog;

    /**
     * The view that fragments are placed into: frame_layout in the settings and messages screens,
     * main_content_area everywhere else.
     */
    public static int getContainerIdForCurrentActivity(Context context) {
        if (context instanceof SettingsActivity || context instanceof SettingsActivityNew
                || context instanceof MessagesActivity) {
            return R.id.frame_layout;
        }
        return R.id.main_content_area;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before any subclass touches networkManager or appDatabase.
        DorviRaApplication.getInstance().getAllComponents().inject(this);
        mProgressDialog = new RCProgressDialog(this, R.style.RCDialog);
        userObject = Utils.loadUserObjectData(this);
    }

    public void showProgressDialog(String message) {
        if (mProgressDialog != null && !mProgressDialog.isShowing() && !isFinishing()) {
            mProgressDialog.setTitle(message);
            mProgressDialog.setCancelable(false);
            mProgressDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mProgressDialog.getWindow().setDimAmount((float) 0.8);
            mProgressDialog.show();
            mProgressDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
            mProgressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void showDialog() {
        showProgressDialog(getString(R.string.str_please_wait));
    }

    public void hideDialog() {
        dismissProgressDialog();
    }

    public void showSnackBar(String message) {
        Utils.showSnackBar(this, message);
    }
}
