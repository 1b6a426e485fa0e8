/*
 * Builds a confirmation dialog from layout_dialog_fragment that back press or an outside touch
 * cannot dismiss. The constructor binds views with ButterKnife, fills title and message, and wires
 * both buttons to close the dialog and then report to IBlockUserListener with the dialogType
 * string. The positive button also hands back the UserData given at construction. The bindings are
 * released when the window detaches.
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
import me.dorvira.dorvira.rest.objects.UserData;

public class BlockUserCustomDialog extends Dialog {
    @BindView(R.id.tv_dialogtitle)
    TextView tvDialogtitle;
    @BindView(R.id.tv_dialogmesg)
    TextView tvDialogmesg;
    @BindView(R.id.neg_button)
    Button negButton;
    @BindView(R.id.pos_button)
    Button posButton;
    private Unbinder unbinder;
    private IBlockUserListener dialogListener;

    public BlockUserCustomDialog(FragmentActivity activity, IBlockUserListener dailog, String titel, String msg,
                                 final String dialogType, final UserData userId,final boolean isCancelBT) {
        super(activity, R.style.RCDialog);
        // The soft keyboard is kept hidden while the dialog is shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.layout_dialog_fragment);
        unbinder = ButterKnife.bind(this);
        this.dialogListener = dailog;
        // Only the two buttons can close the dialog, so the listener always hears one of its two
        // callbacks.
        setCancelable(false);
        tvDialogtitle.setText(titel);
        tvDialogmesg.setText(msg);
        // When isCancelBT is false the negative button is INVISIBLE rather than GONE, so it still
        // occupies its space and the positive button keeps its position.
        if(isCancelBT){
            negButton.setVisibility(View.VISIBLE);
            posButton.setVisibility(View.VISIBLE);
        }else {
            negButton.setVisibility(View.INVISIBLE);
            posButton.setVisibility(View.VISIBLE);
        }
        negButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled before the listener runs, so the listener already sees
                // it closing.
                cancel();
               dialogListener.onCancel(dialogType);
            }
        });
        posButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                    dialogListener.onSuccess(userId, dialogType);
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        // Unbinding happens before the superclass call; a second unbind would throw, so this must
        // run only once per bind.
        unbinder.unbind();
        super.onDetachedFromWindow();
    }

    /**
     * dialogType comes back in both callbacks so one listener can tell several dialogs apart.
     */
    public interface IBlockUserListener {
        void onSuccess(UserData userId, String dialogType);

        void onCancel(String dialogType);
    }
}
