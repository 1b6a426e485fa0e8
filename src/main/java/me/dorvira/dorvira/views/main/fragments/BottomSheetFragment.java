/*
 * Shows a bottom sheet of share targets for one rap and carries out whichever target the user
 * taps. onCreateView binds the views, builds the caption, starts an asynchronous short-link
 * request and fills a grid whose adapter calls back into onShareOptionClick. The text, copy and
 * tweet paths read the short-link fields, which stay null until that request succeeds. The video
 * paths go through createVideoFromDorvira: it loads the artwork and profile bitmaps, then
 * downloadAndCreate fetches the audio and encodes an MP4, which is then opened in YouTube or
 * Instagram or added to the gallery. One progress bar is shared, with the download filling 0–50
 * and encoding filling 50–100.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.ShareApi;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.squareup.picasso.Picasso;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.MyShareRapRecyclerViewAdapter;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.asynctasks.CreateVideoTaskNew;
import me.dorvira.dorvira.helpers.RCPermissionUtility;
import me.dorvira.dorvira.helpers.TrackDownloadHelper;
import me.dorvira.dorvira.rest.data.objects.ShareOption;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.MethodUtilsKt;
import me.dorvira.dorvira.utility.RCProgressDialog;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.video.encoding.VideoCreatedCallback;


/**
 * Serves as the grid adapter's click listener. The fields below are filled by the four-argument
 * constructor, by onCreateView or by async callbacks, and the share paths read them from there.
 */
public class BottomSheetFragment extends BottomSheetDialogFragment implements MyShareRapRecyclerViewAdapter.OnShareOptionClickListener {
    private static final String TAG = "BottomSheetFragment";
    @BindView(R.id.shareraplistoptions)
    RecyclerView recyclerView;
    @BindView(R.id.artwork_bg)
    ImageView artworkBg;
    @BindView(R.id.rap_title)
    TextView rapTitle;
    @BindView(R.id.artist)
    TextView artist;
    @BindView(R.id.artist_image)
    ImageView artist_image;
    @BindView(R.id.export_detail)
    CardView export_detail;
    @BindView(R.id.export_progress)
    ProgressBar export_progress;
    @BindView(R.id.share_spinner_options)
    ProgressBar mSpinner;
    @BindView(R.id.container)
    FrameLayout container_layout;
    /**
     * Loaded from saved user data in onCreateView. sendEvent compares it with the rap owner to
     * decide whether a share counts as promoting one's own track.
     */
    protected UserObject userObject;
    Unbinder unbinder;
    /**
     * Built in onCreateView only when a context was passed to the constructor.
     */
    private RCProgressDialog mProgressDialog = null;
    /**
     * Holds the last result reported by the encoder callback in downloadAndCreate.
     */
    private boolean hasGeneratedVideo = false;
    private Rap rap;
    /**
     * Set only by the four-argument constructor, so it stays null when the no-argument constructor
     * is used. Several paths check it before use, and others call it directly.
     */
    private Context context;
    private CallbackManager callbackManager;
    private ShareDialog shareDialog;
    private String appOwner;
    /**
     * URL and shareStringTemp both receive the same short link in the loadBranchLink callback.
     * rapLink is the long web address built from the rap id. shareText is the caption built in
     * onCreateView.
     */
    private String URL, shareText, username, rapLink, shareStringTemp;
    /**
     * Template video copied out of raw resources in onCreateView and passed to the encoder as its
     * input.
     */
    private File inputVideo;
    /**
     * Cache subfolder "vocals", created in onCreateView. The same path is the download target in
     * downloadAndCreate and is also passed to the encoder.
     */
    private File exportDirectory;
    /**
     * Passed to every analytics call and embedded in the short link's feature label.
     */
    private Avo.View callingView;

    /**
     * Leaves rap, context, appOwner and callingView null, so onCreateView builds neither the link
     * nor the caption.
     */
    public BottomSheetFragment() {
    }

