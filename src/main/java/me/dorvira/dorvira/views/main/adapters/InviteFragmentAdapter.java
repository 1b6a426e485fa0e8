/*
 * Shows group rap invites in a RecyclerView, newest first, and turns a tap on an invite into two
 * downloads followed by opening the studio screen. onBindViewHolder maps each adapter position
 * onto the list from its end and hands the invite to bindInvitesData. That method fills the card
 * from the invite's owner and wires three click targets: the card and its inner layout both call
 * prepGroupRap, and the photo posts profile navigation events on the default EventBus.
 * prepGroupRap shows a progress dialog and loads the beat, then the vocal track into the vocals
 * folder. It starts RapStudioActivity with a bundle built from the invite and beat only when both
 * downloads return no error.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.events.EnterFullScreenEvent;
import me.dorvira.dorvira.events.NavigateToProfileEvent;
import me.dorvira.dorvira.helpers.TrackDownloadHelper;
import me.dorvira.dorvira.rest.data.objects.RapInvite;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.UserFeature;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.utility.RCProgressDialog;
import me.dorvira.dorvira.utility.RapMode;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.fragments.studio.model.StudioOptionResponse;

import org.ocpsoft.prettytime.PrettyTime;

public class InviteFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "InviteFragmentAdapter";
    private Context mContext;
    private Activity mActivity;
    /**
     * The caller's list is stored by reference, so later changes to it show up at the next bind or
     * count.
     */
    private ArrayList<RapInvite> mInvitesList;
    private File mVocalsDir;
    private boolean HEADSET_PRESENT;

    public InviteFragmentAdapter(Activity context, ArrayList<RapInvite> object) {
        this.mContext = context;
        this.mActivity = context;
        this.mInvitesList = object;
        // Resolves to "<app files dir>/vocals" and is passed to loadVocalTrack as the target of
        // every vocal download.
        this.mVocalsDir = new File(mContext.getFilesDir().getAbsolutePath() + "/vocals"); //File to save the vocal track
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the layout_ attributes on the card's root are not
        // applied against the RecyclerView.
        View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_invites_cardview, null);
        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Invites are shown newest first
        RapInvite invite = mInvitesList.get(mInvitesList.size()- 1 - position);
        // The index above mirrors the position from the end: with five invites, position 0 reads
        // index 4 and position 4 reads index 0.
        bindInvitesData((RecyclerViewHolders) viewHolder, invite, position);
    }

    private void bindInvitesData(final RecyclerViewHolders mHolder, final RapInvite mRapInvite, final int pos) {
        // The feature scan runs only when the invite has a feature list and a stored user with a
        // username is found.
        if(mRapInvite.getFeatureList() != null){
            UserObject userObject = Utils.loadUserObjectData(mActivity);
            if(userObject != null){
                if(userObject.getUsername() != null){

                    String username = userObject.getUsername();
                    // true when the feature list contains someone other than the current user
                    boolean isInviteOwner = false;
                    for (UserFeature item : mRapInvite.getFeatureList()) {
                        if(item != null){
                            // The comparison ignores case, and entries with a null username never
                            // set the flag.
                            if(item.getUsername() != null && username != null && !item.getUsername().equalsIgnoreCase(username)){
                                isInviteOwner = true;
                            }
                        }
                    }

                    // The second pass looks only at the current user's own entry, testing its
                    // status against "complete" when the flag is set and "pending" otherwise.
                    // Putting the constant first makes a null status compare as false.
                    for (UserFeature item : mRapInvite.getFeatureList()) {
                        if(isInviteOwner){
                            if(item != null && item.getUsername() != null && username != null && item.getUsername().equalsIgnoreCase(username)){
                                if("complete".equalsIgnoreCase(item.getStatus())){
                                }
                            }
                        }else{
                            if(item != null){
                                if(item.getUsername() != null && username != null && item.getUsername().equalsIgnoreCase(username)){
                                    if("pending".equalsIgnoreCase(item.getStatus())){

                                    }
                                }
                            }
                        }
                    }

                }
            }

        }


        // Invites without an owner get no text, photo or listeners. Their rows are cleared, so a
        // recycled holder keeps nothing from an earlier bind.
        if (mRapInvite.getOwner() != null) {

            // Formats the invite_notification string with the invite name, falling back to
            // "Untitled" when the name is null.
            String title = mContext.getString(R.string.invite_notification, mRapInvite.getName() != null ? mRapInvite.getName() : "Untitled");
            mHolder.notificationTitle.setText(title);

            mHolder.tv_usename.setText(mRapInvite.getOwner() != null ? "@"+mRapInvite.getOwner().getUsername() : "");

            // The inner layout and the whole card both start the same preparation. Each bind
            // installs new listeners that capture this invite, so a recycled row acts on the
            // invite it currently shows.
            mHolder.ll_clicklistener.setOnClickListener(view -> {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                prepGroupRap(mRapInvite);
            });

            // loadPhoto requests the thumbnail form of the owner's image URL.
            loadPhoto(mHolder.notificationPhoto, mRapInvite.getOwner().getImageURL());

            // PrettyTime renders the creation time relative to now, as a phrase such as "3 minutes
            // ago".
            PrettyTime p = new PrettyTime();
            String date = p.format(mRapInvite.getCreatedAt());
            mHolder.notificationText.setText(date);

            mHolder.itemView.setOnClickListener(view -> {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                prepGroupRap(mRapInvite);
            });

            mHolder.notificationPhoto.setOnClickListener(view -> {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                // Posts the profile navigation for the owner's id first, then the full-screen
                // event.
                EventBus.getDefault().post(new NavigateToProfileEvent(mRapInvite.getOwner().get_id(), "TopArtists"));
                EventBus.getDefault().post(new EnterFullScreenEvent(true));
            });

            // Both branches set the name colour and the ring background, so a recycled row never
            // keeps a previous owner's gold styling.
            if (mRapInvite.getOwner().isGoldSubscriber()) {
                mHolder.tv_usename.setTextColor(ContextCompat.getColor(mActivity, R.color.colorFFE367));
                mHolder.notificationPhoto.setBackgroundResource(R.drawable.ic_gold_subscribe);
            } else {
                mHolder.tv_usename.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                mHolder.notificationPhoto.setBackgroundResource(R.drawable.ic_white_circle_border);
            }

            // The verified badge is likewise set in both branches.
            if (mRapInvite.getOwner().getVerifiedArtist()) {
                mHolder.iv_user_verified.setVisibility(View.VISIBLE);
            } else {
                mHolder.iv_user_verified.setVisibility(View.GONE);
            }
        } else {
            mHolder.notificationTitle.setText("");
            mHolder.tv_usename.setText("");
            mHolder.notificationText.setText("");
            mHolder.ll_clicklistener.setOnClickListener(null);
            mHolder.itemView.setOnClickListener(null);
            mHolder.notificationPhoto.setOnClickListener(null);
            // Cancels any image request still in flight from an earlier bind, so it cannot replace
            // the placeholder set on the next line.
            Glide.with(mContext).clear(mHolder.notificationPhoto);
            mHolder.notificationPhoto.setImageResource(R.drawable.user_profile_temp);
            mHolder.iv_user_verified.setVisibility(View.GONE);
        }
    }

    /**
     * The view lookups run once per inflated card. The casts must match the view types in
     * fragment_invites_cardview, or construction throws ClassCastException.
     */
    static class RecyclerViewHolders extends RecyclerView.ViewHolder {
        private TextView notificationTitle;
        private CircleImageView notificationPhoto;
        private TextView notificationText;
        private LinearLayout ll_clicklistener;
        private TextView tv_usename;
        private ImageView iv_user_verified;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            notificationTitle = (TextView) itemView.findViewById(R.id.notification_title);
            notificationPhoto = (CircleImageView) itemView.findViewById(R.id.artist_photo);
            notificationText = (TextView) itemView.findViewById(R.id.notification_when);
            ll_clicklistener = (LinearLayout) itemView.findViewById(R.id.ll_clicklistener);
            tv_usename = (TextView) itemView.findViewById(R.id.tv_usename);
            iv_user_verified = (ImageView) itemView.findViewById(R.id.iv_user_verified);
        }
    }

    /**
     * Shows a headset notice in the RCDialog style, and its single button only dismisses it.
     */
    void promptUser() {
        new AlertDialog.Builder(mContext, R.style.RCDialog)
                .setTitle("Headphones Required")
                .setMessage("You need headphones to hop on to this song!")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                })
                .setIcon(R.drawable.ic_headset_white_24dp)
                .show();
    }

    /**
     * Appends "-thumb" to the URL, so "…/a.jpg" is fetched as "…/a.jpg-thumb". The placeholder
     * shows until the image arrives.
     */
    void loadPhoto(ImageView mRapImage, String imageURL) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.placeholder(R.drawable.user_profile_temp);
        Glide.with(mContext).load(
                imageURL + "-thumb"
        ).apply(requestOptions).into(mRapImage);
    }


    /**
     * The headset flag starts false and changes only through the setter.
     */
    public boolean isHEADSET_PRESENT() {
        return HEADSET_PRESENT;
    }

    public void setHEADSET_PRESENT(boolean HEADSET_PRESENT) {
        this.HEADSET_PRESENT = HEADSET_PRESENT;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return this.mInvitesList != null ? this.mInvitesList.size() : 0;
    }

    /**
     * Downloads the beat and vocal track of the invite, then opens the RapStudioActivity
     * with the prepared bundle.
     *
     * @param invite
     */
    private void prepGroupRap(final RapInvite invite) {
        // An invite without a beat makes the tap do nothing, and no dialog appears.
        if (invite.getBeat() == null) {
            return;
        }
        final RCProgressDialog progressDialog = new RCProgressDialog(mContext, R.style.RCDialog);
        // prep_rap is formatted with the step number and the step count, so the dialog reads step
        // 1 of 2 here and is updated to 2 of 2 after the beat loads.
        progressDialog.setTitle(mContext.getString(R.string.prep_rap, 1, 2));
        // Cannot be dismissed by the user while the downloads run. Only the callbacks below
        // dismiss it.
        progressDialog.setCancelable(false);
        // The window can be null, so the dark background is only applied when one exists.
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(ContextCompat.getColor(mContext, R.color.darkGrey)));
        }
        progressDialog.show();
        final Beat beat = invite.getBeat();
        // The beat is fetched by its blob name. The callback's file argument is not read here.
        TrackDownloadHelper.loadBeat(mContext, beat.getBlobname(), (e, file) -> {
            // A result counts as failed whenever an error is passed.
            if (e == null) {
                progressDialog.setTitle(mContext.getString(R.string.prep_rap, 2, 2));
                // The vocal download starts only after the beat succeeds, so the two always run in
                // that order and never in parallel.
                TrackDownloadHelper.loadVocalTrack(mContext, invite, mVocalsDir, ((e1, file1) -> {
                    // Dismissed before the result is checked, so the dialog closes on both success
                    // and failure of the vocal download.
                    progressDialog.dismiss();
                    if (e1 == null) {
                        final Intent i = new Intent(mContext, RapStudioActivity.class);
                        // NEW_TASK combined with MULTIPLE_TASK lets the studio open in a separate
                        // task even when one already exists.
                        i.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        final Bundle bundle = new Bundle();
                        // The mode is passed as its ordinal, so the receiver maps it back by enum
                        // order. Reordering RapMode constants changes which mode arrives.
                        bundle.putInt("rapmode", RapMode.GROUP_RAP_INVITE_MODE.ordinal());
                        bundle.putString("rapID", invite.get_id());
                        bundle.putString("beatID", beat.get_id());
                        bundle.putString("beatName", beat.getTitle());
                        bundle.putString("beatArtist", beat.getArtist());
                        bundle.putString("beatImage", beat.getImagefile());
                        bundle.putString("userimage", beat.getImagefile());
                        bundle.putString("rapUserImage", invite.getOwner().getImageURL());
                        bundle.putString("rapUserName", invite.getOwner().getUsername());
                        bundle.putString("rapTag", invite.getName());
                        // Reads the duration from the first beat option. An empty options list
                        // throws IndexOutOfBoundsException, and an option of another type throws
                        // ClassCastException.
                        bundle.putDouble("duration", ((StudioOptionResponse) beat.getOptions().get(0)).getDuration());
                        bundle.putString("blobID", beat.getBlobname());
                        bundle.putBoolean("isRapNow",true);
                        bundle.putBoolean("isStudio", true);
                        bundle.putBoolean("isCollection", false);
                        bundle.putString("lastFragment", "inviteFragment");
                        // This flag is sent as the string "false", not as a boolean, so the
                        // receiver must read it with getString.
                        bundle.putString("STUDIO_FIRST_VERSE", "false");
                        // Both volumes default to 0.5 when the invite carries no volume object.
                        bundle.putFloat("beatvolume", (invite.getVolume() != null) ? invite.getVolume().getBeat() : 0.5f);
                        bundle.putFloat("vocalVolume",(invite.getVolume() != null) ? invite.getVolume().getVocal() : 0.5f);
                        i.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, bundle);
                        this.mContext.startActivity(i);
                    }
                }));
            } else {
                // A failed beat download closes the dialog, and no vocal download or studio launch
                // follows.
                progressDialog.dismiss();
            }
        });

    }
}
