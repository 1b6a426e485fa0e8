/*
 * Dialog showing a progress bar and one message line from the dialog_rc_progress layout. setTitle
 * is reused to carry the message: it stores the text in mMessage, and onCreate copies it into the
 * TextView once the view exists, so the message can be set before or after the dialog is shown.
 * The static show helpers apply the RCDialog style, set whether it can be cancelled and display
 * it.
 */
package me.dorvira.dorvira.utility;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import me.dorvira.dorvira.R;

public class RCProgressDialog extends Dialog {

    private ProgressBar mProgress;

    private TextView mMessageView;

    private CharSequence mMessage;

    public static RCProgressDialog show(Context context, CharSequence message) {
        // Defaults to a dialog that cannot be cancelled.
        return show(context, message, false);
    }

    public RCProgressDialog(final Context context) {
        super(context);
    }

    public RCProgressDialog(final Context context, final int themeResId) {
        super(context, themeResId);
    }

    public static RCProgressDialog show(Context context, CharSequence message,
                                        boolean cancelable) {
        RCProgressDialog dialog = new RCProgressDialog(context, R.style.RCDialog);
        dialog.setTitle(message);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    @Override
    public void setTitle(CharSequence message) {
        mMessage = message;
        // Passing null clears mMessage but leaves the old text in the view.
        if (mMessage != null && mMessageView != null) {
            mMessageView.setText(message);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Removes the native title bar, since the title is drawn in the custom layout; this must
        // be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_rc_progress, null);
        mProgress = (ProgressBar) root.findViewById(R.id.progress);
        mMessageView = (TextView) root.findViewById(R.id.message);
        setContentView(root);
        if (mMessage != null && mMessageView != null) {
            mMessageView.setText(mMessage);
        }
        super.onCreate(savedInstanceState);
    }
}
