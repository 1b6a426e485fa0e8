/*
 * Feeds a paginated RecyclerView of rap entries for a challenge screen. Each entry is a
 * MediaBrowserCompat.MediaItem whose media id is resolved to a Rap through the MusicProvider. A
 * null entry in mMediaItems is drawn as a find-friends card instead of a rap row, and
 * getPaginatedItemViewType picks the holder on that basis. Callers fill, replace or trim the list
 * through the add, set and remove methods, which send RecyclerView change notifications, all
 * except clearMediaItems. Row taps play nothing here: they hand the item and its position to the
 * IFeedFeaturedRecyclerAdapter listener passed to the constructor.
 */
package me.dorvira.dorvira.views.main.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.media.MediaBrowserCompat;
import android.text.Spannable;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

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
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.media.util.MediaIDHelper;
import me.dorvira.dorvira.rest.objects.HashTag;
import me.dorvira.dorvira.rest.objects.MetaRap;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.RapUtilsKt;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.paging.PaginatedRecyclerViewAdapter;
import me.dorvira.dorvira.views.main.activities.FindFriendsActivity;

public class ChallengeNewAdapter extends PaginatedRecyclerViewAdapter {

	public static final String TAG = ChallengeNewAdapter.class.getSimpleName();
	private static final int TYPE_RAP = 0;
	private static final int TYPE_FIND_FRIENDS = 1;

	/**
	 * Shared by every rap holder. addHashTags refills it for the row bound most recently, so it
	 * holds the tags of one row at a time.
	 */
	List<String> tagsList = new ArrayList<>();
	/**
	 * Copied onto each HashTag of a rap every time that rap's row is bound.
	 */
	boolean isGoldContest = false;

	private int currentPosition = 0;

	/**
	 * One rotation shared by the adapter, set up in the constructor to turn 0 to 359 degrees
	 * around the view's centre (pivot 0.5 of width and height), every 3000 ms, repeating forever
	 * at constant speed.
	 */
	private RotateAnimation rAnim = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	private boolean showFollow = true;

	private long mLastClickTime = 0;
	private String source;

	private IFeedFeaturedRecyclerAdapter iAdapterClickListener;

	private List<MediaBrowserCompat.MediaItem> mMediaItems = new ArrayList<>();
	private List<MetaRap> mMetaRaps;
	protected UserObject userObject;

	private final MusicProvider mMusicProvider;
	private Activity mActivity;

	/**
	 * Implemented by the hosting screen. Rap rows call onMediaItemClick for taps on the cover or
	 * the row body, and mediaRapRevisedClick for the more button.
	 */
	public interface IFeedFeaturedRecyclerAdapter {
		void onMediaItemClick(MediaBrowserCompat.MediaItem rapMediaItem, int position);

		void mediaRapRevisedClick(View view, MediaBrowserCompat.MediaItem rapMediaItem, int position);

		void itemClick(int position, String source, Rap rap, View view, int height, int width);

		void likeMethod(LikeRapEvent likeRapEvent, View view);

		boolean isMediaItemPlaying(MediaBrowserCompat.MediaItem mediaItem);

		int getMediaControllerState();

	}

	/**
	 * Maps upload status codes to labels: 3 gives "Uploading...", 2 gives "Queued." and 5 gives
	 * "Failed.". Any other code, for example 0, gives an empty string.
	 */
	public String getPrettyStatus(int status) {

		switch (status) {
			case 3:
				return "Uploading...";
			case 2:
				return "Queued.";
			case 5:
				return "Failed.";
			default:
				return "";
		}
	}

	/**
	 * The saved user is loaded once here. Every bind then compares it with the rap's owner and
	 * featured users to decide on gold name colouring.
	 */
	public ChallengeNewAdapter(Activity activity, MusicProvider musicProvider, IFeedFeaturedRecyclerAdapter feedRecyclerAdapter, String source, boolean isGoldContest) {
		super(activity, R.string.loading_raps, R.string.error_loading_raps_title, R.string.error_loading_raps_body);
		mActivity = activity;
		mMusicProvider = musicProvider;
		iAdapterClickListener = feedRecyclerAdapter;
		this.source = source;
		rAnim.setDuration(3000);
		rAnim.setRepeatCount(Animation.INFINITE);
		rAnim.setInterpolator(new LinearInterpolator());
		userObject = Utils.loadUserObjectData(activity);
		this.isGoldContest = isGoldContest;
	}


