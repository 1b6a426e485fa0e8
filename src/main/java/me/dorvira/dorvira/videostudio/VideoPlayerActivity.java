/*
 * Plays one rap as a streamed video page. onCreate reads the Rap passed in the intent, builds an
 * ExoPlayer that streams the rap's media from the rap base URL and starts it immediately, then
 * fills in the title, counts, owner photo, verified badge, beat artwork and like icon from that
 * Rap. Tapping the like view sends a like or unlike request through the injected NetworkService,
 * and only a successful reply updates mRap, the count and the icon. Tapping comments opens
 * CommentsActivity for the same rap. The player created in onCreate is stopped on back and
 * released in onDestroy, so both callbacks rely on onCreate having run.
 */
package me.dorvira.dorvira.videostudio;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;
import me.dorvira.dorvira.network.NetworkService;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.requests.LikeRapRequest;
import me.dorvira.dorvira.rest.responses.LikeRapResponse;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.BaseActivity;
import me.dorvira.dorvira.views.main.activities.CommentsActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoPlayerActivity extends BaseActivity {
    @BindView(R.id.group_rap_usercircle)
    CircleImageView groupRapUserCircle;
    @BindView(R.id.img_playback)
    PlaybackToggleButton img_playback;
    @BindView(R.id.iv_rap_img)
    ImageView iv_rap_img;
    @BindView(R.id.iv_user_verified)
    ImageView iv_user_verified;
    @BindView(R.id.likeButtonTarget)
    TextView likeButtonTarget;
    @BindView(R.id.grouprap_username)
    TextView mGroupUsername;
    @BindView(R.id.rapview_custom_circle)
    CircleImageView mArtist;
    @BindView(R.id.rapview_likes_count_rv)
    TextView mRapLikes;
    @BindView(R.id.rapview_name)
    TextView mRapName;
    @BindView(R.id.rapview_username)
    TextView mRapUsername;
    @BindView(R.id.rapview_comments_button)
    TextView rapview_comments_button;
    @BindView(R.id.rapview_more_button)
    ImageView rapview_more_button;
    @BindView(R.id.rapview_share_button)
    TextView rapview_share_button;
    @BindView(R.id.follow_status)
    TextView follow_status;
    @BindView(R.id.follow_layout)
    RecyclerView follow_layout;
    @BindView(R.id.beat_art)
    CircleImageView beat_art;
    @BindView(R.id.beat_loader)
    ProgressBar beat_loader;
    @BindView(R.id.rap_loader)
    ProgressBar rap_loader;

    /**
     * Rap shown on this screen, read from the "rap" extra in onCreate. The like callback changes
     * it, so the next toggle sends the opposite of the last confirmed state.
     */
    private Rap mRap;
    @Inject
    NetworkService mNetworkService;

    /**
     * Created and prepared in onCreate, and owned by this activity until it is released in
     * onDestroy.
     */
    private SimpleExoPlayer player;
    @BindView(R.id.player_view)
    PlayerView playerView;
    @BindView(R.id.imageView2)
    ImageView imageView2;

    @OnClick(R.id.likeButtonTarget)
    public void _likeAction() {
        if (mRap == null) {
            return;
        }
        // The view stays disabled until the request's callback runs, so repeated taps cannot queue
        // several requests for the same toggle; both callbacks enable it again.
        likeButtonTarget.setEnabled(false);
        // Sends the inverse of the current liked flag: an unliked rap sends like=true.
        likeRap(mRap.get_id(), !mRap.isLiked());
    }
    /**
     * List position taken from the intent extra, or -1 when the caller left it out; it is only
     * forwarded to CommentsActivity.
     */
    private int position;

    @OnClick(R.id.rapview_comments_button)
    public void commentsButton(){
        // Hands CommentsActivity the rap id, the owner id, the beat artist (null when the rap has
        // no beat) and the name; request code 2000 tags the result that comes back to this
        // activity.
        Intent intent = new Intent(this, CommentsActivity.class);
        intent.putExtra("rapid", mRap.get_id());
        intent.putExtra("position", position);
        intent.putExtra("rapOwner", mRap.getOwner().get_id());
        intent.putExtra("artist", mRap.getBeat() != null ? mRap.getBeat().getArtist() : null);
        intent.putExtra("rapname", mRap.getName());
        startActivityForResult(intent, 2000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_cell);
        ButterKnife.bind(this);

        // The intent must carry a non-null "rap" whose owner is non-null and has a username, since
        // onCreate dereferences these without checks.
        mRap = getIntent().getParcelableExtra("rap");
        position = getIntent().getIntExtra("position", -1);


        // The media URL is the rap base URL plus the rap id, so id "42" streams RAPS_BASE_URL +
        // "42".
        Uri uri = Uri.parse(Constant.RAPS_BASE_URL + mRap.get_id());
        // ZOOM fills the view and crops whatever overflows instead of letterboxing.
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);

        DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(this);
        DefaultBandwidthMeter bandwidthMeter = builder.build();

        // The bandwidth meter is passed as the factory's transfer listener, so it sees the bytes
        // the stream loads.
        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this ,"sampleapp") ,bandwidthMeter);
        // A progressive source reads the URL as one plain media file, not as an adaptive manifest.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(defaultDataSourceFactory).createMediaSource(uri);


        player = new SimpleExoPlayer.Builder(this).build();
        // Because playWhenReady is set right after prepare, playback starts by itself once enough
        // data is buffered.
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);

        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Reacts only while playback is wanted: buffering shows the spinner, and ready
                // hides it and shows the video. While paused, the spinner is left as it was.
                if(playWhenReady && playbackState == Player.STATE_BUFFERING){
                    rap_loader.setVisibility(View.VISIBLE);
                }else if(playWhenReady && playbackState == Player.STATE_READY){
                    rap_loader.setVisibility(View.GONE);
                    playerView.setVisibility(View.VISIBLE);
                }
            }
        });

        playerView.setPlayer(player);

        // Load rap images
        loadRapPhoto(iv_rap_img, mRap.getImage());

        //Load rap images into audio player
        Glide.with(this).asBitmap().load(Constant.IMAGE_BASE_URL+mRap.getImage()).into(new CustomTarget<Bitmap>() {
            // The rap image is also loaded as a bitmap so the PlayerView can use it as default
            // artwork, which it shows when the media has none of its own.
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // stuff to do when bitmap is loaded
                playerView.setDefaultArtwork(new BitmapDrawable(getResources(), resource));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

        // Falls back to "Untitled" when the rap has no name. The text is then parsed as HTML, so
        // any markup in it renders as styling and not as tags.
        String name = "Untitled";
        if (mRap.getName() != null) {
            name = Utils.changeStringColors(mRap.getName());
        }
        mRapName.setText(HtmlCompat.fromHtml(name, HtmlCompat.FROM_HTML_MODE_LEGACY));

        // Shows the play and like counts together; the like callback rebuilds this same text after
        // it changes the count.
        mRapLikes.setText(Utils.createString(mRap.getPlays(), mRap.getLikes()));
        loadPhoto(mArtist, mRap.getOwner().getImageURL());

        mRapUsername.setText(mRap.getOwner().getUsername().trim());

        // Load beat artwork
        if(mRap.getBeat() != null) {
            // With no beat or no beat image, beat_art keeps whatever the layout gives it.
            if (mRap.getBeat().getImagefile() != null) {
                loadRapPhoto(beat_art, mRap.getBeat().getImagefile());
            }
        }
        if(mRap.getOwner() != null) {
            // getVerifiedArtist returns a Boolean, and this check avoids unboxing null; when it is
            // null the badge keeps its layout visibility.
            if (mRap.getOwner().getVerifiedArtist() != null) {
                iv_user_verified.setVisibility(mRap.getOwner().getVerifiedArtist() ? View.VISIBLE : View.GONE);
            }
        }

        // The orange fire marks a rap the user has liked, and the outline fire marks one not
        // liked.
        int likeDrawable = mRap.isLiked() ? R.drawable.fire_orange : R.drawable.like_fire;
        likeButtonTarget.setCompoundDrawablesWithIntrinsicBounds(0, likeDrawable, 0, 0);

        mRapName.setOnClickListener(v -> {
            // Expands a collapsed two-line title to full length. Later taps do nothing, because
            // the limit is no longer 2.
            if (mRapName.getMaxLines() == 2) { // If the rap name is collapsed
                mRapName.setMaxLines(Integer.MAX_VALUE); // Show it all
            }
        });


        rapview_more_button.setOnClickListener(v -> {

        });

        rapview_share_button.setOnClickListener(v -> {});

    }

    @OnClick(R.id.follow_status)
    public void follow(){}

    @OnClick(R.id.beat_art)
    public void beatArtClickListeners(){

    }

    /**
     * Posts the like or unlike for the current user asynchronously. Retrofit runs the callbacks on
     * the main thread on Android, so they can touch the views directly.
     */
    public void likeRap(final String rapID, final boolean like) {
        mNetworkService.likeRap(new LikeRapRequest(like, rapID), userObject.getUserId())
                .enqueue(new Callback<LikeRapResponse>() {
                    @Override
                    public void onResponse(Call<LikeRapResponse> call, Response<LikeRapResponse> response) {
                        likeButtonTarget.setEnabled(true);
                        // Success needs status 200 and a body. Any other reply leaves mRap and the
                        // views unchanged and shows a try-later message.
                        if (response.code() == 200 && response.body() != null && response.isSuccessful()) {
                            if (mRap != null) {

                                mRap.setLiked(like);
                                // The count is changed locally instead of being fetched again: 10
                                // likes becomes 11 after a like, or 9 after an unlike.
                                mRap.setLikes(mRap.getLikes() + (like ? 1 : -1));

                                mRapLikes.setText(Utils.createString(mRap.getPlays(), mRap.getLikes()));

                                if (like) {
                                    likeButtonTarget.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.fire_orange, 0, 0);
                                } else {
                                    likeButtonTarget.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.like_fire, 0, 0);
                                }
                            }
                        } else {
                            Utils.showSnackBar(VideoPlayerActivity.this, getString(R.string.str_try_later));
                        }
                    }

                    @Override
                    public void onFailure(Call<LikeRapResponse> call, Throwable t) {
                        // A network error also enables the button again, so the user can retry.
                        likeButtonTarget.setEnabled(true);
                        Utils.showSnackBar(VideoPlayerActivity.this, getString(R.string.str_try_later));
                    }
                });
    }


    /**
     * A null path leaves the view untouched, without even the placeholder; otherwise the path is
     * appended to the image base URL.
     */
    private void loadRapPhoto(final ImageView mRapImage, String imageURL) {
        if (imageURL != null) {
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.placeholder_img);
            Glide.with(this)
                    .load(Constant.IMAGE_BASE_URL+imageURL)
                    .apply(requestOptions)
                    .into(mRapImage);
        }
    }

    /**
     * imageURL may already be absolute. A value that contains the image base URL is used as is,
     * while "a.jpg" becomes IMAGE_BASE_URL + "a.jpg". It must be non-null.
     */
    private void loadPhoto(final CircleImageView mRapImage, final String imageURL) {
        String newImageUrl = imageURL;
        if (!(imageURL.contains(Constant.IMAGE_BASE_URL))) {
            newImageUrl = Constant.IMAGE_BASE_URL + imageURL;
        }
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_rc_logo_placeholder);
        Glide.with(this)
                .load(newImageUrl)
                .apply(requestOptions)
                .into(mRapImage);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // stop(true) also resets the player and drops its media, so the stream ends as the screen
        // closes. The override then replaces the exit animation with a slide to the right.
        player.stop(true);
        overridePendingTransition(R.anim.nothing, R.anim.exit_to_right);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the decoders and network resources held by the player built in onCreate.
        player.release();
    }
}
