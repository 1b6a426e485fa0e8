/*
 * Downloads beat and rap audio over HTTP with the Ion library, writing each response straight into
 * a local .m4a file and reporting the result through the caller's FutureCallback. Each method
 * builds a remote URL from a base constant plus ids, builds a destination path, and starts an
 * asynchronous request. No method returns a value, so callers learn of completion or failure only
 * through the callback. Only loadBeat, downloadRap and the rapID overload of loadVocalTrack create
 * the destination folder first; the other methods expect the caller's dir to exist already.
 */
package me.dorvira.dorvira.helpers;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.ProgressCallback;
import com.koushikdutta.ion.builder.Builders;

import java.io.File;

import me.dorvira.dorvira.rest.data.objects.RapInvite;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.utility.Constant;

public class TrackDownloadHelper {

    /**
     * Saves into the app-private files folder under beats, named by id, e.g. id "abc" fetches
     * BEATS_BASE_URL + "abc.m4a" into <filesDir>/beats/abc.m4a.
     */
    public static void loadBeat(Context context, String id, FutureCallback<File> localFile) {
        final String url =
                Constant.BEATS_BASE_URL + id + ".m4a";

        final String path =
                context.getFilesDir().getAbsolutePath() + "/beats";

        File dir = new File(path);
        // Created here so the write below has a parent folder to put the file in.
        if(!dir.exists())
            dir.mkdirs();

        String beatPath = path + File.separator + id + ".m4a";

        Ion.with(context)
                .load(url)
                .write(new File(beatPath))
                .setCallback(localFile);
    }

    /**
     * The URL joins the invite id and its owner's id with a colon, but the file is named by the
     * invite id only, e.g. invite "r1" owned by "u9" fetches RAPS_BASE_URL + "r1:u9" into
     * dir/r1.m4a. getOwner() must not return null.
     */
    public static void loadVocalTrack(Context context, RapInvite rapInvite, File dir, FutureCallback<File> localFile) {
        final String url =
                Constant.RAPS_BASE_URL + rapInvite.get_id() + ":" + rapInvite.getOwner().get_id();

        final String path =
                dir.getAbsolutePath() + "/" + rapInvite.get_id() + ".m4a";

        Ion.with(context)
                .load(url)
                .write(new File(path))
                .setCallback(localFile);
    }

    /**
     * Same URL and file naming as the RapInvite overload, taking a Rap instead.
     */
    public static void loadVocalTrackByRap(Context context, Rap rapInvite, File dir, FutureCallback<File> localFile) {
        final String url =
                Constant.RAPS_BASE_URL + rapInvite.get_id() + ":" + rapInvite.getOwner().get_id();

        final String path =
                dir.getAbsolutePath() + "/" + rapInvite.get_id() + ".m4a";

        Ion.with(context)
                .load(url)
                .write(new File(path))
                .setCallback(localFile);
    }


    /**
     * With a null rap no request starts, so the callback is never invoked.
     */
    public static void loadVocalTrackByRapId(Context context, Rap rapInvite, File dir, FutureCallback<File> localFile) {
        if(rapInvite != null) {
            // Separate vocal stem when available, otherwise the full mix
            final String url =
                    rapInvite.isVocalAvailable() ? Constant.RAPS_BASE_URL + rapInvite.get_id() + "-vocals" : Constant.RAPS_BASE_URL + rapInvite.get_id();

            // The file name follows the same choice as the URL, e.g. rap "r1" is saved as
            // r1-vocals.m4a when the stem exists and as r1.m4a otherwise.
            final String path =
                    rapInvite.isVocalAvailable() ? dir.getAbsolutePath() + "/" + rapInvite.get_id() + "-vocals.m4a" : dir.getAbsolutePath() + "/" + rapInvite.get_id() + ".m4a";

            Ion.with(context)
                    .load(url)
                    .write(new File(path))
                    .setCallback(localFile);

        }
    }

    /**
     * The URL is the bare id with no extension, while the file still gets .m4a, e.g. id "r1" is
     * saved as dir/r1.m4a. progressCallback receives byte counts while the download runs.
     */
    public static void downloadRap(Context context, String id, File dir, FutureCallback<File> localFile, ProgressCallback progressCallback) {
        if (!dir.exists())
            dir.mkdirs();

        final String url =
                Constant.RAPS_BASE_URL + id;

        final String path =
                dir.getAbsolutePath() + "/" + id + ".m4a";

        Log.d("Loading rap Track ", url);

        Ion.with(context)
                .load(url)
                .progress(progressCallback)
                .write(new File(path))
                .setCallback(localFile);
    }

    /**
     * Same colon-joined URL scheme as the RapInvite overload, read through getId() on this
     * notification type; the owner must be non-null.
     */
    public static void loadVocalTrack(Context context, me.dorvira.dorvira.rest.responses.notificationresp.Context rapInvite, File dir, FutureCallback<File> localFile) {
        final String url =
                Constant.RAPS_BASE_URL + rapInvite.getId() + ":" + rapInvite.getOwner().getId();

        final String path =
                dir.getAbsolutePath() + "/" + rapInvite.getId() + ".m4a";

        Log.d("Loading Vocal Track ", url);
        Log.d("Loading Vocal Track ", path);

        Ion.with(context)
                .load(url)
                .write(new File(path))
                .setCallback(localFile);
    }


    /**
     * Writes to Dorvira/audio in the public Downloads folder. The folder is created even when
     * context is null.
     */
    public static void loadVocalTrack(Context context, String rapID, FutureCallback<File> localFile) {
        final String url =
                Constant.RAPS_BASE_URL + rapID;

        // The path ends with a slash, so beatPath below appends the name without a separator, e.g.
        // rapID "r1" gives .../Download/Dorvira/audio/r1.m4a.
        final String path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/Dorvira/audio/";

        File dir = new File(path);
        if(!dir.exists())
            dir.mkdirs();

        String beatPath = path + rapID + ".m4a";

        Log.d("Loading Vocal Track ", url);

        // With a null context nothing is downloaded and the callback is never called.
        if(context != null) {
            Ion.with(context)
                    .load(url)
                    .write(new File(beatPath))
                    .setCallback(localFile);
        }
    }

}