    /**
     * The activity is stored as a plain Context and later backs dialogs, toasts, Glide loads and
     * FileProvider lookups.
     */
    public BottomSheetFragment(FragmentActivity context, Rap rap, String appOwner, Avo.View callingView) {
        this.rap = rap;
        this.context = context;
        this.appOwner = appOwner;
        this.callingView = callingView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup order matters: views must be bound before the spinner is touched, and rapLink must
        // exist before loadBranchLink runs.
        View view = inflater.inflate(R.layout.share_item_bottom_sheet, container, false);
        // Populates every @BindView field from the inflated layout; the returned Unbinder is kept
        // in the unbinder field.
        unbinder = ButterKnife.bind(this, view);
        userObject = Utils.loadUserObjectData(getActivity());
        mSpinner.setVisibility(View.GONE);
        // Copies the bundled template video to a file each time the view is created, giving the
        // encoder a real file path.
        inputVideo = MethodUtilsKt.copyResources(getActivity(), R.raw.share_video_white);
        // Keeping the screen on stops the device from sleeping during a long export. The 0.8 dim
        // darkens the content behind the sheet.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            getDialog().getWindow().setDimAmount(0.8f);
            getDialog().getWindow().getDecorView().setClickable(false);
        }
        // The web link is built first because loadBranchLink uses it as the canonical and fallback
        // URL, and the short-link request starts right away.
        if (rap != null && rap.get_id() != null) {
            rapLink = String.format("https://web.example/raps/" + rap.get_id());
            loadBranchLink();
        }

