/*
 * Builds a bottom-style dialog with two action buttons and a close button, and reports each tap to
 * a caller-supplied listener as an action string plus the tapped button. All setup happens in the
 * four-argument constructor: window settings, layout inflation, view binding, then click wiring.
 * The invite action is only live in group rap invite mode; otherwise its row is dimmed and made
 * unclickable. View bindings are released when the dialog leaves the window.
 */
package me.dorvira.dorvira.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.ProgressButton;
import me.dorvira.dorvira.utility.RapMode;
import me.dorvira.dorvira.utility.Utils;

public class RcAddTrackDialog extends Dialog {

    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.insert_track)
    ProgressButton insertTrack;
    @BindView(R.id.img_recordAudio)
    ImageView imgRecordAudio;
    @BindView(R.id.rl_inserttrack)
    RelativeLayout rlInserttrack;
    @BindView(R.id.invite_friend)
    ProgressButton inviteFriend;
    @BindView(R.id.img_personAdd)
    ImageView imgPersonAdd;
    @BindView(R.id.rl_invitefriend)
    RelativeLayout rlInvitefriend;
    @BindView(R.id.dismiss)
    ImageButton dismiss;
    private FragmentActivity mActivity;
    private Unbinder unbinder;
    private IDialogListener dialogListener;
    private String id, peram;
    private int trackCount;

    public RcAddTrackDialog(Context activity) {
        super(activity);
    }

    /**
     * Only this constructor inflates the layout and binds views; the listener must be non-null,
     * since every wired click calls it.
     */
    public RcAddTrackDialog(FragmentActivity activity, int trackcount, RapMode mRapMode, IDialogListener dailog) {
        super(activity);
        mActivity = activity;
        this.trackCount=trackcount;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_add_track);

        // Must follow setContentView, because binding looks up ids in the window's decor view and
        // throws if one is absent.
        unbinder = ButterKnife.bind(this);
        dialogListener = dailog;
        setCancelable(true);
        insertTrack.setOnClickListener(view -> {
            // With no network the tap does nothing: no spinner and no callback.
            if (Utils.isNetworkAvailable(mActivity)){
                // The button is passed on so the caller can turn its loading state off again.
                insertTrack.setLoading(true);
                dialogListener.onBtnclick(null, "insert_track", insertTrack);
            }
        });
        // Inviting friends is only available in group rap invite mode
        if (mRapMode == RapMode.GROUP_RAP_INVITE_MODE) {
            inviteFriend.setOnClickListener(view -> {
                inviteFriend.setLoading(true);
                dialogListener.onBtnclick(null, "invite_frnd", inviteFriend);
            });
        } else {
            // Alpha 0.5 greys out the row; both the row and the button are made unclickable so
            // neither reacts.
            rlInvitefriend.setAlpha(.5f);
            rlInvitefriend.setClickable(false);
            inviteFriend.setClickable(false);
        }
        // The dialog does not close itself here; closing is left to the listener, which gets a
        // null button.
        dismiss.setOnClickListener(view -> dialogListener.onBtnclick(null, "dismiss", null));
    }

    @Override
    public void onDetachedFromWindow() {
        // Unbinding nulls every bound field; a second unbind throws IllegalStateException.
        unbinder.unbind();
        super.onDetachedFromWindow();
    }

    /**
     * Every call from this dialog passes a null model, and the action is one of "insert_track",
     * "invite_frnd" or "dismiss".
     */
    public interface IDialogListener {
        void onBtnclick(Object model, String action, ProgressButton progressBtn);
    }
}
