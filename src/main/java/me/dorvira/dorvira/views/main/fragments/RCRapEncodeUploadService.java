/*
 * Uploads recorded raps as a foreground IntentService, one stored rap after another.
 * onStartCommand admits a start only when no run is active and the rap is neither uploading nor
 * uploaded, marks it uploading, then queues the intent. onHandleIntent calls encodeRap and blocks
 * its worker thread on a latch until the chain ends. encodeRap checks the file, exportAudio picks
 * one or two counted uploads, and the HTTP callbacks post results to the main thread. There
 * handleRapUploadSuccess and handleRapUploadFailure share mPendingUploads, save status through
 * rapDao, move on to the next stored rap after a success, and count the latch down when the run
 * ends.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.evernote.android.job.JobManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.database.RapDao;
import me.dorvira.dorvira.events.media.RapUploadedEvent;
import me.dorvira.dorvira.jobs.RapUploadJob;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.rest.objects.MetaRap;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.rest.requests.UploadStatusRequestBean;
import me.dorvira.dorvira.rest.responses.RCResponse;
import me.dorvira.dorvira.rest.uploader.SasUploader;
import me.dorvira.dorvira.utility.FileTypeAdapter;
import me.dorvira.dorvira.utility.MethodUtilsKt;
import me.dorvira.dorvira.utility.NotificationChannelUtils;
import me.dorvira.dorvira.utility.Utils;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class RCRapEncodeUploadService extends IntentService {
    public static final String TAG = RCRapEncodeUploadService.class.getSimpleName();

    /**
     * Extra key under which makeIntent stores the rap id that onStartCommand reads back.
     */
    private static final String ARG_RAP_ID = "rap_id";
    /**
     * Shared by the mastering, upload and retry notifications, so each replaces the last;
     * onStartCommand cancels it first, which also removes a retry notification left by an earlier
     * failure.
     */
    private static final int NOTIFICATION_ID = 10001;
    /**
     * Fixed request code of the retry PendingIntent; with FLAG_UPDATE_CURRENT a later failure
     * reuses the same PendingIntent and replaces its rap id extra.
     */
    private static final int RC_PI_RETRY = 10002;

    /**
     * Static so the flag spans service instances. It stays true from the first accepted start
     * until no stored rap is left or an upload fails.
     */
    private static boolean mIsServiceRunning = false;
    /**
     * Content type of the OkHttp request bodies in both PUT uploads.
     */
    private static final MediaType MEDIA_TYPE_MP4 = MediaType.parse("audio/mp4");

    @Inject
    OkHttpClient mOkHttpClient;
    @Inject
    NetworkManager mNetworkManager;
    @Inject
    RapDao rapDao;
    @Inject
    SasUploader mSasUploader;
    @Inject
    JobManager mJobManager;
    /**
     * Rap currently being handled; prepareNextRapForUpload replaces it as the chain moves on.
     */
    private MetaRap mMetaRap;
    /**
     * Static so lastRapIdService can read it without an instance; it is not cleared when a run
     * ends, so lastRapIdService guards it with mIsServiceRunning.
     */
    private static String rapIdLast;//track current rap id
    private File mRapFile;
    private File mVocalRapFile;
    /**
     * Session user parsed in onCreate; it can be null, in which case callUpdateUploadStatusApi
     * sends a null user id.
     */
    private UserObject userObject;

    /**
     * Last error text, set by the file check or a failed upload and passed to Avo tracking;
     * written from OkHttp callback threads.
     */
    private String failureError = "";
    /**
     * Created for each onHandleIntent call and counted down once, when the run ends by success
     * with no rap left or by a failure.
     */
    private CountDownLatch mUploadsDone;
    /**
     * Counted uploads still owed for the current rap: set by exportAudio, decremented on each
     * success and zeroed on failure; zero makes both handlers ignore late callbacks.
     */
    private int mPendingUploads;

    public RCRapEncodeUploadService() {
        super(RCRapEncodeUploadService.class.getSimpleName());
    }

    /**
     * Builds the start intent used by callers and by the retry notification; the id must match a
     * stored rap, or onStartCommand throws.
     */
    public static Intent makeIntent(Context context, String rapId) {
        Intent intentService = new Intent(context, RCRapEncodeUploadService.class);
        intentService.putExtra(ARG_RAP_ID, rapId);
        return intentService;
    }

    public static boolean isServiceRunning() {
        return mIsServiceRunning;

    }

    /**
     * Gives the id of the rap being uploaded, or an empty string when no run is active.
     */
    public static String lastRapIdService() {
        return mIsServiceRunning ? rapIdLast : "";
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Timber.d("rap upload import audio --> %d", 2);
        // A fresh latch for each intent, with count 1 because only the end of the whole chain
        // counts it down.
        mUploadsDone = new CountDownLatch(1);
        encodeRap();
        try {
            // encodeRap only starts asynchronous work; waiting here keeps onHandleIntent from
            // returning, since IntentService stops itself once onHandleIntent returns, which would
            // otherwise happen before the uploads finish.
            mUploadsDone.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag and stops waiting; uploads already enqueued still report
            // through their callbacks.
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to happen here, before onStartCommand, which uses mJobManager and rapDao
        // at once.
        DorviRaApplication.getInstance().getAllComponents().inject(this);
        Gson userGson;
        // On Android S and later File fields go through FileTypeAdapter, and older versions use
        // plain Gson; saveUploadedRap builds its Gson the same way.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            userGson = new GsonBuilder()
                    .registerTypeAdapter(File.class, new FileTypeAdapter())
                    .create();
        } else {
            userGson = new Gson();

        }
        userObject = userGson.fromJson(Utils.loadPrefrence("user_session", "", this), UserObject.class);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //Cancel the pending notification and upload jobs
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancel(NOTIFICATION_ID);
        }
        // Runs before the running check, so every start, even a rejected one, clears the
        // notification and drops pending RapUploadJob work.
        mJobManager.cancelAllForTag(RapUploadJob.TAG);

        // A start that arrives during a run is dropped rather than queued: super.onStartCommand is
        // never reached, so no onHandleIntent call follows for it.
        if (mIsServiceRunning) {
            Timber.d(TAG, "Service is already running");
            return START_NOT_STICKY;
        }

        // Set before the rap checks; the early returns for uploading and uploaded raps reset it,
        // so such a start does not block later ones.
        mIsServiceRunning = true;

        String rapId = null;
        if (intent != null && intent.getExtras() != null) {
            rapId = intent.getStringExtra(ARG_RAP_ID);
        }
        if (rapId == null) {
            stopSelf();
        }
        rapIdLast = rapId;//current rap id that can track
        mMetaRap = rapDao.getRap(rapId);

        // A missing row throws instead of returning, so the rap must be stored before the service
        // is started.
        if (mMetaRap == null) {
            throw new IllegalArgumentException("MetaRap for ID " + rapId + " not found in room");
        } else if (mMetaRap.getStatus() == MetaRap.STATUS_UPLOADING) {
            Timber.d(TAG, "Cannot upload the rap, it is being uploaded right now");
            mIsServiceRunning = false;
            return START_NOT_STICKY;
        } else if (mMetaRap.getStatus() == MetaRap.STATUS_UPLOADED) {
            mIsServiceRunning = false;
            return START_NOT_STICKY;
        }

        // Marked uploading and saved before any work, so another start for the same rap is refused
        // by the check above.
        mMetaRap.setStatus(MetaRap.STATUS_UPLOADING);
        rapDao.updateRap(mMetaRap);
        mRapFile = new File(mMetaRap.getRapFilePath());

        // The vocal file is optional; uploadRapFile sends it only when a vocal SAS URL is present
        // as well.
        if (mMetaRap.getVocalRapFilePath() != null) {
            mVocalRapFile = new File(mMetaRap.getVocalRapFilePath());
        }

        // Goes foreground before the intent is queued, showing the indeterminate mastering
        // notification that encodeRap later replaces under the same id.
        startForeground(NOTIFICATION_ID, makeRapEncodeNotification());
        // Hands the intent to IntentService, which queues it for its worker thread and
        // onHandleIntent.
        return super.onStartCommand(intent, flags, startId);
    }


    private Notification makeRapEncodeNotification() {

        String CHANNEL_ID = NotificationChannelUtils.CHANNEL_UPLOAD.id;

        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("Mastering Your Rap")
                .setContentText("Adjusting the levels and smoothing out the song!")
                .setProgress(100, 0, true)
                .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                .build();
    }

    /**
     * Posted by encodeRap once the file passes its size check, with sound set to null.
     */
    private Notification makeRapUploadNotification() {

        String CHANNEL_ID = NotificationChannelUtils.CHANNEL_UPLOAD.id;

        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("Uploading Your Rap")
                .setContentText("Your rap is almost ready!")
                .setProgress(100, 100, true)
                .setSound(null)
                .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                .build();
    }

    /**
     * Failure notification whose Retry action restarts this service for the current rap through
     * makeIntent.
     */
    private Notification makeRetryNotification() {
        Intent retryIntent = makeIntent(this, mMetaRap.getId());
        PendingIntent retryPendingIntent;
        // From Android S a PendingIntent must declare its mutability, so FLAG_MUTABLE is added
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            retryPendingIntent = PendingIntent.getService(this, RC_PI_RETRY, retryIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            retryPendingIntent = PendingIntent.getService(this, RC_PI_RETRY, retryIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }


        // Uses the general channel, not the upload channel of the progress notifications.
        String CHANNEL_ID = NotificationChannelUtils.CHANNEL_GENERAL.id;

        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("Your rap is too hot for us!")
                .setContentText("Something went wrong while uploading your rap. Please retry.")
                .setAutoCancel(true)
                .addAction(R.drawable.ic_stat_onesignal_default, "Retry", retryPendingIntent)
                .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                .build();

    }

    /**
     * Checks the saved rap file and either starts the upload on the main thread or reports a
     * failure; called from onHandleIntent on the worker thread and from prepareNextRapForUpload on
     * the main thread.
     */
    void encodeRap() {
        Timber.d("rap upload import audio --> %s --> %s", mRapFile, mRapFile.length());

        // A missing file, or one of 4096 bytes or fewer, counts as a failure: a 4097-byte file
        // goes on, a 4096-byte file fails.
        if (mRapFile.exists() && mRapFile.length() > 4096L) {
            Timber.d("rap upload import audio --> %d", 4);
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.notify(NOTIFICATION_ID, makeRapUploadNotification());
            }
            runOnUiThread(this::exportAudio);
        } else {
            Timber.d("rap upload import audio --> %d", 5);
            Timber.d("error");
            failureError = getApplicationContext().getString(R.string.rap_error);
            // Passing true lets handleRapUploadFailure proceed although mPendingUploads is still
            // zero, because exportAudio has not run yet.
            runOnUiThread(() -> handleRapUploadFailure(true));
        }
    }

    private void exportAudio() {
        Timber.d("rap upload import audio --> %d", 6);
        // A group invite counts two uploads, the rap file chain and updateRap; other modes count
        // one. The vocal upload never counts.
        mPendingUploads = mMetaRap.getMode() == MetaRap.MODE_GROUP_RAP_INVITE ? 2 : 1;
        // A mode outside these three starts no upload.
        switch (mMetaRap.getMode()) {
            case MetaRap.MODE_SOLO:
                uploadRapFile();
                break;
            case MetaRap.MODE_GROUP:
                uploadRapFile();
                break;
            // Both uploads run at once; handleRapUploadSuccess goes on only after both succeed,
            // and the first failure ends the rap.
            case MetaRap.MODE_GROUP_RAP_INVITE:
                uploadRapFile();
                updateRap();
                break;

        }


    }

    /**
     * Sends the rap file through SasUploader to the rap SAS URL; exportAudio calls it for group
     * invites as the second counted upload.
     */
    public void updateRap() {
        mSasUploader.uploadRap(mMetaRap.getSasUrl(), this.mRapFile, mMetaRap.getId(), new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // A non-2xx response goes through onFailure with the HTTP message, so both
                // outcomes share reporting.
                if (!response.isSuccessful()) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                runOnUiThread(() -> handleRapUploadSuccess());
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Timber.d("error");
                failureError = t.getLocalizedMessage();
                // The failed status report is enqueued before the failure handler is posted.
                callUpdateUploadStatusApi(false);

                // Size is sent in whole KB: a 5000-byte file reports 4.
                Avo.trackFileUploadError((mMetaRap != null && mMetaRap.getId() != null) ? mMetaRap.getId() : "", failureError, failureError, String.valueOf(mRapFile.length() / 1024));
                runOnUiThread(() -> handleRapUploadFailure(false));
            }
        });
    }

    /**
     * PUTs the main rap file to the rap SAS URL with OkHttp; its result is the counted one for
     * solo and group raps.
     */
    public void uploadAudio() {
        Timber.d("rap upload import audio --> %d", 7);
        boolean isCollab = (mMetaRap.getMode() == MetaRap.MODE_GROUP || mMetaRap.getMode() == MetaRap.MODE_GROUP_RAP_INVITE) ? true : false;

        String rapId = mMetaRap.getId();
        // Collab raps tag the upload with the user id: rap id r1 and user id 7 give raps=r1:7.
        if (isCollab) {
            rapId = rapId + ":" + userObject.getId();
        }

        // Adds raps as a query parameter on top of whatever the SAS URL already carries;
        // Uri.Builder percent-encodes the value, so the colon is escaped.
        Uri uri = Uri.parse(mMetaRap.getSasUrl()).buildUpon()
                .appendQueryParameter("raps", rapId)
                .build();

        RequestBody body = RequestBody.create(MEDIA_TYPE_MP4, mRapFile);
        Request request = new Request.Builder()
                .url(uri.toString())
                .header("Content-Type", "audio/mp4")
                .put(body)
                .build();
        // enqueue runs the call on OkHttp's threads, so each callback posts back to the main
        // thread before touching shared state.
        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                Timber.d("rap upload import audio --> %d", 9);
                failureError = e.getLocalizedMessage();
                Avo.trackFileUploadError((mMetaRap != null && mMetaRap.getId() != null) ? mMetaRap.getId() : "", failureError, failureError, String.valueOf(mRapFile.length() / 1024));
                callUpdateUploadStatusApi(false);

                runOnUiThread(() -> handleRapUploadFailure(false));
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                boolean successful = response.isSuccessful();
                // Only the status is needed, so the body is closed at once; the status message is
                // still readable afterwards.
                response.close();
                if (!successful) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                Timber.d("upload vocal done --> %s", "done rap");
                runOnUiThread(() -> handleRapUploadSuccess());

            }
        });
    }

    /**
     * Sends the optional vocal track first and then always goes on to uploadAudio, so the vocal
     * result never decides success or failure.
     */
    public void uploadRapFile() {

        // All three are needed; a null or empty vocal SAS URL or no vocal file skips straight to
        // the main upload.
        if (mMetaRap.getVocalSasUrl() != null && !mMetaRap.getVocalSasUrl().isEmpty() && mVocalRapFile != null) {

            Timber.d("upload vocal done --> %s", "started");

            // Unlike uploadAudio, the vocal upload uses the bare rap id even for collab raps.
            Uri uri = Uri.parse(mMetaRap.getVocalSasUrl()).buildUpon()
                    .appendQueryParameter("raps", mMetaRap.getId())
                    .build();

            RequestBody body = RequestBody.create(MEDIA_TYPE_MP4, mVocalRapFile);
            Request request = new Request.Builder()
                    .url(uri.toString())
                    .header("Content-Type", "audio/mp4")
                    .put(body)
                    .build();
            mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    // A failed vocal upload is not reported; the main upload starts anyway.
                    uploadAudio();
                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                    // Closed whatever the status; a non-2xx vocal response also goes on to the
                    // main upload.
                    response.close();
                    Timber.d("upload vocal done --> %s", "done 1");
                    uploadAudio();


                }
            });
        } else {
            Timber.d("upload vocal done --> %s", "audio started");
            uploadAudio();
        }


    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null; // Since this is not a bound Service(in context to onServiceConnected)
    }

    @Override
    public void enforceCallingOrSelfPermission(String permission, String message) {
        super.enforceCallingOrSelfPermission(permission, message);
    }

    /**
     * All result handlers run through here on the main looper, so mPendingUploads and mMetaRap are
     * changed from one thread only.
     */
    private void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Takes another rap from rapDao, marks it uploading and starts encodeRap again; returns false
     * when rapDao returns null, which ends the run.
     */
    private boolean prepareNextRapForUpload() {
        mMetaRap = rapDao.getAnotherRap();
        if (mMetaRap != null) {
            Timber.d("rap upload import audio --> %d", 3);
            rapIdLast = mMetaRap.getId();
            mMetaRap.setStatus(MetaRap.STATUS_UPLOADING);
            rapDao.updateRap(mMetaRap);
            mRapFile = new File(mMetaRap.getRapFilePath());

            if (mMetaRap.getVocalRapFilePath() != null) {
                mVocalRapFile = new File(mMetaRap.getVocalRapFilePath());
            } else {
                // Cleared so a rap without a vocal path does not reuse the previous rap's vocal
                // file.
                mVocalRapFile = null;
            }

            // Restores the foreground state that handleRapUploadSuccess dropped before the next
            // upload.
            startForeground(NOTIFICATION_ID, makeRapEncodeNotification());
            // The latch from onHandleIntent is left alone, so the worker thread keeps waiting
            // through this rap too.
            encodeRap();
            return true;
        }
        return false;
    }

    private void handleRapUploadSuccess() {
        Timber.d("rap upload import audio --> %d", 10);
        // Returns while uploads are still owed or after a failure zeroed the count. For a group
        // invite the count starts at 2: the first success leaves 1 and returns, the second reaches
        // 0 and goes on; a success after a failure finds 0 and is ignored.
        if (mPendingUploads <= 0 || --mPendingUploads > 0) {
            return;
        }

        stopForeground(true);

        if (mMetaRap != null) {
            // Analytics errors are caught so the status report and database write below still
            // happen.
            try {
                final Identify identify = new Identify().add("tracks_uploaded", 1);
                Amplitude.getInstance().identify(identify);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sent as text in KB: 2048 bytes gives "2 KB".
            String rapSize = mRapFile.length() / 1024 + " KB";
            Avo.trackFileUploaded(rapSize, mMetaRap != null ? mMetaRap.getId() : "", "https://tracks.example/raps/" + (mMetaRap != null ? mMetaRap.getId() : ""));
            callUpdateUploadStatusApi(true);
            MethodUtilsKt.faceBookEvent("fb_mobile_achievement_unlocked", null, null);
            // Saved as uploaded, so a later start for this rap is refused in onStartCommand.
            mMetaRap.setStatus(MetaRap.STATUS_UPLOADED);
            rapDao.updateRap(mMetaRap);
            saveUploadedRap();
            EventBus.getDefault().post(new RapUploadedEvent(mMetaRap.getId()));
        }

        // Either the next rap starts in this same run or the run ends; only the ending branch
        // releases the latch and lets onHandleIntent return.
        if (!prepareNextRapForUpload()) {
            mIsServiceRunning = false;
            stopSelf();
            mUploadsDone.countDown();
        }
    }

    /**
     * Fire-and-forget report of the upload result; both callbacks are empty, so a failed report is
     * dropped. It reads mMetaRap when called, so it has to run before mMetaRap moves to the next
     * rap.
     */
    private void callUpdateUploadStatusApi(boolean success) {
        final UploadStatusRequestBean uploadStatusRequestBean = new UploadStatusRequestBean();
        uploadStatusRequestBean.setRapId(mMetaRap.getId());
        uploadStatusRequestBean.setIsUploaded(success);
        mNetworkManager.uploadStatus(uploadStatusRequestBean, userObject != null ? userObject.getUserId() : null).enqueue(new Callback<RCResponse>() {
            @Override
            public void onResponse(@NonNull Call<RCResponse> call, @NonNull final Response<RCResponse> response) {
            }

            @Override
            public void onFailure(@NonNull Call<RCResponse> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Read-modify-write of the JSON string array under key rap: a missing key makes Gson return
     * null and starts an empty list, and the id is appended even if it is already present.
     */
    private void saveUploadedRap() {
        Timber.d("rap upload import audio --> %d", 11);

        SharedPreferences prefs = getSharedPreferences("me.dorvira.dorvira", MODE_PRIVATE);
        Gson gson;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            gson = new GsonBuilder()
                    .registerTypeAdapter(File.class, new FileTypeAdapter())
                    .create();
        } else {
            gson = new Gson();
        }

        List<String> rapList = new ArrayList<>();
        String rapListJson = prefs.getString("rap", null);
        String[] array = gson.fromJson(rapListJson, String[].class);
        if (array != null) {
            rapList.addAll(Arrays.asList(array));
        }

        rapList.add(mMetaRap.getId());
        final String json = gson.toJson(rapList);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("rap", json);
        // apply writes to disk in the background; the in-memory preferences change at once.
        editor.apply();
    }

    private void handleRapUploadFailure(boolean encodingError) {
        Timber.d("error");
        // Upload failures after the rap has already failed or finished are ignored; an encoding
        // error always goes on, because mPendingUploads is zero before exportAudio runs.
        if (!encodingError && mPendingUploads <= 0) {
            return;
        }
        // Zeroing makes any callback still in flight for this rap a no-op in both handlers.
        mPendingUploads = 0;
        // Retry counts 0, 1 and 2 take the retry path, which notifies, increments the count and
        // schedules a job; at 3 the rap is only marked failed and the count stays put.
        if (mMetaRap != null && mMetaRap.getRetryCount() < 3) {
            stopForeground(true);
            mMetaRap.setStatus(MetaRap.STATUS_FAILED);
            mMetaRap.setRetryCount(mMetaRap.getRetryCount() + 1);
            rapDao.updateRap(mMetaRap);

            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.notify(NOTIFICATION_ID, makeRetryNotification());
            }

            // Schedules a RapUploadJob only when none with its tag is pending, so repeated
            // failures do not stack jobs; the next onStartCommand cancels them.
            if (mJobManager.getAllJobRequestsForTag(RapUploadJob.TAG).isEmpty()) {
                mJobManager.schedule(RapUploadJob.jobRequest());
            }
            mIsServiceRunning = false;
            stopSelf();
        } else {
            stopForeground(true);
            if (mMetaRap != null) {
                mMetaRap.setStatus(MetaRap.STATUS_FAILED);
                rapDao.updateRap(mMetaRap);
            }
            mIsServiceRunning = false;
            stopSelf();
        }
        // Both branches release onHandleIntent; no next rap is tried after a failure.
        mUploadsDone.countDown();
    }
}
