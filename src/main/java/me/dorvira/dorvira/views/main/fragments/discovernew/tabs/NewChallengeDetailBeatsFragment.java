package me.dorvira.dorvira.views.main.fragments.discovernew.tabs;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;

import de.greenrobot.event.EventBus;

import java.util.List;

import me.dorvira.dorvira.events.beats.JoinChallengeBeatInfoEvent;

/**
 * The contest screen's beats tab. It lists the challenge's beats like ChallengeDetailsBeatsFragment,
 * under its own media id, and after each loaded page reports the beat count and first beat.
 */
public class NewChallengeDetailBeatsFragment extends ChallengeDetailsBeatsFragment {

    // Hands each page to the list first, then reports what the list holds. Results without both
    // paging keys leave the list unchanged and report nothing.
    private final MediaBrowserCompat.SubscriptionCallback mBeatsCallback = new MediaBrowserCompat.SubscriptionCallback() {
        @Override
        public void onChildrenLoaded(String parentId,
                                     List<MediaBrowserCompat.MediaItem> children, Bundle options) {
            mSubscriptionCallback.onChildrenLoaded(parentId, children, options);
            try {
                if (children != null && options.containsKey("page_number") && options.containsKey("page_size")) {
                    // The contest screen's record entry downloads the beat when the challenge has
                    // exactly one, and asks to pick one from this tab when it has more.
                    int beatsCount = mFeaturedAdapter.mMediaItems.size();
                    EventBus.getDefault().post(new JoinChallengeBeatInfoEvent(beatsCount, beatsCount > 0 ? mFeaturedAdapter.getItem(0) : null));
                }
            } catch (Throwable t) {
            }
        }
    };

    /**
     * Creates the fragment with the endpoint the beats are loaded from and the name of the contest.
     *
     * @param mediaId       endpoint used to load the beats
     * @param challengeName name of the contest
     * @return NewChallengeDetailBeatsFragment instance
     */
    public static NewChallengeDetailBeatsFragment newInstance(String mediaId, String challengeName) {
        NewChallengeDetailBeatsFragment fragment = new NewChallengeDetailBeatsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MEDIA_ID, mediaId);
        args.putString(CONTESTNAME, challengeName);
        fragment.setArguments(args);
        return fragment;
    }

    // Same request as the sibling's, subscribed with the callback above.
    @Override
    protected void onMediaControllerConnected() {
        if (isDetached()) {
            return;
        }
        String mediaId = getMediaId();
        updateTitle();
        Bundle bundle = new Bundle();
        bundle.putInt("page_number", skip);
        bundle.putInt("page_size", limit);

        if (endpoint != null && !endpoint.isEmpty()) {
            bundle.putString("dynamic_url", endpoint);
        }
        if (userObject != null)
            bundle.putString("user_id", userObject.getId());

        mMediaFragmentListener.getMediaBrowser().unsubscribe(mediaId);
        mMediaFragmentListener.getMediaBrowser().subscribe(mediaId, bundle, mBeatsCallback);

        MediaControllerCompat controller = mMediaFragmentListener.getMediaControllerCompat();
        if (controller != null) {
            controller.registerCallback(mMediaControllerCallback);
        }
    }

    @Override
    protected String getMediaId() {
        return getArguments() != null ? "_DYNAMIC_CHALLENGE_BEATS__" : super.getMediaId();
    }
}