	@Override
	public int getPaginatedItemCount() {
		return mMediaItems.size();
	}

	@Override
	public int getPaginatedItemViewType(int position) {
		// A null slot marks the find-friends card. For example, with [item, null, item], position
		// 1 gets TYPE_FIND_FRIENDS and positions 0 and 2 get TYPE_RAP.
		return mMediaItems.get(position) == null ? TYPE_FIND_FRIENDS : TYPE_RAP;
	}

	@Override
	public BaseViewHolder onCreatePaginatedItemViewHolder(ViewGroup parent, int viewType) {

		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// Any view type other than TYPE_RAP inflates the find-friends layout.
		if (viewType == TYPE_RAP) {
			return new RecyclerViewHolders(inflater
					.inflate(R.layout.item_challenge_detail, parent, false));
		} else {
			return new FindFriendViewHolder(inflater
					.inflate(R.layout.layout_feed_findfriend, parent, false));
		}

	}

	private void setPlayingRapId(String rapid) {
		Log.d(TAG, rapid);
	}


	/**
	 * Writes newPos as the comment count of the rap at position at, then rebinds only that row. An
	 * at of -1 or one past the list end is ignored, as is a slot with no resolvable Rap, such as
	 * the null find-friends slot.
	 */
	public void notifyList(int at, int newPos) {
		if (at == -1 || at >= mMediaItems.size()) {
			return;
		}
		if (getRap(at) != null) {
			getRap(at).setCommentCount(newPos);
			notifyItemChanged(at);
		}
	}


	public class RecyclerViewHolders extends BaseViewHolder {
		@BindView(R.id.iv_rap_image)
		ImageView iv_rap_image;
		@BindView(R.id.tv_likes_count)
		TextView tvLikesCount;
		@BindView(R.id.tv_rapname)
		TextView tvRapname;
		@BindView(R.id.iv_user_verified)
		ImageView iv_user_verified;
		@BindView(R.id.tv_username)
		TextView tvUsername;
		@BindView(R.id.cl_main)
		ConstraintLayout clMain;
		@BindView(R.id.rapview_more_button)
		ImageView rapview_more_button;

		private RecyclerViewHolders(View itemView) {
			super(itemView);
		}