        if (recyclerView != null) {

            // Four options per row. The adapter receives Constant.SHARE_OPTIONS and this fragment
            // as its click listener.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(new MyShareRapRecyclerViewAdapter(R.layout.share_list_item_2, Constant.SHARE_OPTIONS, this));
        }
        // The progress dialog and the Facebook SDK are set up only when a context came through the
        // constructor.
        if (context != null) {
            mProgressDialog = new RCProgressDialog(this.context, R.style.RCDialog);
            FacebookSdk.sdkInitialize(context.getApplicationContext());
        }
        // This callback manager is what shareToFB registers its login callback on.
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);

        // Requests storage write permission when it is missing. Android answers asynchronously, so
        // the rest of setup runs without waiting for the user's choice.
        RCPermissionUtility rcPermissionUtility = new RCPermissionUtility(getActivity());
        if (!rcPermissionUtility.isWriteExternalStoragePermissionGranted()) {
            rcPermissionUtility.requestExternalStorageWritePermission();
        }

        // Builds the caption from the rap name and owner username. For example, name "Night Drive"
        // and owner "kay" give "Check out Night Drive by kay song recorded on Dorvira  ". A null
        // or empty name becomes "Untitled", and a missing owner leaves username null.
        if (rap != null) {
            if (rap.getOwner() != null && rap.getOwner().getUsername() != null) {
                username = rap.getOwner().getUsername();
            }
            if (rap.getName() == null || rap.getName().equalsIgnoreCase("")) {
                shareText = "Check out Untitled by " + username + " song recorded on Dorvira  ";
            } else {
                shareText = "Check out " + rap.getName() + " by " + username + " song recorded on Dorvira  ";
            }
        }

        // A single-level mkdir is enough because the app cache directory already exists.
        exportDirectory = new File(getActivity().getCacheDir().getAbsolutePath() + "/vocals");
        if (!exportDirectory.exists())
            exportDirectory.mkdir();

        return view;
    }

    /**
     * Increments an Amplitude user property, then sends a share event. When the signed-in username
     * matches the owner's username, ignoring case, "tracks_promoted" goes up; otherwise
     * "tracks_shared" does. Nothing is sent when rap is null.
     */
    private void sendEvent(String channel) {
        if (rap != null) {
            if (userObject != null && userObject.getUsername() != null && rap.getOwner() != null && rap.getOwner().getUsername() != null && userObject.getUsername().equalsIgnoreCase(rap.getOwner().getUsername())) {
                try {
                    Identify identify = new Identify().add("tracks_promoted", 1);
                    Amplitude.getInstance().identify(identify);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                try {
                    Identify identify = new Identify().add("tracks_shared", 1);
                    Amplitude.getInstance().identify(identify);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // Missing owner or beat data is sent as "". The own-track flag compares the user id
            // with the rap's artist id, which is a different test from the username check above.
            Avo.trackShared(
                    channel,
                    rap.getOwner() != null ? rap.getOwner().get_id() : "",
                    rap.getOwner() != null ? rap.getOwner().getUsername() : "",
                    callingView,
                    "https://web.example/raps/" + rap.get_id(),
                    "https://web.example/raps/" + rap.get_id(),
                    userObject != null && userObject.getId().equals(rap.getArtistId()) ? true : false,
                    rap.get_id(),
                    rap.getBeat() != null ? rap.getBeat().get_id() : "",
                    rap.getBeat() != null && rap.getBeat().getTitle() != null ? rap.getBeat().getTitle() : "",
                    rap.getBeat() != null && rap.getBeat().getProducerObj() != null ? rap.getBeat().getProducerObj().getUsername() : ""
            );
        }
    }

    /**
     * Dispatches on the option type and passes the enum constant's name to sendEvent as the
     * channel. The Audiomack case sends no event from here. Facebook, YouTube and Twitter send the
     * event after starting the share; the other cases send it before.
     */
    @Override
    public void onShareOptionClick(ShareOption item) {
        switch (item.getType()) {
            case Audiomack:
                Utils.shareSongToAudiomack(context, rap, callingView, userObject);
                break;
            case Facebook:
                shareToFB();
                sendEvent(item.getType().name());
                break;
            case YouTube:
                createVideoFromDorvira(getString(R.string.share_youtube));
                sendEvent(item.getType().name());
                break;

            case Twitter:
                shareToTwitter();
                sendEvent(item.getType().name());
                break;
            case Instagram:
                sendEvent(item.getType().name());
                createVideoFromDorvira(getString(R.string.share_instagram));
                break;
            case Messenger:
                sendEvent(item.getType().name());
                shareToMessenger();
                break;
            case CopyLink:
                sendEvent(item.getType().name());
                copyToClipBoard();
                break;
            case Text:
                sendEvent(item.getType().name());
                shareViaText(getString(R.string.share_text));
                break;
            case SaveVideo:
                sendEvent(item.getType().name());
                createVideoFromDorvira(getString(R.string.share_save));
                break;
            case More:
                sendEvent(item.getType().name());
                shareViaText(getString(R.string.share_additional_apps));
                break;
        }
    }


    /**
     * The destination is matched against "youtube" and "instagram", ignoring case; any other value
     * only saves the video. Nothing happens when the fragment is detached or the rap has no id.
     */
    private void createVideoFromDorvira(String destination) {
        if (isAdded()) {
            showProgressDialog(requireActivity().getString(R.string.please_wait_while_video_creating));
            File downloadPath;
            File externalFilesDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM);
            // On API 29+ with app-specific external storage available, the export goes to
            // DCIM/Dorvira under the app's files dir. Otherwise it goes to the public
            // Downloads/Dorvira folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && externalFilesDir != null) {
                downloadPath = new File(externalFilesDir.toString() + "/Dorvira");
            } else {
                downloadPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/Dorvira");
            }
            if (!downloadPath.exists()) {
                downloadPath.mkdirs();
            }
            if (rap != null && rap.get_id() != null) {
                // The export is named after the rap id, for example "abc123.mp4", so a second
                // request for the same rap can reuse it.
                final File expFile = new File(downloadPath, rap.get_id() + ".mp4");
                // Reuse an already exported video unless it is missing or too small to be valid
                if (!expFile.exists() || expFile.length() < 1024) {
                    try {
                        // This leaves an empty file in place, and failures are only printed. A
                        // zero-length file is still under 1024 bytes, so the next call rebuilds it
                        // instead of sharing it.
                        expFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Both bitmaps must be ready before downloadAndCreate runs. The profile bitmap
                    // is loaded only after the artwork arrives.
                    Glide.with(context).asBitmap().load(Constant.IMAGE_BASE_URL + rap.getImage()).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            // Owners with the default photo id get the bundled placeholder image
                            if (rap.getOwner().getProfilephoto() != null && !rap.getOwner().getProfilephoto().equalsIgnoreCase("49A18270-F56D-11E5-A258-75A3B953CBD0")) {
                                Glide.with(context).asBitmap().load(Constant.IMAGE_BASE_URL + rap.getOwner().getProfilephoto()).into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap profile, @Nullable Transition<? super Bitmap> transition) {
                                        downloadAndCreate(bitmap, profile, expFile, destination);
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });

                            } else {
                                // The isAdded check guards getResources, which throws once the
                                // fragment is detached from its activity.
                                if (isAdded()) {
                                    Bitmap profile = BitmapFactory.decodeResource(getResources(), R.drawable.user_profile_temp);
                                    downloadAndCreate(bitmap, profile, expFile, destination);
                                }
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

                } else {
                    // A reused file skips both the download and the encoding, so the target app
                    // opens at once.
                    dismissProgressDialog();
                    if (destination.equalsIgnoreCase("youtube")) {
                        shareOnYouTube();
                    } else if (destination.equalsIgnoreCase("instagram")) {
                        shareOnInstagram();
                    } else {
                        Toast.makeText(context, context.getString(R.string.your_video_has_saved), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Downloads the rap audio, renders two artwork frames and starts the encoder, then reports
     * progress into export_progress and hands the result on to the target app.
     */
    private void downloadAndCreate(Bitmap bitmap, Bitmap profile, File expFile, String destination) {
        String videoId;
        // When the second featuring entry is still pending, the id takes the form
        // "<rapId>:<ownerId>", for example "r1:u9". On API 29+ the same id names the gallery file,
        // for example "r1:u9.mp4".
        if (rap.getFeaturing() != null && rap.getFeaturing().size() >= 2 && rap.getFeaturing().get(1).getStatus().equalsIgnoreCase("pending")) {
            videoId = String.format("%s:%s", rap.get_id(), rap.getOwner().get_id());
        } else {
            videoId = rap.get_id();
        }
        final String rapId = videoId;
        // Download fills the first half of the progress bar, video encoding the second half
        TrackDownloadHelper.downloadRap(context, videoId, new File(context.getCacheDir().getAbsolutePath() + "/vocals"), (error, rapFile) -> {
            try {
                // The encoder gets two frames of the same artwork and profile image, one with the
                // title overlaid and one without.
                Bitmap artWorkWithTitle = MethodUtilsKt.createBitmapFromLayout(bitmap, profile, true, requireActivity(), rap.getOwner().getUsername(), rap.getName());
                Bitmap artworkWithoutTitle = MethodUtilsKt.createBitmapFromLayout(bitmap, profile, false, requireActivity(), rap.getOwner().getUsername(), rap.getName());
                CreateVideoTaskNew createVideoTaskNew = new CreateVideoTaskNew(inputVideo, expFile, rapFile, exportDirectory, artWorkWithTitle, artworkWithoutTitle);
                createVideoTaskNew.setCallback(new VideoCreatedCallback() {
                    @Override
                    public boolean isVideoCreated(boolean createVideo) {
                        // Handles the encoder's result. On success the video is published to the
                        // gallery, the overlay is reset and the export card is shown before the
                        // target app opens; on failure onVideoFailed runs.
                        hasGeneratedVideo = createVideo;
                        if (hasGeneratedVideo) {
                            // On API 29+ the file is registered through saveMediaFile. Older
                            // versions use Utils.addVideoToGallery with the absolute path.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                if (isAdded()) {
                                    MethodUtilsKt.saveMediaFile(requireContext(), expFile.getAbsolutePath(), rapId + ".mp4");
                                }
                            } else {
                                Utils.addVideoToGallery(expFile.getAbsolutePath(), getActivity());
                            }
                            export_progress.setProgress(0);
                            dismissProgressDialog();
                            showExportFinishedDialog();
                            if (destination.equalsIgnoreCase("youtube")) {
                                shareOnYouTube();
                            } else if (destination.equalsIgnoreCase("instagram")) {
                                shareOnInstagram();
                            }
                        } else {
                            onVideoFailed();
                        }
                        return false;
                    }

                    @Override
                    public void progressUpdate(int progress, int mediaDuration) {
                        // Multiplying before dividing keeps integer precision, and the +50 offset
                        // places encoding in the upper half. For example, progress 30 of 60 gives
                        // 3000/120 = 25, shown as 75.
                        int position = progress * 100 / (mediaDuration * 2);
                        export_progress.setProgress(position + 50);
                    }
                });
                // Encoding runs on the task's own execution, and results come back through the
                // callback set above.
                createVideoTaskNew.execute();
            } catch (Exception ex) {
                // Any exception while building the frames or starting the task lands here and is
                // reported through onVideoFailed.
                ex.printStackTrace();
                onVideoFailed();
            }
        }, (read, total) -> {
            if (total <= 0) return;
            int position = (int) (read * 100 / (total * 2));
            export_progress.setProgress(position);
        });
    }

    /**
     * Resets the bar to zero, hides the in-sheet overlay and shows a long toast.
     */
    private void onVideoFailed() {
        export_progress.setProgress(0);
        dismissProgressDialog();
        Toast.makeText(context, context.getString(R.string.sorry_fam), Toast.LENGTH_LONG).show();
    }

    /**
     * Reveals the export card and fills it with the artwork, the owner photo, the title and the
     * username, loaded through Picasso.
     */
    private void showExportFinishedDialog() {
        export_detail.setVisibility(View.VISIBLE);
        if (rap != null) {
            Picasso.get().load(Constant.IMAGE_BASE_URL + rap.getImage()).into(artworkBg);
            Picasso.get().load(Constant.IMAGE_BASE_URL + rap.getOwner().getProfilephoto()).into(artist_image);
            rapTitle.setText(rap.getName());
            artist.setText(rap.getOwner().getUsername());
        }
    }

    /**
     * Sends the exported MP4 to YouTube only when that app has a launch intent. Otherwise it
     * reports a sharing error to analytics and shows an alert.
     */
    private void shareOnYouTube() {
        if (isAdded() && getActivity() != null) {
            if (getActivity().getPackageManager().getLaunchIntentForPackage("com.google.android.youtube") != null) {
                File downloadPath;
                // On API 29+ the file is looked up under Utils.commonDocumentDirPath. Older
                // versions use the public Downloads/Dorvira path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    downloadPath = new File(Utils.commonDocumentDirPath(requireActivity()), rap.get_id() + ".mp4");
                } else {
                    String destinationPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/Dorvira/" + rap.get_id() + ".mp4";
                    downloadPath = new File(destinationPath);
                }
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("video/*");
                share.setPackage("com.google.android.youtube");
                if (context != null) {
                    // FileProvider turns the file into a content URI under the authority
                    // "<package>.provider", so the receiving app can read it.
                    share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", downloadPath));
                    context.startActivity(share);
                }
                logShare("YouTube");
            } else {
                Avo.songSharingError(context.getString(R.string.share_youtube), context.getString(R.string.we_failed_to_open_youtube), rap.get_id(), callingView.name(), rapLink);
                AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.RCDialog).create();
                alertDialog.setTitle(context.getString(R.string.sorry_fam));
                alertDialog.setMessage(context.getString(R.string.we_failed_to_open_youtube));
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.okay),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();
            }
        }
    }

    /**
     * Instagram receives the file only when it exists at the looked-up path. A missing file sends
     * nothing and shows no alert.
     */
    private void shareOnInstagram() {
        if (isAdded() && getActivity() != null) {
            if (Utils.isPackageExists("com.instagram.android", requireContext())) {
                if (rap != null && rap.get_id() != null) {
                    File sourcePath;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        sourcePath = new File(Utils.commonDocumentDirPath(requireActivity()), rap.get_id() + ".mp4");
                    } else {
                        String destinationPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/Dorvira/" + rap.get_id() + ".mp4";
                        sourcePath = new File(destinationPath);
                    }
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("video/*");
                        share.setPackage("com.instagram.android");
                        if (sourcePath.exists()) {
                            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", sourcePath));
                            context.startActivity(share);
                        }
                    logShare("Instagram");
                }
            } else {
                // Instagram is not installed, so an alert asks the user to install it.
                AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.RCDialog).create();
                alertDialog.setTitle(context.getString(R.string.sorry_fam));
                alertDialog.setMessage(context.getString(R.string.failed_to_open_instagram_install));
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.okay),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();

            }
        }
    }

    /**
     * Builds a Branch content object, its metadata and the link properties, then requests a short
     * URL. The spinner stays visible until the request succeeds.
     */
    void loadBranchLink() {
        StringBuilder title = new StringBuilder(140);
        title.append(rap.getName() + " by ");
        // The owner name is added only when there is more than one featuring entry. Otherwise the
        // title reads "<name> by  rap recorded on Dorvira ".
        if (rap.getFeaturing() != null && rap.getFeaturing().size() > 1) {
            title.append(rap != null && rap.getOwner() != null ? (rap.getOwner().getUsername()) : "");
        }
        title.append(" rap recorded on Dorvira ");
        if (mSpinner != null) {
            mSpinner.setVisibility(View.VISIBLE);
        }
        // The image URL prefers the rap artwork, then the beat's small image, then the rap's own
        // small image when there is no beat.
        BranchUniversalObject branchUniversalObject = new BranchUniversalObject()
                .setTitle(rap.getName())
                .setCanonicalIdentifier(rap.get_id())
                .setCanonicalUrl(rapLink)
                .setContentDescription(title.toString())
                .setContentImageUrl(Constant.IMAGE_BASE_URL + (rap.getArtworkUrl() != null ? rap.getArtworkUrl() : (rap.getBeat() == null ? rap.getImagefilesmall() : (rap.getBeat().getImagefilesmall()))))
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

        // Each field falls back when the owner is missing: to the rap title, the producer id or
        // "". Without a beat, beatId takes the first option's id.
        ContentMetadata contentMetadata = new ContentMetadata()
                .addCustomMetadata("type", "rap")
                .addCustomMetadata("_id", this.rap.get_id())
                .addCustomMetadata("profileView", this.rap != null && this.rap.getOwner() != null ? (this.rap.getOwner().getUsername()) : this.rap.getTitle())
                .addCustomMetadata("username", this.rap != null && this.rap.getOwner() != null ? this.rap.getOwner().getUsername() : this.rap.getTitle())
                .addCustomMetadata("userId", this.rap != null && this.rap.getOwner() != null ? (this.rap.getOwner().get_id()) : this.rap.getProducerId())
                .addCustomMetadata("beatId", rap.getBeat() != null ? rap.getBeat().get_id() : rap.getOptions().get(0).getId())
                .addCustomMetadata("beat", rap.getBeat() != null ? rap.getBeat().get_id() : rap.getOptions().get(0).getId())
                .addCustomMetadata("owner", this.rap != null && this.rap.getOwner() != null ? (this.rap.getOwner().getUserId()) : "")
                .addCustomMetadata("isDeepLinkedRap", "true")
                .addCustomMetadata("name", rap.getName());
        branchUniversalObject.setContentMetadata(contentMetadata);

        // The feature label embeds callingView's string form, for example "sharing rap -X view".
        // Desktop, iOS and Android fallbacks all point to rapLink.
        LinkProperties linkProperties = new LinkProperties()
                .setFeature("sharing rap" + " -" + callingView + " view")
                .addControlParameter("$og_image_url", Constant.IMAGE_BASE_URL + (rap.getArtworkUrl() != null ? rap.getArtworkUrl() : (rap.getBeat() == null ? rap.getImagefilesmall() : (rap.getBeat().getImagefilesmall()))))
                .addControlParameter("$desktop_url", rapLink)
                .addControlParameter("$ios_url", rapLink)
                .addControlParameter("$android_url", rapLink);

        // Runs asynchronously. On success the same URL fills both link fields and hides the
        // spinner; on error the spinner stays visible and the failure goes to analytics.
        branchUniversalObject.generateShortUrl(context, linkProperties, (url, error) -> {
            if (error == null) {
                shareStringTemp = url;
                this.URL = url;
                if (mSpinner != null) mSpinner.setVisibility(View.GONE);
            } else {
                Avo.songSharingError("branch_link",  error.getMessage(), rap.get_id(), callingView.name(), rapLink);
            }
        });

    }

    /**
     * Shares only the short link, without shareText. When action equals "Text", ignoring case, the
     * intent targets the default SMS app; otherwise the chooser lists every matching app.
     */
    void shareViaText(String action) {

        String sharLink = URL;
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        if (action.equalsIgnoreCase("Text")) {
            sendIntent.setPackage(Utils.getDefaultSmsAppPackageName(getActivity()));
        }
        sendIntent.putExtra(Intent.EXTRA_TEXT, sharLink);
        startActivity(Intent.createChooser(sendIntent, "Share Your Rap"));
        logShare(action);
    }

    /**
     * Shares the vocal audio file with Messenger when it is installed. The file is fetched
     * asynchronously, and the spinner is hidden only when a file came back.
     */
    void shareToMessenger() {
        if (Utils.isPackageExists("com.facebook.orca", requireActivity())) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setPackage("com.facebook.orca");
            if (mSpinner != null) {
                mSpinner.setVisibility(View.VISIBLE);
            }

            // A rap without an id asks for "". A missing or null result sends nothing, but the
            // share is still logged.
            TrackDownloadHelper.loadVocalTrack(context, rap != null && rap.get_id() != null ? rap.get_id() : "", (errors, result) -> {
                if (result != null && result.exists()) {
                    // The MIME type is set to audio only after the file has loaded, because the
                    // intent is built before the download finishes.
                    sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", result));
                    sendIntent.setType("audio/*");
                    try {
                        context.startActivity(sendIntent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(context, context.getString(R.string.please_install_facebook), Toast.LENGTH_LONG).show();
                    } finally {
                        if (mSpinner != null) {
                            mSpinner.setVisibility(View.GONE);
                        }
                    }
                }
                logShare("Messenger");
            });

        } else {
            AlertDialog alertDialog = new AlertDialog.Builder(requireActivity(), R.style.RCDialog).create();
            alertDialog.setTitle(context.getString(R.string.sorry_fam));
            alertDialog.setMessage(context.getString(R.string.failed_messenger_not_installed));
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.okay),
                    (dialog, which) -> dialog.dismiss());
            alertDialog.show();

        }
    }

    /**
     * Opens the share dialog with a photo taken from the beat image URL, captioned with shareText,
     * the hashtag and the short link. It then starts a publish-permission login, and on success
     * publishImage posts a second photo.
     */
    void shareToFB() {
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            // This reads rap.getBeat() without a null check, so it needs a rap that has a beat.
            String imagePath = Constant.IMAGE_BASE_URL + rap.getBeat().getImagefile();

            SharePhoto photo = new SharePhoto.Builder()
                    .setImageUrl(Uri.parse(imagePath))
                    .setCaption(shareText + " #Dorvira " + URL)
                    .build();
            SharePhotoContent content = new SharePhotoContent.Builder()
                    .addPhoto(photo)
                    .build();

            shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
            List<String> permissionNeeds = Arrays.asList("publish_actions");
            LoginManager loginManager = LoginManager.getInstance();
            loginManager.logInWithPublishPermissions(this, permissionNeeds);
            loginManager.registerCallback(callbackManager,
                    new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            publishImage();
                        }

                        @Override
                        public void onCancel() {
                            System.out.println("onCancel");
                        }

                        @Override
                        public void onError(FacebookException exception) {
                            Log.d("TAG", "onError: ");

                        }
                    });
        }
    }


    /**
     * The tweet uses the same caption, hashtag and short link as the Facebook photo.
     */
    void shareToTwitter() {
        if (context != null) {
            TweetComposer.Builder builder = new TweetComposer.Builder(context)
                    .text(shareText + " #Dorvira " + URL);
            builder.show();
            logShare("Twitter");
        }
    }

    /**
     * Copies the short link held in shareStringTemp, which is null until loadBranchLink succeeds.
     * It then shows a confirmation prompt.
     */
    void copyToClipBoard() {
        if (context == null) return;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("clip", shareStringTemp);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        showPrompt();
        logShare("Clipboard");
    }

    /**
     * Pressing OK closes both the alert and the bottom sheet.
     */
    void showPrompt() {
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.RCDialog).create();
        alertDialog.setTitle(context.getString(R.string.share_link_copied).toUpperCase());
        alertDialog.setMessage(context.getString(R.string.your_raplink_copied_to_clipboard));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.okay),
                (dialog, which) -> {
                    dialog.dismiss();
                    dismiss();
                });
        alertDialog.show();
    }

    /**
     * Posts the bundled logo through ShareApi with the caption and the long rapLink, passing no
     * result callback.
     */
    private void publishImage() {
        Bitmap image = BitmapFactory.decodeResource(getResources(), R.drawable.rc_logo_white);
        SharePhoto photo = new SharePhoto.Builder()
                .setBitmap(image)
                .setCaption(shareText + " " + rapLink)
                .build();
        ShareApi.share(new SharePhotoContent.Builder()
                .addPhoto(photo)
                .build(), null);
        logShare("Facebook");
    }

    void logShare(String Source) {
    }

    /**
     * Hides the in-sheet overlay and spinner. This is the counterpart of showProgressDialog; the
     * RCProgressDialog field is not involved.
     */
    public void dismissProgressDialog() {
        container_layout.setVisibility(View.GONE);
        mSpinner.setVisibility(View.GONE);
    }

    /**
     * Shows the in-sheet overlay container and spinner while a video is being exported.
     */
    public void showProgressDialog(String message) {
        container_layout.setVisibility(View.VISIBLE);
        mSpinner.setVisibility(View.VISIBLE);
    }

}
