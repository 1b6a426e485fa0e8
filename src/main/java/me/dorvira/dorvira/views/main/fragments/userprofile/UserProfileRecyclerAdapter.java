/*
 * Feeds a paginated profile list whose first row is a header about one user and whose other rows
 * are that user's tracks. The tracks are kept as media-browser items, and row position p maps to
 * item p - 1; getRap resolves that item to a Rap through the music provider, using the music id
 * inside its media id. Callers push data in with setMediaItems, addMediaItems, setElements,
 * setUserId and hideShowBlockUser, and the holders read this shared adapter state when they bind
 * or are clicked. Most taps are forwarded, as string keys or typed callbacks, to the two listeners
 * supplied at construction.
 */
package me.dorvira.dorvira.views.main.fragments.userprofile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaBrowserCompat.MediaItem;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.databinding.ItemOtherPersonalProfileBinding;
import me.dorvira.dorvira.events.api.LikeRapEvent;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.media.util.MediaIDHelper;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserData;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.RapUtilsKt;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter;
import me.dorvira.dorvira.views.main.SettingsActivity;

import timber.log.Timber;

public class UserProfileRecyclerAdapter extends PaginatedRecyclerViewAdapter {
    /**
     * The header is view type 0 and appears only at position 0; every other position is type 1.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_HEADER = 0;
    private IUserProfileAdapterListener iUserProfileAdapterListener;
    private IUserProfileListListener iUserProfileListListener;
    /**
     * Follow state of the shown user as the header knows it. The constructor and setElements set
     * it, the follow button flips it locally, and the header reads it when it binds.
     */
    boolean following = false;
    private List<MediaItem> mMediaItems;
    private final MusicProvider mMusicProvider;
    /**
     * Rotation about the view centre from 0 to 359 degrees. The constructor makes it one turn per
     * 3000 ms, repeating forever at constant speed.
     */
    private RotateAnimation rAnim = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    private UserObject userObject;
    private String userId;
    /**
     * When true, the header hides the message and follow buttons. Only hideShowBlockUser changes
     * it.
     */
    private boolean isUserBlocked = false;
    private long mLastClickTime = 0;
    /**
     * Must be an Activity, because the constructor and the follow button both cast it.
     */
    private Context mContext;


    public UserProfileRecyclerAdapter(Context context, MusicProvider musicProvider,
                                      IUserProfileAdapterListener iUserProfileAdapterListener, IUserProfileListListener iUserProfileListListener, boolean isFollowing) {
        super(context, R.string.loading_raps, R.string.error_loading_raps_title, R.string.error_loading_raps_body);

        mContext = context;
        following = isFollowing;
        mMediaItems = new ArrayList<>();
        this.iUserProfileAdapterListener = iUserProfileAdapterListener;
        this.iUserProfileListListener = iUserProfileListListener;
        mMusicProvider = musicProvider;

        rAnim.setDuration(3000);

        rAnim.setRepeatCount(Animation.INFINITE);
        rAnim.setInterpolator(new LinearInterpolator());
        // Loads the stored user object once. The header compares its id with userId to tell the
        // user's own profile from anyone else's. The cast throws if the context is not an
        // Activity.
        userObject = Utils.loadUserObjectData((Activity) context);

    }

    /**
     * Profile shown in the header. While it is null, the header binds with its root hidden.
     */
    private UserData userProfile;

    /**
     * One header row plus one row per media item, so an empty list still yields 1 and the header
     * still shows.
     */
    public int getPaginatedItemCount() {
        return mMediaItems.size() + 1;
    }

    public int getPaginatedItemViewType(int position) {
        if (isPositionHeader(position)) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }


    public BaseViewHolder onCreatePaginatedItemViewHolder(ViewGroup parent, int viewType) {
        View v;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            v = inflater.inflate(R.layout.profile_user_layout, parent, false);
            return new HeaderViewHolder(v);

        }
        ItemOtherPersonalProfileBinding itemMyPersonalProfileBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_other_personal_profile, parent, false);
        return new ListViewHolder(itemMyPersonalProfileBinding);
    }


    /**
     * Keeps the caller's list itself rather than a copy, so later addMediaItems calls append into
     * that same list. It then redraws every row.
     */
    public void setMediaItems(List<MediaBrowserCompat.MediaItem> mediaItems) {
        mMediaItems = mediaItems;
        notifyDataSetChanged();
    }

    public List<MediaBrowserCompat.MediaItem> getMediaItems() {
        return mMediaItems;
    }

    public void addMediaItems(List<MediaBrowserCompat.MediaItem> mediaItems) {
        // initialPosition is the list size before appending; with 10 items and 5 new ones the
        // range starts at adapter position 11 (after the header) with length 5.
        int initialPosition = mMediaItems.size();
        mMediaItems.addAll(mediaItems);
        notifyItemRangeInserted(initialPosition + 1, mediaItems.size());
    }

    /**
     * Takes an adapter position, so position 3 removes list item 2. The notifyDataSetChanged that
     * follows rebinds every row.
     */
    public void removeItem(int position) {
        mMediaItems.remove(position - 1);
        notifyItemRemoved(position - 1);
        notifyDataSetChanged();
    }

    /**
     * Stores the header's profile and follow state without notifying, so the header shows them
     * only when it is next bound.
     */
    public void setElements(UserData profileRapData, boolean isFollowing) {
        userProfile = profileRapData;
        following = isFollowing;

    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    class ListViewHolder extends BaseViewHolder
            implements View.OnClickListener {

        ItemOtherPersonalProfileBinding binding;

        public ListViewHolder(ItemOtherPersonalProfileBinding myPersonalsItemBinding) {
            super(myPersonalsItemBinding.getRoot());
            this.binding = myPersonalsItemBinding;
        }

        @Override
        public void bind(final int position) {
            // position is the row's adapter position, so getRap reads list item position - 1.
            Rap rapObject = getRap(position);
            // binding variable ids for the rap and the click listener
            binding.setVariable(26, rapObject);
            binding.setVariable(5, this);
            int spotLightTrackCount = RapUtilsKt.getSpotLightTrackCount(getMediaItems(), mMusicProvider);

            // Only the row at position count + 1 shows the divider; with 3 spotlight tracks, only
            // position 4 shows it. Every other row sets it INVISIBLE so a recycled row does not
            // keep it.
            binding.viewDivider.setVisibility(position == spotLightTrackCount + 1 ? View.VISIBLE : View.INVISIBLE);
            // Applies the new variables now rather than at the next frame, so the row is drawn
            // with this rap's data.
            binding.executePendingBindings();
        }


        @Override
        public void onClick(View v) {
            // NO_POSITION is returned while the row is being removed or the data changed before
            // the next layout.
            int pos = getAbsoluteAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // May be null when the list is empty, and only the more-button branch checks for that.
            Rap rap = getRap(pos);
            int id = v.getId();
            // Tapping the artwork or the row body plays the track. The listener gets the media
            // item and its list index, pos - 1.
            if (id == R.id.iv_rap_image || id == R.id.layMain) {
                binding.ivRapImage.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                iUserProfileListListener.onMediaItemClick(mMediaItems.get(pos - 1), pos - 1);
                try {
                    // Adds 1 to the tracks_played user property. An analytics failure is caught so
                    // it cannot undo the play request that was already sent.
                    Identify identify = new Identify().add("tracks_played", 1);
                    Amplitude.getInstance().identify(identify);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.rapview_more_button) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                if (rap != null)
                    iUserProfileListListener.itemClick(200, rap.getOwner().get_id(), rap, v, pos, 0);
            }
        }

    }

    /**
     * pos is an adapter position, and -1 is ignored. The new comment count is written onto the Rap
     * held by the music provider, and only that row is redrawn.
     */
    public void notifyList(int pos, int commentCounts) {
        if (pos == -1) return;
        if (getRap(pos) != null) {
            getRap(pos).setCommentCount(commentCounts);
            notifyItemChanged(pos);
        }
    }

    class HeaderViewHolder extends BaseViewHolder {

        @BindView(R.id.header_follow_button)
        ToggleButton headerFollowButton;

        @BindView(R.id.header_user_settings_button)
        ImageView headerUserSettingsButton;
        @BindView(R.id.profile_image)
        CircleImageView profileImage;
        @BindView(R.id.iv_subscriber_mic)
        ImageView ivSubscriberMic;
        @BindView(R.id.background_image_view)
        ImageView coverImage;

        @BindView(R.id.iv_blue_tick)
        ImageView iv_blue_tick;

        @BindView(R.id.ll_profile)
        RelativeLayout llProfile;

        @BindView(R.id.profile_username)
        TextView profileUsername;

        @BindView(R.id.profile_user_bio)
        TextView profileUserBio;
        @BindView(R.id.userAddress)
        TextView userAddress;

        @BindView(R.id.profile_following_count)
        TextView profileFollowingCount;
        @BindView(R.id.mFollowingLabel)
        TextView mFollowingLabel;
        @BindView(R.id.profile_following)
        RelativeLayout profileFollowing;

        @BindView(R.id.tv_profile_rap_likes)
        TextView tvProfileRapLikes;
        @BindView(R.id.profile_raps_labels)
        TextView profileRapsLabels;

        @BindView(R.id.profile_followers_count)
        TextView profileFollowersCount;
        @BindView(R.id.mFollowersLabel)
        TextView mFollowersLabel;
        @BindView(R.id.profile_followers)
        RelativeLayout profileFollowers;

        @BindView(R.id.my_profile_view_root)
        ConstraintLayout myProfileViewRoot;
        @BindView(R.id.producer)
        ImageView producer;

        @BindView(R.id.txtSocial)
        TextView txtSocial;

        /**
         * ButterKnife.bind must run first because it fills the fields that the listeners below are
         * attached to. The listeners read userProfile when tapped, so they pass whatever profile
         * setElements last stored, possibly null.
         */
        public HeaderViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            headerUserSettingsButton.setVisibility(View.VISIBLE);

            profileFollowers.setOnClickListener(view -> {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                iUserProfileAdapterListener.clickListener("followersCount", userProfile, view);
            });


            profileFollowing.setOnClickListener(view -> {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                iUserProfileAdapterListener.clickListener("followingCount", userProfile, view);
            });

            txtSocial.setOnClickListener(view -> {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                iUserProfileAdapterListener.clickListener("chatDetail", userProfile, view);
            });

            // Text colour follows the checked state: white when checked, black when not. Each
            // branch of the click handler keeps that pairing.
            headerFollowButton.setTextColor(headerFollowButton.isChecked() ? Color.WHITE : Color.BLACK);
            headerFollowButton.setOnClickListener(view -> {
                // On the user's own profile, the button opens settings instead of following and is
                // reset to unchecked. Otherwise it flips following, tells the listener to follow
                // or unfollow, and updates the button at once without waiting for any reply.
                if (userId != null && userId.equals(userObject.getId())) {
                    Timber.d("userId" + userId + "mine" + userObject.getId());
                    headerFollowButton.setChecked(false);
                    headerFollowButton.setTextColor(Color.BLACK);
                    Intent intent = new Intent(mContext, SettingsActivity.class);
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.enter_from_top, R.anim.exit_to_bottom);
                } else if (following) {
                    following = false;
                    iUserProfileAdapterListener.clickListener("unfollow", userProfile, view);
                    headerFollowButton.setChecked(false);
                    headerFollowButton.setTextColor(Color.BLACK);
                } else {
                    following = true;
                    iUserProfileAdapterListener.clickListener("follow", userProfile, view);
                    headerFollowButton.setChecked(true);
                    headerFollowButton.setTextColor(Color.WHITE);
                }
            });

            headerUserSettingsButton.setOnClickListener(view -> {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                iUserProfileAdapterListener.clickListener("showBlockPopup", userProfile, view);
            });
        }

        /**
         * Runs only for position 0. With no profile, the whole header root is GONE; otherwise this
         * lays out the button row, sets the button state, and fills in the texts, counts and
         * images.
         */
        public void bind(int position) {

            if (userProfile != null) {

                ConstraintSet set = new ConstraintSet();

                // spread the follow, message and insights buttons across the header row
                set.clone(myProfileViewRoot);
                // clone copies the root's current constraints, so only the chain changes when
                // applyTo writes them back. The weights 1.5, 1 and 1 go to follow, message and
                // insights, in that order.
                int[] array = {R.id.header_follow_button, R.id.txtSocial, R.id.txtInsights};
                set.createHorizontalChain(ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, array, new float[]{1.5f, 1f, 1f}, ConstraintSet.CHAIN_SPREAD);
                set.applyTo(myProfileViewRoot);
                txtSocial.setText(R.string.profile_message);


                // Blocked users get INVISIBLE rather than GONE, so the hidden buttons keep their
                // space in the chain.
                if (isUserBlocked) {
                    txtSocial.setVisibility(View.INVISIBLE);
                    headerFollowButton.setVisibility(View.INVISIBLE);
                } else {
                    txtSocial.setVisibility(View.VISIBLE);
                    headerFollowButton.setVisibility(View.VISIBLE);
                }
                // On the user's own profile, the button is checked and reads edit profile. For
                // anyone else, its on and off texts are set and it is checked to match following.
                if (userId != null && userObject != null && userId.equals(userObject.getId())) {
                    headerFollowButton.setChecked(true);
                    headerFollowButton.setText(R.string.txt_edit_profile);
                    headerFollowButton.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.selector_grey_button_enable_disable));

                } else {
                    headerFollowButton.setTextOff(mContext.getResources().getString(R.string.str_follow));
                    headerFollowButton.setTextOn(mContext.getResources().getString(R.string.str_following));
                    headerFollowButton.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.selector_grey_button_enable_disable));
                    headerFollowButton.setChecked(following);
                }
                myProfileViewRoot.setVisibility(View.VISIBLE);
                // Gold subscribers get a coloured name, a gold ring and the mic badge. Others get
                // white text, a white ring and the badge hidden, so a recycled header does not
                // keep the other state.
                if (userProfile.isGoldSubscriber()) {
                    profileUsername.setTextColor(ContextCompat.getColor(mContext, R.color.colorFFE367));
                    profileImage.setBackgroundResource(R.drawable.ic_gold_subscribe);
                    ivSubscriberMic.setVisibility(View.VISIBLE);
                } else {
                    profileUsername.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    profileImage.setBackgroundResource(R.drawable.ic_white_circle_border);
                    ivSubscriberMic.setVisibility(View.INVISIBLE);
                }
                profileUsername.setText(userProfile.getUsername());
                // The bio view is only ever made visible here. A null or empty bio leaves it as it
                // was.
                if (userProfile.getBio() != null && !userProfile.getBio().isEmpty()) {
                    profileUserBio.setText(userProfile.getBio());
                    profileUserBio.setVisibility(View.VISIBLE);
                }

                // Zero shows as "0". Other counts go through getFancyNumberRep, so 1250 followers
                // shows as "1.3k".
                if (userProfile.getFollowersCount() == 0) {
                    profileFollowersCount.setText("0");
                } else {
                    profileFollowersCount.setText(getFancyNumberRep(userProfile.getFollowersCount()));
                }
                if (userProfile.getFollowingCount() == 0) {
                    profileFollowingCount.setText("0");
                } else {
                    profileFollowingCount.setText(getFancyNumberRep(userProfile.getFollowingCount()));
                }
                // The raps count may be null, which shows as "0" just like zero.
                if (userProfile.getRapsCount() == null || userProfile.getRapsCount() == 0) {
                    tvProfileRapLikes.setText("0");
                } else {
                    tvProfileRapLikes.setText(getFancyNumberRep(userProfile.getRapsCount()));
                }
                // The base URL is added here, so loadPhoto's own prefix check finds it and leaves
                // the address unchanged.
                loadPhoto(profileImage, Constant.IMAGE_BASE_URL + userProfile.getProfilephoto());
                Glide.with(mContext).load(Constant.IMAGE_BASE_URL + userProfile.getCoverphoto()).into(coverImage);

                // The verified flag is compared as text, so a true value in any letter case shows
                // the tick. When the flag is empty, the tick keeps its previous visibility.
                if (!Utils.isEmptyObject(userProfile.getVerifiedArtist())) {
                    if (userProfile.getVerifiedArtist().toString().equalsIgnoreCase("true"))
                        iv_blue_tick.setVisibility(View.VISIBLE);
                    else
                        iv_blue_tick.setVisibility(View.INVISIBLE);
                }
                // The producer badge is only ever shown here, never hidden.
                if (userProfile.isProducer()) {
                    producer.setVisibility(View.VISIBLE);
                }

            } else {
                myProfileViewRoot.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds the base URL only when the address lacks it, and shows a placeholder image while Glide
     * loads.
     */
    private void loadPhoto(CircleImageView profileRapAlbum, String profile_photo) {
        if (!profile_photo.contains(Constant.IMAGE_BASE_URL))
            profile_photo = Constant.IMAGE_BASE_URL + profile_photo;
        RequestOptions cropCircleTransform = new RequestOptions()
                .placeholder(R.drawable.user_profile_temp);
        Glide.with(mContext).load(profile_photo)
                .apply(cropCircleTransform).into(profileRapAlbum);
    }


    public void openWebPage(String websitelink) {
        if (!websitelink.isEmpty()) {
            Avo.socialLinkOpened(websitelink);
            try {
                String url = websitelink.startsWith("http") ? websitelink : "https://" + websitelink;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Only counts above 1000 are shortened. 1000 stays "1000", while 1250 becomes 1.25 and then
     * "1.3k".
     */
    String getFancyNumberRep(int likeCount) {
        if (likeCount > 1000) return round(likeCount / 1000f, 1) + "k";
        else return likeCount + "";
    }

    /**
     * Builds the decimal from the float's printed form, so 1.25f becomes exactly 1.25 and rounds
     * half up to 1.3 at one decimal place.
     */
    public static BigDecimal round(float d, int decimal) {
        return new BigDecimal(Float.toString(d)).setScale(decimal, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Stores the flag and redraws every row so the header re-applies its button visibility.
     */
    public void hideShowBlockUser(boolean isUserBlocked) {
        this.isUserBlocked = isUserBlocked;
        notifyDataSetChanged();
    }

    /**
     * Receives header taps as a string key, together with the current profile and the tapped view.
     * The keys used in this adapter are followersCount, followingCount, chatDetail, follow,
     * unfollow and showBlockPopup.
     */
    public interface IUserProfileAdapterListener {
        public void clickListener(String client, UserData userData, View view);
    }

    public interface IUserProfileListListener {

        int getMediaControllerState();

        boolean isMediaItemPlaying(MediaItem mediaItem);

        public void itemClick(int flagId, String userId, Rap rap, View view, int position, int distance);

        public void onMediaItemClick(MediaItem mediaItem, int position);

        public void likeMethod(LikeRapEvent event, View likeView);
    }


    /**
     * index is an adapter position, so position 1 reads list item 0. A null or empty list returns
     * null. Otherwise the Rap is fetched from the provider by the music id extracted from the
     * item's media id.
     */
    public Rap getRap(int index) {
        if (mMediaItems == null || mMediaItems.size() == 0) {
            return null;
        } else {
            MediaItem mediaItem = mMediaItems.get(index - 1);
            return mMusicProvider.getRapByRapId(MediaIDHelper.extractMusicIDFromMediaID(mediaItem.getMediaId()));
        }
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

}