		@OnClick(R.id.iv_rap_image)
		public void setRapBeatImage() {
			// The position is read at tap time, and taps on a row that is being removed
			// (NO_POSITION) are dropped.
			int pos = getAdapterPosition();
			if (pos == RecyclerView.NO_POSITION) return;
			getRap(pos);
			iv_rap_image.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
			iAdapterClickListener.onMediaItemClick(mMediaItems.get(pos), pos);
			// Adds one to the user's tracks_played property in Amplitude. A failure here is only
			// printed, after the item has already gone to the listener.
			try {
				Identify identify = new Identify().add("tracks_played", 1);
				Amplitude.getInstance().identify(identify);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * Refills the shared tagsList with the names from the given list, but only when the rap's
		 * own tag list is non-empty. A null rap, or one with no tags, leaves tagsList empty.
		 */
		private void addHashTags(Rap rap, ArrayList<HashTag> taggedUserObjectArrayList) {
			if (rap != null && rap.getTags() != null && !rap.getTags().isEmpty()) {
				tagsList.clear();
				for (int i = 0; i < taggedUserObjectArrayList.size(); i++) {
					HashTag tagObj = taggedUserObjectArrayList.get(i);

					String displayValue;
					displayValue = tagObj.getName();
					tagsList.add(displayValue);
				}
			} else {
				tagsList.clear();
			}
		}


		/**
		 * Fills one rap row from the Rap resolved for its position. Every read is guarded by rap
		 * != null, so a slot with no known Rap still binds. A null rap or a null name shows
		 * "Untitled".
		 */
		public void bind(final int position) {

			final Rap rap = getRap(position);
			final MediaBrowserCompat.MediaItem mediaItem = mMediaItems.get(position);
			String rapName = "";
			if (rap != null && rap.getName() != null)
				rapName = rap.getName();
			else
				rapName = "Untitled";
			tvRapname.setText(rapName);

			// Builds a new tag list holding the same HashTag objects, each stamped in place with
			// this adapter's gold flag, and sets it back on the rap.
			if (rap != null && rap.getTags() != null) {
				ArrayList<HashTag> beforeChange = rap.getTags();
				ArrayList<HashTag> tagsTemp = new ArrayList<>();
				for (int i = 0; i < beforeChange.size(); i++) {
					HashTag tagObj = beforeChange.get(i);
					tagObj.setGoldContest(isGoldContest);
					tagsTemp.add(tagObj);
				}
				rap.setTags(tagsTemp);
			}
			addHashTags(rap, Utils.checkTaggedUser(rap));


			// Reads getAdapterPosition at click time, as setRapBeatImage does, so rows moved since
			// this bind still play their own item.
			clMain.setOnClickListener(view -> {
				int pos = getAdapterPosition();
				if (pos == RecyclerView.NO_POSITION) return;
				iAdapterClickListener.onMediaItemClick(mMediaItems.get(pos), pos);
			});



			if(rap != null && rap.getOwner() != null){
				// Gives the viewer's own rap a gold name when the viewer is a gold subscriber. The
				// featuring branches below may set the colour again.
				if (userObject != null && !TextUtils.isEmpty(rap.getOwner().getUsername()) && rap.getOwner().getUsername().equalsIgnoreCase(userObject.getUsername()) && userObject.isGoldSubscriber()) {
					tvUsername.setTextColor(ContextCompat.getColor(mActivity, R.color.colorFFE367));
				}
			}


			rapview_more_button.setOnClickListener(view -> {
				int pos = getAdapterPosition();
				if (pos == RecyclerView.NO_POSITION) return;
				view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				// The more button itself is passed as the anchor view, along with the item at the
				// tap-time position.
				iAdapterClickListener.mediaRapRevisedClick(rapview_more_button, mMediaItems.get(pos), pos);
			});

			// Only a featuring list of exactly two entries takes this path. Different ids show the
			// first entry's name. Equal ids show the owner's name, and mark the title pending when
			// the second entry's status is pending. The verified badge is hidden in both cases.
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

						// A gold-subscribing viewer who is the first featured user overrides the
						// white colour set just above.
						if (userObject != null && rap.getFeaturing().get(0) != null && rap.getFeaturing().get(0).getUsername().equalsIgnoreCase(userObject.getUsername()) && userObject.isGoldSubscriber()) {
							tvUsername.setTextColor(ContextCompat.getColor(mActivity, R.color.colorFFE367));
						}
					}
				} else {
					if (rap.getOwner() != null && rap.getOwner().getUsername() != null) {
						tvUsername.setText(rap.getOwner().getUsername().trim());
					} else {
						tvUsername.setText("");
					}

					if (rap.getFeaturing().get(1).getStatus().equalsIgnoreCase("pending")) {
						// fromHtml turns markup in the name into text, and joining it to a String
						// keeps only the plain characters. For example, a name "Beat" shows as
						// "Beat (pending)".
						tvRapname.setText(HtmlCompat.fromHtml(rapName, HtmlCompat.FROM_HTML_MODE_LEGACY) + " (pending)");
					}
					if (rap != null && rap.getOwner() != null && rap.getOwner().isGoldSubscriber()) {
						tvUsername.setTextColor(ContextCompat.getColor(mActivity, R.color.colorFFE367));
					} else {
						tvUsername.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
					}

				}
			} else {
				if (rap != null && rap.getOwner() != null && rap.getOwner().getUsername() != null) {
					tvUsername.setText(rap.getOwner().getUsername().trim());
				}
				// if user is gold member then we need to show his name colour in gold
				if (rap != null && rap.getOwner() != null && rap.getOwner().isGoldSubscriber()) {
					tvUsername.setTextColor(ContextCompat.getColor(mActivity, R.color.colorFFE367));
				} else {
					tvUsername.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
				}
				// When the flag is null the badge is hidden, as for an unverified owner.
				if (rap != null && rap.getOwner() != null && rap.getOwner().getVerifiedArtist() != null) {
					if (rap.getOwner().getVerifiedArtist()) {
						iv_user_verified.setVisibility(View.VISIBLE);
					} else {
						iv_user_verified.setVisibility(View.GONE);
					}
				} else {
					iv_user_verified.setVisibility(View.GONE);
				}

			}
			if (rap != null && rap.getOwner() != null && rap.getOwner().getUsername() != null) {
				tvUsername.setText(rap.getOwner().getUsername().trim());
			}

