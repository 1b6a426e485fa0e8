/*
 * Generic yes/no dialog on layout_dialog_fragment, with two constructors that each bind views, set
 * the texts, make the dialog non-cancelable and wire the buttons to an IDialogListener. The first
 * stretches the window to full screen and reports a list position on yes; the second keeps the
 * default window size and hands back a caller-supplied object. In both, the yes callback fires
 * only when isCancelBT is true, so a single-button dialog just closes. Views are unbound when the
 * window detaches.
 */
package me.dorvira.dorvira.custom;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.dorvira.dorvira.R;

public class CustomDialog extends Dialog {
    @BindView(R.id.tv_dialogtitle)
    TextView tvDialogtitle;
    @BindView(R.id.tv_dialogmesg)
    TextView tvDialogmesg;
    @BindView(R.id.neg_button)
    Button negButton;
    @BindView(R.id.pos_button)
    Button posButton;
    private Unbinder unbinder;
    private IDialogListener dialogListener;
    private String peram;
    private String id;
    private FragmentActivity fragmentActivity;
    /**
     * Set only by the first constructor; a dialog made with the second keeps the default 0, so its
     * onYesPress receives position 0.
     */
    private int position;

    public CustomDialog(FragmentActivity activity, IDialogListener dailog, String titel, String msg,
                        final boolean isCancelBT, int position) {
        super(activity, R.style.RCDialog);
        fragmentActivity = activity;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Only this constructor fills the whole screen; the second keeps the window size set by
        // the style.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.layout_dialog_fragment);
        unbinder = ButterKnife.bind(this);
        this.dialogListener = dailog;
        this.position = position;
        setCancelable(false);
        tvDialogtitle.setText(titel);
        tvDialogmesg.setText(msg);
        // INVISIBLE rather than GONE keeps the hidden negative button's space, so the positive
        // button stays in place.
        if (isCancelBT) {
            negButton.setVisibility(View.VISIBLE);
            posButton.setVisibility(View.VISIBLE);
        } else {
            negButton.setVisibility(View.INVISIBLE);
            posButton.setVisibility(View.VISIBLE);
        }
        negButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                dialogListener.onCancelPress(peram);
            }
        });
        posButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                // With a single button (isCancelBT false) the press just closes the dialog and the
                // listener hears nothing.
                if (isCancelBT) {
                    // This variant has no payload, so the listener gets null as the response and
                    // must rely on position.
                    dialogListener.onYesPress(null, peram, position);
                }
            }
        });
    }

    public CustomDialog(FragmentActivity activity, IDialogListener dailog, String titel, String msg,
                        String dialogType, final Object object, final boolean isCancelBT) {
        super(activity, R.style.RCDialog);
        fragmentActivity = activity;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.layout_dialog_fragment);
        unbinder = ButterKnife.bind(this);
        this.dialogListener = dailog;
        setCancelable(false);
        tvDialogtitle.setText(titel);
        tvDialogmesg.setText(msg);
        if (isCancelBT) {
            negButton.setVisibility(View.VISIBLE);
            posButton.setVisibility(View.VISIBLE);
        } else {
            negButton.setVisibility(View.INVISIBLE);
            posButton.setVisibility(View.VISIBLE);
        }
        negButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                dialogListener.onCancelPress(peram);
            }
        });
        posButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                if (isCancelBT) {
                    // The object captured from the constructor goes back as the response, with
                    // position left at 0.
                    dialogListener.onYesPress(object, peram, position);
                }
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        // Views are unbound before the superclass detach; calling unbind a second time would
        // throw.
        unbinder.unbind();
        super.onDetachedFromWindow();
    }

    /**
     * onYesPress comes only from two-button dialogs; onCancelPress can only come from them too,
     * since the negative button is hidden otherwise.
     */
    public interface IDialogListener {
        void onYesPress(Object response, String peram, int position);

        void onCancelPress(String peram);
    }
}
