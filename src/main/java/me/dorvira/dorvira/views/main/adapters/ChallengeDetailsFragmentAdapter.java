/*
 * Feeds a paged list of raps into a RecyclerView with two row kinds: a rap card, and a
 * find-friends card marked by a null entry in rapsList. The overridden paginated count, type and
 * holder methods describe these rows to the paging base class. The public add, remove and set
 * methods change rapsList and send the matching notify calls so rows stay aligned with the list.
 * Rap cards show title, owner or featured name, play and like counts and an image, and report taps
 * to the host through IFeedFeaturedRecyclerAdapter. The find-friends card removes its own entry,
 * stores a preference and opens the find-friends screen.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.events.api.LikeRapEvent;
import me.dorvira.dorvira.events.media.PlayRapEvent;
import me.dorvira.dorvira.helpers.NumberShortener;
import me.dorvira.dorvira.rest.objects.Featuring;
import me.dorvira.dorvira.rest.objects.MetaRap;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter;
import me.dorvira.dorvira.views.main.activities.FindFriendsActivity;

public class ChallengeDetailsFragmentAdapter extends PaginatedRecyclerViewAdapter {
    public static final String TAG = ChallengeDetailsFragmentAdapter.class.getSimpleName();
    /**
     * View type codes returned by getPaginatedItemViewType; onCreatePaginatedItemViewHolder builds
     * a find-friends holder for any value other than TYPE_RAP.
     */
    private static final int TYPE_RAP = 0;
    private static final int TYPE_FIND_FRIENDS = 1;
    /**
     * Hashtag words from the last bound title that contained @ or #; bind clears and refills it
     * only for such titles, so it holds one row's tags at a time.
     */
    List<String> tagsList = new ArrayList<>();
    /**
     * Backing list for every row, where null marks the find-friends card; setMediaItems replaces
     * it with the caller's own list object, so later changes to that list show up here.
     */
    List<Rap> rapsList = new ArrayList<>();
    private Activity mActivity;
    private IFeedFeaturedRecyclerAdapter iAdapterClickListener;
    protected UserObject userObject;
    private String source;
    private int currentPosition = 0;
    /**
     * Full turn around the view's centre, with both pivots at 0.5 relative to the view itself; the
     * constructor sets it to loop every 3000 ms at constant speed.
     */
    private RotateAnimation rAnim = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    private boolean showFollow = true;
    /**
     * Optional per-rap extra data searched by getMetaRapById; it stays null until setMetaRaps is
     * called.
     */
    private List<MetaRap> mMetaRaps;
    private long mLastClickTime = 0;

    public ChallengeDetailsFragmentAdapter(Activity activity, IFeedFeaturedRecyclerAdapter iAdapterClickListener, String source) {
        super(activity, R.string.loading_raps, R.string.error_loading_raps_title, R.string.error_loading_raps_body);
        rapsList = new ArrayList<Rap>();
        this.mActivity = activity;
        this.iAdapterClickListener = iAdapterClickListener;
        this.source = source;
        rAnim.setDuration(3000);
        rAnim.setRepeatCount(RotateAnimation.INFINITE);
        rAnim.setInterpolator(new LinearInterpolator());
        // Signed-in user's data, used by bind to colour the user's own rows; bind checks it for
        // null before use.
        userObject = Utils.loadUserObjectData(activity);
    }

    @Override
    public int getPaginatedItemCount() {
        // Guards against a null list, which setMediaItems can assign.
        return rapsList != null ? rapsList.size() : 0;
    }

    // A null entry in the list stands for the find-friends card
    @Override
    public int getPaginatedItemViewType(int position) {
        // Position indexes rapsList directly, so it must be within the list's bounds.
        return rapsList.get(position) == null ? TYPE_FIND_FRIENDS : TYPE_RAP;
    }

    @Override
    public BaseViewHolder onCreatePaginatedItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_RAP) {
            return new RecyclerViewHolders(inflater.inflate(R.layout.item_challenge_detail, parent, false));
        } else
            return new FindFriendViewHolder(inflater.inflate(R.layout.layout_feed_findfriend, parent, false));
    }

    private void setPlayingRapId(String rapId) {
        Log.d(TAG, rapId);
    }

    public void notifyList(int index, int listSize) {
        if (index == -1)
            index = rapsList.size();
    }

    /**
     * With exactly one item, position is ignored and that item goes with a full refresh. Otherwise
     * only an in-range position is removed, and an empty list or an out-of-range position changes
     * nothing.
     */
    public void removeItem(int position) {
        if (rapsList.size() == 1) {
            rapsList.remove(0);
            notifyDataSetChanged();
        } else if (position >= 0 && position < rapsList.size()) {
            rapsList.remove(position);
            notifyItemRemoved(position);
            // Rebinds every row from position to the end so those holders pick up their shifted
            // positions; removing index 2 rebinds getItemCount() - 2 rows starting at 2.
            notifyItemRangeChanged(position, getItemCount() - position);
        }
    }

    /**
     * Adds the image base URL only when url does not already contain it, so relative paths and
     * full URLs both load; url must not be null because contains is called on it.
     */
    private void loadPhoto(CircleImageView mRapImage, String url) {
        if (!url.contains(Constant.IMAGE_BASE_URL))
            url = Constant.IMAGE_BASE_URL + url;

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_rc_logo_placeholder);
        Glide.with(mActivity).load(url).apply(options).into(mRapImage);

    }

    public void clearMediaItems() {
        rapsList.clear();
    }


    /**
     * Appends and announces a single insertion at the new last index, for example index 7 when the
     * list grows to 8.
     */
    public void addItemInList(Rap singleRap) {
        rapsList.add(singleRap);
        notifyItemInserted(rapsList.size() - 1);
    }

    /**
     * Prepends and refreshes everything, because every existing position moves down by one.
     */
    public void addItem(Rap singleRap) {
        rapsList.add(0, singleRap);
        notifyDataSetChanged();
    }

    public List<Rap> getNoOfMediaItems() {
        return rapsList;
    }

    /**
     * Announces the inserted range starting at the old size; 10 existing plus 5 new rows notifies
     * positions 10 to 14.
     */
    public void addMediaItems(List<Rap> mediaItemsToAdd) {
        int oldSize = rapsList.size();
        rapsList.addAll(mediaItemsToAdd);
        notifyItemRangeInserted(oldSize, mediaItemsToAdd.size());
    }

    /**
     * Replaces the contents in place, keeping the same list object, and then redraws every row.
     */
    public void setRapSearchResults(ArrayList<Rap> results) {
        rapsList.clear();
        rapsList.addAll(results);
        currentPosition = 1;
        notifyDataSetChanged();
    }

    public List<MetaRap> getMetaRaps() {
        return mMetaRaps;
    }

    public void setMetaRaps(List<MetaRap> metaRaps) {
        mMetaRaps = metaRaps;
        notifyDataSetChanged();
    }

    /**
     * Linear search returning the first MetaRap whose id equals the given id. It returns null when
     * no list is set or nothing matches, and each MetaRap must have a non-null id.
     */
    private MetaRap getMetaRapById(String id) {
        if (mMetaRaps != null) {
            for (MetaRap metaRap : mMetaRaps) {
                if (metaRap.getId().equals(id)) {
                    return metaRap;
                }
            }
        }
        return null;
    }

    public List<Rap> getMediaItems() {
        return rapsList;
    }

    public void setMediaItems(List<Rap> mediaItems) {
        rapsList = mediaItems;
        notifyDataSetChanged();
    }

    /**
     * Forwards the playing rap's id to setPlayingRapId, which only logs it.
     */
    public void onEvent(PlayRapEvent event) {
        setPlayingRapId(event.getId());
    }

    public boolean isShowFollow() {
        return showFollow;
    }

    public void setShowFollow(boolean showFollow) {
        this.showFollow = showFollow;
    }

    public int findItemInListByRapId(String rapId) {
        return 0;
    }

    /**
     * Turns an upload status code into text: 2 gives "Queued.", 3 gives "Uploading..." and 5 gives
     * "Failed."; any other code gives an empty string.
     */
    public String getPrettyStatus(int status) {
        if (status == 2)
            return "Queued.";
        else if (status == 3)
            return "Uploading...";
        else if (status == 5)
            return "Failed.";
        return "";
    }


    /**
     * Host callbacks for row taps; the positions passed are adapter positions at the moment of the
     * tap.
     */
    public interface IFeedFeaturedRecyclerAdapter {
        void likeMethod(LikeRapEvent likeRapEvent, View view);

        void onMediaItemClick(Rap rap, int position);

        void mediaRapRevisedClick(View view, Rap rap, int Position);

        void itemClick(int index, String owner, Rap rap, View v, int position, int bottomNavbarVisibility);
    }

    /**
     * Holder for a rap card. The listeners set in its constructor rely on the bound view fields
     * being non-null once super returns.
     */
    public class RecyclerViewHolders extends BaseViewHolder {
        @BindView(R.id.iv_rap_image)
        ImageView iv_rap_image;
        @BindView(R.id.tv_rapname)
        TextView tvRapname;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.iv_user_verified)
        ImageView iv_user_verified;
        @BindView(R.id.tv_likes_count)
        TextView tvLikesCount;
        @BindView(R.id.rapview_more_button)
        ImageView rapview_more_button;

        @OnClick(R.id.iv_rap_image)
        public void setRapBeatImage() {
            // getAdapterPosition returns -1 (NO_POSITION) while the holder is detached from a row,
            // for example during a removal animation, so such taps are dropped.
            int position = getAdapterPosition();
            if (position == -1)
                return;
            Rap rap = rapsList.get(position);
            iv_rap_image.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            iAdapterClickListener.onMediaItemClick(rapsList.get(position), position);
            try {
                // Adds 1 to the tracks_played user property in Amplitude; any exception is printed
                // and does not undo the tap already reported.
                Identify identify = new Identify().add("tracks_played", 1);
                Amplitude.getInstance().identify(identify);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


        private RecyclerViewHolders(View view) {
            super(view);

            // Sends the more button itself, the rap and its position to the host, after the same
            // -1 position check as the image tap.
            rapview_more_button.setOnClickListener((v) -> {
                int position = getAdapterPosition();
                if (position == -1)
                    return;
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                iAdapterClickListener.mediaRapRevisedClick(rapview_more_button, rapsList.get(position), position);
            });

            // A tap only expands a two-line title to unlimited lines; titles with any other line
            // limit are left unchanged, and nothing here collapses them again.
            tvRapname.setOnClickListener((v) -> {
                if (tvRapname.getMaxLines() == 2) {
                    tvRapname.setMaxLines(Integer.MAX_VALUE);
                }
            });

        }

        /**
         * Null entries are skipped because they mark the find-friends card rather than a rap.
         */
        private void openCommentsScreen(View view) {
            int position = getAdapterPosition();
            if (position == -1)
                return;
            Rap rap = rapsList.get(position);
            if (rap != null) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                iAdapterClickListener.itemClick(123, rap.get_id(), rap, view, position, 0);
            }
        }

        @Override
        public void bind(int position) {

            Rap rap = rapsList.get(position);
            String name = "";
            // Titles containing @ or # get spans built word by word; other titles go through
            // Utils.changeStringColors and are parsed as HTML. A null rap or null name shows
            // "Untitled".
            if (rap != null && rap.getName() != null) {
                if (rap.getName().contains("@") || rap.getName().contains("#")) {
                    tagsList.clear();
                    name = rap.getName();
                    Spannable spannable = new SpannableString(rap.getName());
                    // Words are split on single spaces and each span starts at indexOf, the first
                    // occurrence, so repeated tags all style the first copy: in "hi @ann and @ann"
                    // both spans cover 3 to 7.
                    String[] ss = rap.getName().split(" ");
                    for (String username : ss) {
                        if (username.startsWith("@")) {
                            tagCheck(spannable, rap.getName().indexOf(username), rap.getName().indexOf(username) + username.length(), username);
                        } else if (username.startsWith("#")) {
                            // Only # words are collected in tagsList, although @ words are styled
                            // the same way.
                            tagsList.add(username);
                            tagCheck(spannable, rap.getName().indexOf(username), rap.getName().indexOf(username) + username.length(), username);
                        }
                    }
                    tvRapname.setText(spannable);
                } else {
                    name = Utils.changeStringColors(rap.getName());
                    tvRapname.setText(HtmlCompat.fromHtml(name, HtmlCompat.FROM_HTML_MODE_LEGACY));
                }
            } else {
                name = "Untitled";
                tvRapname.setText(HtmlCompat.fromHtml(name, HtmlCompat.FROM_HTML_MODE_LEGACY));
            }

            // Gold colour for the signed-in user's own rap when that user is a gold subscriber.
            // The featuring and owner blocks below may set the colour again.
            if (rap != null && rap.getOwner() != null && userObject != null && !TextUtils.isEmpty(rap.getOwner().getUsername())) {
                if (rap.getOwner().getUsername().equalsIgnoreCase(userObject.getUsername())) {
                    if (userObject.isGoldSubscriber()) {
                        tvUsername.setTextColor(ContextCompat.getColor(mActivity, R.color.colorFFE367));
                    }
                }
            }

            // Exactly two featuring entries mark a collaboration, and the verified badge is
            // hidden. If the two ids differ, the first featured user's name and colour are used;
            // otherwise the owner's are used.
            if (rap != null && rap.getFeaturing() != null && rap.getFeaturing().size() == 2) {
                iv_user_verified.setVisibility(View.GONE);
                if (!TextUtils.equals(rap.getFeaturing().get(0).get_id(), rap.getFeaturing().get(1).get_id())) {
                    if (rap.getFeaturing().get(0) != null && rap.getFeaturing().get(0).getUsername() != null) {
                        tvUsername.setText(rap.getFeaturing().get(0).getUsername().trim());
                        if (rap.getFeaturing().get(0).isGoldSubscriber()) {
                            tvUsername.setTextColor(ContextCompat.getColor(mActivity, R.color.colorFFE367));
                        } else {
                            tvUsername.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                        }
                        if (userObject != null && rap.getFeaturing().get(0) != null) {
                            if (rap.getFeaturing().get(0).getUsername().equalsIgnoreCase(userObject.getUsername())) {
                                if (userObject.isGoldSubscriber()) {
                                    tvUsername.setTextColor(ContextCompat.getColor(mActivity, R.color.colorFFE367));
                                }
                            }
                        }
                    }
                    // When the second featured user is pending, the title becomes the parsed name
                    // plus " (pending)". Joining it with a String keeps only plain text, so any
                    // spans or HTML styling are dropped.
                    if (rap.getFeaturing().get(1).getStatus().equalsIgnoreCase("pending")) {
                        tvRapname.setText(HtmlCompat.fromHtml(name, HtmlCompat.FROM_HTML_MODE_LEGACY) + " (pending)");
                    }
                } else {
                    tvUsername.setText(rap.getOwner() != null && rap.getOwner().getUsername() != null ? rap.getOwner().getUsername().trim() : "");
                    if (rap.getOwner() != null) {
                        if (rap.getFeaturing().get(1).getStatus().equalsIgnoreCase("pending")) {
                            tvRapname.setText(HtmlCompat.fromHtml(name, HtmlCompat.FROM_HTML_MODE_LEGACY) + " (pending)");
                        }
                    }
                    if (rap != null && rap.getOwner() != null && rap.getOwner().isGoldSubscriber()) {
                        tvUsername.setTextColor(ContextCompat.getColor(mActivity, R.color.colorFFE367));
                    } else {
                        tvUsername.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                    }
                }
            } else {
                // Without a collaboration the owner's name and colour are used. The verified badge
                // changes only when getVerifiedArtist is non-null; otherwise it keeps the
                // visibility left by this holder's previous bind.
                if (rap != null && rap.getOwner() != null && rap.getOwner().getUsername() != null) {
                    tvUsername.setText(rap.getOwner().getUsername().trim());
                }

                if (rap != null && rap.getOwner() != null && rap.getOwner().isGoldSubscriber()) {
                    tvUsername.setTextColor(ContextCompat.getColor(mActivity, R.color.colorFFE367));
                } else {
                    tvUsername.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                }
                if (rap != null && rap.getOwner() != null && rap.getOwner().getVerifiedArtist() != null) {
                    if (rap.getOwner().getVerifiedArtist()) {
                        iv_user_verified.setVisibility(View.VISIBLE);
                    } else {
                        iv_user_verified.setVisibility(View.GONE);
                    }
                }
            }

            // Runs last, so whenever the owner has a username the row shows the owner, replacing
            // any featured name set above.
            if (rap != null && rap.getOwner() != null && rap.getOwner().getUsername() != null) {
                tvUsername.setText(rap.getOwner().getUsername().trim());
            }

            // Builds the stats line, singular only for exactly 1: 1 play and 3 likes gives "• " +
            // format(1) + " play •" then " " + format(3) + " likes ". The likes part is left out
            // when getLikes() is null.
            StringBuilder stringBuilder = new StringBuilder();
            if (rap != null && rap.getPlays() == 1)
                stringBuilder.append("\u2022 " + NumberShortener.format(rap.getPlays()) + " play " + "\u2022");
            else if (rap != null)
                stringBuilder.append("\u2022 " + NumberShortener.format(rap.getPlays()) + " plays " + "\u2022");

            if (rap != null && rap.getLikes() != null && rap.getLikes() == 1)
                stringBuilder.append(" " + NumberShortener.format(rap.getLikes()) + " like ");
            else if (rap != null && rap.getLikes() != null)
                stringBuilder.append(" " + NumberShortener.format(rap.getLikes()) + " likes ");


            tvLikesCount.setText(stringBuilder);

            // With no image, the recycled view keeps whatever image it showed before.
            if (rap != null && rap.getImage() != null) {
                loadRapPhoto(iv_rap_image, rap.getImage());
            }

        }

        /**
         * Colours the range from startIndex to endIndex white, applies a style and adds a
         * clickable span drawn without an underline whose tap does nothing. Any exception is
         * printed, and spans already set stay in place.
         */
        private void tagCheck(Spannable spannable, int startIndex, int endIndex, String username) {
            try {
                spannable.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.white)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                Typeface typeface = ResourcesCompat.getFont(mActivity, R.font.graphikregular);
                // StyleSpan takes only the typeface's style flags, such as bold or italic, not the
                // font face itself.
                spannable.setSpan(new StyleSpan(typeface.getStyle()), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {

                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);

                    }

                    @Override
                    public void onClick(View textView) {


                    }
                };

                spannable.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_COMPOSING);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Always prefixes the image base URL, unlike loadPhoto, and shows the placeholder drawable
         * while loading.
         */
        private void loadRapPhoto(ImageView mRapImage, String url) {
            if (url != null) {
                RequestOptions rapoptions = new RequestOptions()
                        .placeholder(R.drawable.ic_rc_logo_placeholder);
                Glide.with(mActivity).load(Constant.IMAGE_BASE_URL + url).apply(rapoptions).into(mRapImage);
            }
        }
    }

    /**
     * Holder for the find-friends card, the row created for null entries in rapsList.
     */
    public class FindFriendViewHolder extends BaseViewHolder {

        @BindView(R.id.btn_findfriends)
        Button btnFindFriends;

        FindFriendViewHolder(View view) {
            super(view);
            btnFindFriends.setOnClickListener((v) -> {
                int position = getAdapterPosition();
                if (position == -1)
                    return;
                // Removes the card's own null entry so the list and rows stay aligned, then stores
                // pref_is_find_friend as "true" and opens FindFriendsActivity.
                rapsList.remove(position);
                notifyItemRemoved(position);
                Utils.savePreferences("pref_is_find_friend", "true", mActivity);
                Intent intent = new Intent(mActivity, FindFriendsActivity.class);
                mActivity.startActivity(intent);
            });
        }
    }
}