			if (rap != null) {
				// Builds "• plays • likes", with each count turned into display text by the
				// RapUtilsKt helpers.
				tvLikesCount.setText(String.format("\u2022 %s \u2022 %s", RapUtilsKt.getRapPlayText(mActivity, rap.getPlays()), RapUtilsKt.getRapLikeText(mActivity, rap.getLikes())));
			}

			if (rap != null && rap.getImage() != null) {
				loadRapPhoto(iv_rap_image, rap.getImage());
			}

		}

		private void tagCheck(Spannable spannable, int start, int end, String username) {
			try {
				ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(mActivity.getResources()
						.getColor(R.color.white));
				spannable.setSpan(foregroundSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				Typeface tf = ResourcesCompat.getFont(mActivity, R.font.graphikregular);
				StyleSpan style = new StyleSpan(tf.getStyle());
				spannable.setSpan(style, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				spannable.setSpan(new ClickableSpan() {
					@Override
					public void onClick(View widget) {

					}

					@Override
					public void updateDrawState(TextPaint ds) {
						super.updateDrawState(ds);
						ds.setUnderlineText(false);
					}
				}, start, end, Spannable.SPAN_COMPOSING);


			} catch (Exception e) {
				e.printStackTrace();
			}


		}

		private void loadRapPhoto(final ImageView mRapImage, final String imageURL) {
			// Image paths are joined to Constant.IMAGE_BASE_URL. Glide shows the logo placeholder
			// until the load finishes and binds the request to the activity's lifecycle.
			if (imageURL != null) {
				RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_rc_logo_placeholder);
				Glide.with(mActivity).load(Constant.IMAGE_BASE_URL + imageURL).apply(options).into(mRapImage);
			}
		}

		private int getMediaItemState(MediaBrowserCompat.MediaItem mediaItem) {
			int stateIcon = 0;
			if (mediaItem.isPlayable()) {
				stateIcon = 1;
				if (iAdapterClickListener.isMediaItemPlaying(mediaItem)) {
					stateIcon = iAdapterClickListener.getMediaControllerState();
				}
			}
			return stateIcon;
		}


	}

	private void loadPhoto(final CircleImageView mRapImage, final String imageURL) {
		String prependedImageURL = "";
		// Prefixes the base URL only when the string does not already contain it. For example,
		// "a.jpg" becomes IMAGE_BASE_URL + "a.jpg", while a full URL is used as given.
		if (!imageURL.contains(Constant.IMAGE_BASE_URL)) {
			prependedImageURL = Constant.IMAGE_BASE_URL.concat(imageURL);
		} else {
			prependedImageURL = imageURL;
		}

		RequestOptions options = new RequestOptions().placeholder(R.drawable.user_profile_temp);
		Glide.with(mActivity)
				.load(prependedImageURL)
				.apply(options)
				.into(mRapImage);
	}


	/**
	 * Sends no change notification, so the RecyclerView keeps showing the old rows until some
	 * later notify call.
	 */
	public void clearMediaItems() {
		mMediaItems.clear();
	}

	public void addItemInList(MediaBrowserCompat.MediaItem newItem) {
		mMediaItems.add(newItem);
		// Appends at the end and announces only that one new row.
		notifyItemInserted(mMediaItems.size() - 1);
	}

	public void addItem(MediaBrowserCompat.MediaItem newItem) {
		// Prepends, so every existing position shifts by one; a full refresh is sent instead of a
		// single insert.
		mMediaItems.add(0, newItem);
		notifyDataSetChanged();
	}

	/**
	 * Returns the live list, not a copy, so edits made through it send no notifications.
	 */
	public List<MediaBrowserCompat.MediaItem> getNoOfMediaItems() {
		return mMediaItems;
	}

	public void addMediaItems(List<MediaBrowserCompat.MediaItem> mediaItems) {
		// The start is taken before addAll. For example, 10 items plus 5 new ones notifies
		// positions 10 to 14.
		int start = mMediaItems.size();
		mMediaItems.addAll(mediaItems);
		notifyItemRangeInserted(start, mediaItems.size());
	}

	public void setRapSearchResults(ArrayList<MediaBrowserCompat.MediaItem> rapSearchResults) {
		// Replaces the contents of the existing list object rather than adopting the caller's
		// list.
		mMediaItems.clear();
		mMediaItems.addAll(rapSearchResults);
		this.currentPosition = 1;
		notifyDataSetChanged();

	}

	public class FindFriendViewHolder extends BaseViewHolder {

		@BindView(R.id.btn_findfriends)
		Button btnFindFriends;

		FindFriendViewHolder(View itemView) {
			super(itemView);
			// Removes the card's null slot at the tap-time position and records
			// pref_is_find_friend as "true" in preferences. It then opens FindFriendsActivity.
			btnFindFriends.setOnClickListener(v -> {
				int pos = getAdapterPosition();
				if (pos == RecyclerView.NO_POSITION) return;
				mMediaItems.remove(pos);
				notifyItemRemoved(pos);

				Utils.savePreferences("pref_is_find_friend", "true", mActivity);
				Intent in = new Intent(mActivity, FindFriendsActivity.class);
				mActivity.startActivity(in);
			});
		}
	}


	public List<MetaRap> getMetaRaps() {
		return mMetaRaps;
	}

	public void setMetaRaps(List<MetaRap> metaRaps) {
		mMetaRaps = metaRaps;
		notifyDataSetChanged();
	}


	@SuppressWarnings("unused")
	private MetaRap getMetaRapById(String rapId) {
		if (mMetaRaps != null) {
			for (MetaRap metaRap : mMetaRaps) {
				if (metaRap.getId().equals(rapId)) {
					return metaRap;
				}
			}
		}
		return null;
	}


	public List<MediaBrowserCompat.MediaItem> getMediaItems() {
		return mMediaItems;
	}

	public void setMediaItems(List<MediaBrowserCompat.MediaItem> mediaItems) {
		// Adopts the caller's list object itself, so later add and remove calls change that same
		// list.
		this.mMediaItems = mediaItems;
		notifyDataSetChanged();
	}

	public void onEvent(PlayRapEvent event) {
		setPlayingRapId(event.getId());
	}


	/**
	 * Extracts the music id from the slot's media id and looks the Rap up in the MusicProvider.
	 * Returns null for an empty list, an index at or past the end, or the null find-friends slot.
	 */
	public Rap getRap(int index) {
		if (mMediaItems != null && mMediaItems.size() != 0 && index < mMediaItems.size()) {
			final MediaBrowserCompat.MediaItem mediaItem = mMediaItems.get(index);
			if (mediaItem != null) {
				return mMusicProvider.getRapByRapId(MediaIDHelper.extractMusicIDFromMediaID(mediaItem.getMediaId()));
			}
		}
		return null;
	}

	public boolean isShowFollow() {
		return showFollow;
	}

	public void setShowFollow(boolean hideFollow) {
		showFollow = hideFollow;
	}

	public int findItemInListByRapId(String rapid) {
		return 0;
	}


	public void removeItem(int pos) {
		// When only one item remains, it is removed whatever pos is, and the whole list is
		// refreshed.
		if (mMediaItems.size() == 1) {
			mMediaItems.remove(0);
			notifyDataSetChanged();
		} else if (pos >= 0 && pos < mMediaItems.size()) {
			mMediaItems.remove(pos);
			notifyItemRemoved(pos);
			// Rebinds the rows after the removed one so their positions stay current. For example,
			// with 5 items and pos 2, the item is dropped and rows from 2 to the end of
			// getItemCount are marked changed.
			notifyItemRangeChanged(pos, getItemCount() - pos);
		}

	}
}
