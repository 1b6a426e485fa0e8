/*
 * Collects static helpers for one Android app: default SharedPreferences access, a Gson-serialised
 * user session, text and number formatting, view animations, share and store intents, media file
 * paths and the remix launch. saveUserObjectData writes the session as JSON under "user_session",
 * and loadUserObjectData reads it back. shareRap, shareBeat and the Audiomack share use that
 * session to tell whether the signed-in user owns the item. Every JSON round trip uses a Gson with
 * FileTypeAdapter for File fields on API 31 and above and a plain Gson below, so writer and reader
 * keep the same rule. remixOnRap pauses playback, downloads the vocal track through
 * TrackDownloadHelper and only then starts RapStudioActivity with a bundle of extras.
 */
package me.dorvira.dorvira.utility;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Telephony;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

import java.io.File;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.helpers.NumberShortener;
import me.dorvira.dorvira.helpers.TrackDownloadHelper;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.objects.CommentTaggedUser;
import me.dorvira.dorvira.rest.objects.Featuring;
import me.dorvira.dorvira.rest.objects.HashTag;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.objects.UserData;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.rest.responses.ErrorResponse;
import me.dorvira.dorvira.rest.responses.ProducerListDataObj;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.fragments.BottomSheetFragment;
import me.dorvira.dorvira.views.main.fragments.RcLikeEduBottomFragment;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class Utils {
    /**
     * Eagerly built single instance returned by getInstance; it holds no state, and showToast is
     * the only instance method.
     */
    private static Utils utils = new Utils();


    /**
     * Posts the toast to the main looper, so it can be called from a background thread; the toast
     * appears on a later main-thread turn, not before this method returns.
     */
    public void showToast(Context context, String message) {

        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());

    }


    public static Utils getInstance(){
        return utils;
    }

    /**
     * Wraps a plain string as an OkHttp request body with media type text/plain.
     */
    public static RequestBody toRequestBody (String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
    /**
     * Writes with apply, which updates the in-memory preferences at once and writes to disk
     * asynchronously, so a read right after already sees the new value.
     */
    public static void savePreferences(String key, String value, Context mContext) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putString(key, value);
        editor.apply();
    }
    public static void savePreferences(String key, Boolean value, Context mContext) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
    //for primitve int values
    public static void saveIntPreferences(String key, int value, Context mActivity) {
        // Stores a native int, so it must be read back with loadIntPrefrence and not with
        // loadPrefrenceIntValue, which expects a string.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mActivity).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * With a null context the result is 0, not defaultStr; otherwise a missing key yields
     * defaultStr.
     */
    public static int loadIntPrefrence(String key,int defaultStr,Context mActivity) {
        if(mActivity != null){
            return PreferenceManager.getDefaultSharedPreferences(mActivity).getInt(key,defaultStr);
        }
        return 0;
    }


    /**
     * With a null context the result is false regardless of defaultstr.
     */
    public static Boolean loadPrefrence(String key,Boolean defaultstr,Context mActivity) {
        if(mActivity != null){
            return PreferenceManager.getDefaultSharedPreferences(mActivity).getBoolean(key,defaultstr);
        }
        return false;
    }
    //for primary int value
    public static void savePrefIntValue(String key, int value, Context mContext) {
        // Stores the number as its decimal string and uses commit, which writes synchronously;
        // loadPrefrenceIntValue parses that string back, so the two must agree on the string form.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putString("liked_dialog",String.valueOf(value));
        editor.commit();
    }

    /**
     * Reads a string and parses it, so the result is 1 both when nothing is stored and when the
     * context is null; a stored non-numeric string makes parseInt throw NumberFormatException.
     */
    public static int loadPrefrenceIntValue(String key,int defaultStr,Context mActivity) {
        if(mActivity != null){
            return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(mActivity).getString(key,"1"));
        }
        return 1;
    }

    /**
     * A null context returns the literal string "Empty" rather than defaultStr.
     */
    public static String loadPrefrence(String key,String defaultStr,Context activity) {
        if(activity != null){
            return PreferenceManager.getDefaultSharedPreferences(activity).getString(key,defaultStr);
        }
        return "Empty";
    }



    /**
     * Parses the "user_session" JSON written by saveUserObjectData with the same version-dependent
     * Gson; shareRap and shareBeat both allow a null result here.
     */
    public static UserObject loadUserObjectData(Context mActivity) {
        Gson gson;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            gson = new GsonBuilder()
                    .registerTypeAdapter(File.class, new FileTypeAdapter()).create();
        }else {
            gson = new Gson();
        }

        return gson.fromJson(loadPrefrence("user_session", "", mActivity), UserObject.class);
    }

    /**
     * Serialises the whole UserObject with the same Gson choice that loadUserObjectData uses, so
     * File fields written here read back there.
     */
    public static void saveUserObjectData(Activity activity, UserObject user) {
        Gson gson;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            gson = new GsonBuilder()
                    .registerTypeAdapter(File.class, new FileTypeAdapter()).create();
        }else {
            gson = new Gson();
        }
        String json = gson.toJson(user);
        savePreferences("user_session", json, activity);
    }

    /**
     * Removes every key in the default preferences, including the "user_session" and "login"
     * entries, with a synchronous commit.
     */
    public static void clearAllPrefrences(Context mActivity) {
        SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(mActivity);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.clear();
        editor.commit();
    }


    public static boolean isNetworkAvailable(Context mContext) {
        if(mContext != null){
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // Any active network type, including Wi-Fi, mobile, ethernet or VPN, reports true.
            return activeNetworkInfo != null;
        }
        return false;
    }

    /**
     * Anchors a Snackbar to the activity's content view for 3000 ms and shows nothing when the
     * activity or its window is null. A caller whose static type is Activity reaches this
     * overload, while any other Context goes to the Toast variant below.
     */
    public static void showSnackBar(Activity mActivity, String mMessage) {
        if(mActivity != null && mActivity.getWindow() != null){
            View parentLayout = mActivity.getWindow().getDecorView().findViewById(android.R.id.content);
            Snackbar.make(parentLayout, mMessage, 3000).show();
        }
    }

    /**
     * A plain Context has no content view to anchor a Snackbar, so the message is shown as a long
     * Toast instead.
     */
    public static void showSnackBar(Context mActivity, String mMessage) {
        if (mActivity != null) {
            Toast.makeText(mActivity, mMessage, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Copies each Beat into a Rap by serialising it to JSON and parsing that JSON as Rap, so only
     * fields whose JSON names match carry over; each result is tagged type "beat", and an empty
     * list gives an empty list.
     */
    public static List<Rap> convertBeatsToRaps(List<Beat> beatList) {
        Gson gson;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            gson = new GsonBuilder().registerTypeAdapter(File.class, new FileTypeAdapter()).create();
        } else{
            gson = new Gson();}

        List<Rap> rapList = new ArrayList<>();
        for (Beat beat : beatList) {
            String json = gson.toJson(beat);
            Rap rap = gson.fromJson(json, Rap.class);
            rap.setType("beat");
            rapList.add(rap);
        }
        return rapList;
    }

    /**
     * Uses the same JSON round trip as convertBeatsToRaps, then sets imagefile from the producer's
     * profile photo, overriding whatever the copy put there.
     */
    public static List<Rap> convertProducerListToRaps(List<ProducerListDataObj> mProducerList) {
        Gson gson;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            gson = new GsonBuilder().registerTypeAdapter(File.class, new FileTypeAdapter()).create();
        }else{
            gson = new Gson();
        }
        List<Rap> rapList = new ArrayList<>();
        for (ProducerListDataObj producer : mProducerList) {
            String json = gson.toJson(producer);
            Rap rap = gson.fromJson(json, Rap.class);
            rap.setType("beat");
            rap.setImagefile(producer.getProfilephoto());
            rapList.add(rap);
        }
        return rapList;
    }

    /**
     * Reverse copy of a Rap into a Beat through JSON; Gson writes a null rap as "null", which
     * parses back to null, and the check below passes that through.
     */
    public static Beat convertRapToBeat(Rap rap) {
        Gson gson;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            gson = new GsonBuilder().registerTypeAdapter(File.class, new FileTypeAdapter()).create();
        }else{
            gson = new Gson();
        }
        String json = gson.toJson(rap);
        Beat beat = gson.fromJson(json, Beat.class);
        if (beat != null) {
            beat.setType("beat");
        }
        return beat;
    }


    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /**
     * Truncates the value to whole seconds and formats minutes with zero-padded seconds and a
     * trailing "s"; for example 125.7 gives 2 minutes and 5 seconds, so the result is "2:05s".
     */
    public static String splitToComponentTimes(BigDecimal biggy) {
        int longVal = (int) biggy.longValue();

        int hours = longVal / (3600);
        int remainder = longVal - hours * 3600;
        int mins = remainder / 60;
        remainder = remainder - mins * 60;
        int secs = remainder;

        return mins + ":" + String.format("%1$02d", secs) + "s";
    }

    public static void logAPIError(String endPoint, String description) {
        JSONObject errorJson = new JSONObject();
        try {
            errorJson.put("endpoint", endPoint);
            errorJson.put("description", description);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the app's share bottom sheet for a rap, passing the signed-in username or an empty
     * string when no session is stored.
     */
    public static void shareRap(Rap mFeedRap, String mServerUrl, FragmentActivity activity, Avo.View caller) {
        UserObject user = loadUserObjectData(activity);
        Timber.d("RAp Object" + mFeedRap.toString());
        BottomSheetFragment bottomSheet = new BottomSheetFragment(activity, mFeedRap, user != null ? user.getUsername() : "", caller);
        bottomSheet.show(activity.getSupportFragmentManager(), bottomSheet.getTag());

    }

    /**
     * Builds a Branch link whose desktop, iOS and Android targets are all the same beat page URL,
     * then shares the link through the system chooser. It expects a non-empty options list,
     * because the canonical identifier comes from the first option's blob id.
     */
    public static void shareBeat(Rap mFeedRap, Avo.View caller, Activity mActivity) {
        UserObject user = loadUserObjectData(mActivity);
        String desktopUrl = String.format("https://dorvira.com/beats/" + mFeedRap.get_id());

        String androidUrl = desktopUrl;
        String iOSUrl = desktopUrl;

        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier(mFeedRap.getOptions().get(0).getBlobId())
                .setTitle(mFeedRap.getTitle())
                .setContentDescription(mFeedRap.getTitle() + " by " + mFeedRap.getArtist() + "'s on Dorvira")

                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

        // The preview image uses the artwork URL when present and otherwise imagefile; both are
        // prefixed with Constant.IMAGE_BASE_URL.
        if (mFeedRap.getArtworkUrl() != null) {
            buo.setContentImageUrl(Constant.IMAGE_BASE_URL + mFeedRap.getArtworkUrl());
        } else {
            buo.setContentImageUrl(Constant.IMAGE_BASE_URL + mFeedRap.getImagefile());
        }
        LinkProperties linkProperties = new LinkProperties()
                .setFeature("sharing rap - beat detail view")
                .addControlParameter("$desktop_url", desktopUrl)
                .addControlParameter("$ios_url", iOSUrl)
                .addControlParameter("$android_url", androidUrl);

        // Link generation is asynchronous; when it reports an error, the callback tracks nothing
        // and shows no chooser.
        buo.generateShortUrl(mActivity, linkProperties, (url, error) -> {
            if (error == null) {
                // True only when a session exists and the producer's username equals the signed-in
                // username, ignoring case; the value is passed on to Avo.beatShared.
                boolean userCheck = user != null && mFeedRap.getProducerObj() != null &&
                        mFeedRap.getProducerObj().getUsername() != null && mFeedRap.getProducerObj().getUsername().equalsIgnoreCase(user.getUsername());
                Avo.beatShared(mFeedRap.get_id(), mFeedRap.getTitle(),
                        mFeedRap.getProducerObj() != null && mFeedRap.getProducerObj().getUsername() != null ? mFeedRap.getProducerObj().getUsername() : "", "",caller,userCheck);
                // The short URL is the whole text of the share, and the chooser title is fixed
                // English text.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, url);
                mActivity.startActivity(Intent.createChooser(shareIntent, "Share this beat with your squad"));
            }
        });

    }

    /**
     * getPackageInfo throws NameNotFoundException for a package this app cannot see, and that
     * exception is turned into false; the uri parameter holds a package name, not a URI.
     */
    public static boolean appInstalledOrNot(String uri,Context context) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * When the Audiomack creators app is present, the share is tracked and a deep link is opened;
     * otherwise a bottom sheet offers the store page. The second branch casts context to Activity,
     * so it needs an Activity context.
     */
    public static void shareSongToAudiomack(Context context, Rap rap, Avo.View caller, UserObject user) {
        if(Utils.appInstalledOrNot("com.audiomack.creators",context)){
            try{

                // "existing_audiomack" marks a share made through the installed app; ownership
                // compares the session user id with the rap's artist id, and a missing owner, beat
                // or producer field becomes an empty string.
                Avo.trackShared("existing_audiomack",
                        rap.getOwner()!= null? rap.getOwner().get_id() : "",
                        rap.getOwner()!= null? rap.getOwner().getUsername() : "",
                        caller, "https://dorvira.com/raps/" + rap.get_id(), "https://dorvira.com/raps/" + rap.get_id(),
                        (user!= null && user.getId().equals(rap.getArtistId())), rap.get_id(),
                        rap.getBeat()!= null? rap.getBeat().get_id() : "",
                        (rap.getBeat()!= null && rap.getBeat().getTitle()!= null)? rap.getBeat().getTitle() : "",
                        ((rap.getBeat()!= null && rap.getBeat().getProducerObj()!= null))? rap.getBeat().getProducerObj().getUsername() : ""
                );
                String urlString = "https://audiomackcreators.page.link/dorvira-upload/";

                String url = String.format("https://audiomack.com/upload/?partner=dorvira&songId=%s&title=%s&artist=%s", rap.get_id(), rap.getName(), rap.getOwner() != null ? rap.getOwner().getUsername() : "");
                url = URLEncoder.encode(url, "UTF-8");
                // Produces the prefix, then "?link=", then the encoded URL; the "%s%s" format only
                // joins the two pieces.
                urlString = String.format("%s%s", urlString + "?link=", url);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(urlString));
                context.startActivity(intent);
            }catch (Exception e){
                e.printStackTrace();
            }


        }else {
            // The dialog reuses the block-user layout, with its title, description and button text
            // replaced by the Audiomack download strings.
            final BottomSheetDialog dialog = new BottomSheetDialog(context);
            // The window starts unfocusable, so that once shown it can take the activity's system
            // UI visibility before it gains focus.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.getWindow().setDimAmount(0.8f);
            Activity act = (Activity) context;
            View view = act.getLayoutInflater().inflate(R.layout.layout_block_user_permission,null);
            dialog.setContentView(view);
            ((TextView)view.findViewById(R.id.txt_description)).setText(context.getString(R.string.txt_download_audiomack_description));
            ((TextView)view.findViewById(R.id.txt_title)).setText(context.getString(R.string.txt_download_audiomack_app));
            ((Button)view.findViewById(R.id.btn_block)).setText(context.getString(R.string.txt_download));
            ((Button)view.findViewById(R.id.btn_cancel)).setOnClickListener(v -> {
                dialog.dismiss();
            });

            ((Button)view.findViewById(R.id.btn_block)).setOnClickListener(v -> {
                dialog.dismiss();
                // Opens the store page in whatever app handles the web URL, then tracks
                // "new_audiomack"; tapping cancel tracks nothing.
                context.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.audiomack.creators")));
                Avo.trackShared("new_audiomack",
                        rap.getOwner()!= null? rap.getOwner().get_id() : "",
                        rap.getOwner()!= null? rap.getOwner().getUsername() : "",
                        caller, "https://dorvira.com/raps/" + rap.get_id(), "https://dorvira.com/raps/" + rap.get_id(),
                        (user!= null && user.getId().equals(rap.getArtistId())), rap.get_id(),
                        rap.getBeat()!= null? rap.getBeat().get_id() : "",
                        (rap.getBeat()!= null && rap.getBeat().getTitle()!= null)? rap.getBeat().getTitle() : "",
                        ((rap.getBeat()!= null && rap.getBeat().getProducerObj()!= null))? rap.getBeat().getProducerObj().getUsername() : ""
                );
            });

            dialog.show();
             // Copies the activity's system UI visibility flags onto the shown dialog, then clears
             // FLAG_NOT_FOCUSABLE so the dialog can take focus.
             dialog.getWindow().getDecorView().setSystemUiVisibility(act.getWindow().getDecorView().getSystemUiVisibility());
                dialog.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);


        }
    }



    /**
     * Shows the non-cancelable like-education sheet only for items of type "rap" (any case) and
     * only while the stored counter is at most 2. With nothing stored, the counter reads as 1, so
     * the sheet appears. This method never changes the counter.
     */
    public static void likeEducationBottmSheet(String mProfilePic, String likes, final String mRapId, FragmentActivity activity, String mRapType, Rap mRapObject){
 
       if(loadPrefrenceIntValue("liked_dialog",1,activity)<=2 && mRapType.equalsIgnoreCase("rap")){
                  RcLikeEduBottomFragment bottomSheet = RcLikeEduBottomFragment.newInstance(mProfilePic,likes,mRapType,mRapObject);
           bottomSheet.setCancelable(false);
                    bottomSheet.show(activity.getSupportFragmentManager(), bottomSheet.getTag());
        }
    }

    /**
     * Shows the featured-artists sheet; the four-argument overload below also passes
     * isFromProfile.
     */
    public static void openGroupRapBottomSheet(FragmentActivity mActivity, List<Featuring> mArtist, Boolean isChild) {

        GroupRapMultiUserBottomSheet groupRapBottomSheet = new GroupRapMultiUserBottomSheet(mActivity, mArtist, isChild);
        groupRapBottomSheet.show(mActivity.getSupportFragmentManager(), groupRapBottomSheet.getTag());
    }


    public static void openGroupRapBottomSheet(FragmentActivity mActivity, List<Featuring> mArtist, Boolean isChild, Boolean isFromProfile) {

        GroupRapMultiUserBottomSheet groupRapBottomSheet = new GroupRapMultiUserBottomSheet(mActivity, mArtist, isChild,isFromProfile);
        groupRapBottomSheet.show(mActivity.getSupportFragmentManager(), groupRapBottomSheet.getTag());
    }



    /**
     * Scans every installed application for an exact package-name match; unlike appInstalledOrNot,
     * it fetches the full list, so the cost grows with the number of visible apps.
     */
    public static boolean isPackageExists(String targetPackage, Context context){
        List<ApplicationInfo> packages;
        PackageManager pm = context.getPackageManager();
        packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if(packageInfo.packageName.equals(targetPackage)) return true;
        }
        return false;
    }

    /**
     * The platform returns null when no default SMS app is set.
     */
    public static String getDefaultSmsAppPackageName(Context context){
        return Telephony.Sms.getDefaultSmsPackage(context);
    }
    /**
     * Treats null and an empty collection alike.
     */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }


    /**
     * Boxes each element in order; a zero-length array gives a zero-length array.
     */
    public static Integer[] convertToInteger( int[] a )
    {
        Integer[] output = new Integer[a.length];
        for (int i = 0; i < a.length; i++)
            output[i] = a[i];
        return output;
    }

    /**
     * Parses day-month-year separated by dashes in the default time zone; SimpleDateFormat is
     * lenient by default, and parse only needs a matching prefix. A failure is printed and returns
     * null.
     */
    public static Date converDateFormat(String dateString){
        DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {
            date = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Unboxes each element in order, so a null entry throws NullPointerException.
     */
    public static int[] convertToint( Integer[] a )
    {
        int[] output = new int[a.length];
        int i =0;
        for (int val : a){
            output[i] = val;
            i++;
        }
        return output;
    }

    /**
     * Shrinks the view from its last measured height to zero and marks it GONE on the final frame
     * instead of setting height 0. The duration is the height in dp as milliseconds, so 300 px at
     * density 3 gives 100 ms, and a view never measured gets no duration.
     */
    public static void collapseView(final View v){

        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation transformation) {
                // interpolatedTime is exactly 1 only on the last frame; before that the height
                // falls linearly, so 300 px at 0.5 gives 150.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        a.setDuration((int)(initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        // Starting this animation replaces any animation already running on the view, such as an
        // unfinished expand.
        v.startAnimation(a);
    }


    /**
     * Measures the view to find its full height, then makes it visible at 1 px so it grows from
     * nearly nothing; the duration follows the same dp-per-millisecond rule as collapseView.
     */
    public static void expandView(final View v){
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation transformation) {
                // On the last frame the height becomes WRAP_CONTENT rather than the measured
                // pixels, so later content changes still resize the view; before that, a 400 px
                // target at 0.25 is 100 px.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        a.setDuration((int)(targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Only values above 1000 are shortened: 1000 stays "1000", 1234 becomes "1.2k", and 1250
     * becomes "1.3k" through half-up rounding.
     */
    public static String getFancyNumberRep(int number) {
        String numberRepresentation;
        if (number > 1000) {
                numberRepresentation = round((number/(float)1000.0), 1)+ "k";
        } else {
            numberRepresentation = "" + number;
        }

        return numberRepresentation;
    }

    /**
     * Builds the BigDecimal from Float.toString rather than from the float's exact binary value,
     * so 1.25f rounds from "1.25" and half-up gives 1.3 at one decimal place.
     */
    public static BigDecimal round(float d, int decimalPlace) {
        BigDecimal bd = new BigDecimal(Float.toString(d));
        bd = bd.setScale(decimalPlace,BigDecimal.ROUND_HALF_UP);
        return bd;
    }

    /**
     * Drops the fractional second and takes minutes modulo 60, so 125.9 gives "2:05" and 3725 also
     * gives "2:05"; a null argument throws NullPointerException when unboxed.
     */
    public static String durationToTime(Double mDuration) {

        int seconds = (int) (mDuration % 60); // this will give you the number of seconds

        int minutes = (int) ((mDuration / 60) % 60);
        return String.format(Locale.getDefault(),"%d:%02d",minutes,seconds);
    }

    /**
     * Wraps each run of a hash sign followed by letters, digits, underscore or dash in a white
     * font tag, with $0 standing for the whole match, so "#new drop" becomes "<font
     * color='#ffffff'>#new</font> drop"; the result is HTML markup text.
     */
    public static String changeStringColors(String mRapName){
       return mRapName.replaceAll("(#[A-Za-z0-9_-]+)","<font color='#ffffff'>$0</font>");
    }

    /**
     * Hides the keyboard only when the input method is active and some view has focus, using that
     * view's window token.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if(activity != null){
            InputMethodManager inputMethodManager = (InputMethodManager)
                    activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if(inputMethodManager.isActive() && activity.getCurrentFocus() != null){
                inputMethodManager.hideSoftInputFromWindow(
                        activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * True when any of the headset, A2DP or LE audio profiles reports connected; a device without
     * a Bluetooth adapter gives false.
     */
    public static boolean isBluetoothConnected() {
        BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
        return ba != null && (BluetoothProfile.STATE_CONNECTED == ba.getProfileConnectionState(BluetoothProfile.HEADSET) ||
                BluetoothProfile.STATE_CONNECTED == ba.getProfileConnectionState(BluetoothProfile.A2DP) ||
                BluetoothProfile.STATE_CONNECTED  == ba.getProfileConnectionState(BluetoothProfile.LE_AUDIO));
    }

    /**
     * Uses the singular word only for exactly 1, so 0 reads "plays"; the output is the
     * NumberShortener form of plays, the word, a bullet, then likes the same way with a trailing
     * space.
     */
    public static StringBuilder createString(int plays, int likes) {
            StringBuilder sb = new StringBuilder();
            if (plays == 1){
                sb.append(NumberShortener.format(plays)).append(" play \u2022");
            }else {
                sb.append(NumberShortener.format(plays)).append(" plays \u2022");
            }
            if (likes == 1){
                sb.append(" ").append(NumberShortener.format(likes)).append(" like ");
            }else {
                sb.append(" ").append(NumberShortener.format(likes)).append(" likes ");
            }
            return sb;
    }

    /**
     * Each side is minutes modulo 60 and zero-padded seconds from whole milliseconds, so 125000
     * and 240000 give "2:05/4:00".
     */
    public static String getProgressString(long timeInMillis, long totalTimeInMillis) {
        // Both times are in milliseconds
        return String.format(Locale.getDefault(), "%d:%02d/%d:%02d",
                (int) (timeInMillis / 60000) % 60, (int) (timeInMillis / 1000) % 60, (int) (totalTimeInMillis / 60000) % 60, (int) (totalTimeInMillis / 1000) % 60);
    }

    /**
     * Renders a drawable resource into an ARGB_8888 bitmap at its intrinsic size; a drawable
     * without an intrinsic size reports -1, which createBitmap rejects with
     * IllegalArgumentException.
     */
    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Inserts a MediaStore video row that points at the given file path, with a fixed title and
     * type video/mp4; a null path or context does nothing, and insert failures are only printed.
     */
    public static void addVideoToGallery(String path, Context context) {
        if(context == null || path == null)
            return;
        try{
        final ContentValues values = new ContentValues(3);
        values.put(MediaStore.Video.Media.TITLE, "My video title");
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATA, path);
        context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only for null; it does no emptiness check on strings or collections.
     */
    public static boolean isEmptyObject(Object obj) {
        return (obj == null);
    }


    /**
     * Requests focus first, because the input method is shown for the focused view; a null view or
     * context returns early.
     */
    public static void showKeyboard(final View v, final Context mContext) {
        if (mContext == null || v == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        v.requestFocus();
        imm.showSoftInput(v, 0);
    }

    public static Boolean checkEmail(String email){
        Pattern EMAIL_ADDRESS_PATTERN = Pattern
                .compile("^([a-zA-Z0-9_.-])+@([a-zA-Z0-9_-]+\\.)+([a-zA-Z]{2,})$");
        return EMAIL_ADDRESS_PATTERN.matcher(email).matches();
    }

    /**
     * Allows digits, letters, underscore, dot, plus and dash, with at least one letter anywhere,
     * so "2pac" and "mc.x" pass while "123" and names containing spaces fail.
     */
    public static Boolean checkRaperName(String name){
        Pattern RAPER_NAME = Pattern
                .compile("^[0-9_.+-]*[a-zA-Z][a-zA-Z0-9_.+-]*$");
        return RAPER_NAME.matcher(name).matches();
    }

    /**
     * Tries the Play Store app through a market URI first; if no activity handles that, it opens
     * the web listing for the same package name instead.
     */
    public static void openPlayStore(Context context) {
        try {
            Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
            playStoreIntent.setPackage("com.android.vending");
            context.startActivity(playStoreIntent);
        } catch (ActivityNotFoundException e1) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }

    }

    /**
     * Keeps users whose username contains searchString, case-sensitively; null users and null
     * usernames are skipped, and an empty search string keeps all the rest.
     */
    public static ArrayList<CommentTaggedUser> filterUserList(ArrayList<CommentTaggedUser> userData, String searchString){
        ArrayList<CommentTaggedUser> searchedArrayList = new ArrayList<>();
        for( CommentTaggedUser user : userData ) {
            if(user != null && user.getUsername()!= null){
                if (user.getUsername().contains(searchString)) {
                    searchedArrayList.add(user);
                }
            }
        }
        return searchedArrayList;
    }

    /**
     * Turns a code point into a String; values above 0xFFFF become a two-char surrogate pair, and
     * an invalid code point throws IllegalArgumentException.
     */
    public static String getEmojiByUnicode(int unicode){
        return new String(Character.toChars(unicode));
    }

    /**
     * Reads the error body as an ErrorResponse and shows its message. An empty body parses to null
     * and shows the try-later string, and any parse failure shows the same. Nothing is shown once
     * the activity is finishing.
     */
    public static void errorResponseHandle(Activity context,Reader error){
        if (context != null && ! context.isFinishing()){
           try {

               Gson gson;
               if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                   gson = new GsonBuilder()
                           .registerTypeAdapter(File.class, new FileTypeAdapter()).create();
               }else {
                   gson = new Gson();
               }
               ErrorResponse errorResponse= gson.fromJson(error, ErrorResponse.class);
               String message = errorResponse!= null ? errorResponse.getMessage(): context.getString(R.string.str_try_later);
               // Because context is typed Activity, this call picks the Snackbar overload of
               // showSnackBar.
               Utils.showSnackBar(context,message);
           }catch (Exception e){

           showSnackBar(context,context.getString(R.string.str_try_later));
           }
        }
    }

    /**
     * Shows an alert whose sorry title is upper-cased in the default locale, with a single Okay
     * button that only dismisses.
     */
    public static void promptUser(Activity activity,String sBody) {
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.RCDialog).create();
        dialog.setTitle(activity.getString(R.string.sorry_fam).toUpperCase());
        dialog.setMessage(sBody);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Okay", (dialog1, which) -> dialog1.dismiss());
        dialog.show();
    }

    /**
     * Reads the "login" JSON with a plain Gson on every API level, unlike the session helpers, so
     * no FileTypeAdapter applies here.
     */
    public static UserData loadUserData(Activity activity){
        Gson gson = new Gson();
        return gson.fromJson(Utils.loadPrefrence("login", "", activity), UserData.class);
    }

    public static ArrayList<HashTag> checkTaggedUser(Rap rap) {
        ArrayList<HashTag> hashTags = new ArrayList<>();
        if (rap != null && rap.getTags() != null) {
            hashTags = rap.getTags();
            if (rap.getName() != null && ! rap.getName().isEmpty()) {

                if (rap.getName().contains("@")) {
                    String[] sArray = rap.getName().split(" ");
                    if (sArray == null || sArray.length == 0) {
                        return hashTags;
                    }

                    for (String string : sArray) {
                        if (string.startsWith("@")) {
                            // replace drops every "@" in the word while punctuation stays, so
                            // "@sam," looks for a tag named "sam,".
                            String hashtagName = string.replace("@", "");
                            if (rap.getTags() == null || rap.getTags().isEmpty()) {
                                return hashTags;
                            }
                            // Walks from the last index down, so a removal cannot shift an entry
                            // that is still to be visited.
                            for (int i = rap.getTags().size() - 1; i >= 0; i--) {
                                HashTag rapTag = rap.getTags().get(i);
                                if (rapTag.getName().equalsIgnoreCase(hashtagName)) {
                                    hashTags.remove(rapTag);
                                }
                            }
                        }
                    }
                }
            }
        }
        return hashTags;
    }


    /**
     * Returns the media duration in seconds, so a stored 90500 ms gives 90.5. The path may be a
     * file URI or a plain path, since Uri.parse keeps the path part. A missing duration makes
     * parseDouble throw NullPointerException, and the retriever is released in every case.
     */
    public static Double getDuration(String path){
        File file = new File(Uri.parse(path).getPath());
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            double millSecond = Double.parseDouble(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            return millSecond / 1000;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes the display name for content URIs and otherwise the last path segment, then keeps the
     * text after the last dot; a URI with no scheme throws NullPointerException on the equals
     * call.
     */
    public static String getFileExtension(Uri uri, Context context) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                if(cursor != null)
                cursor.close();
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        // Everything after the last dot is returned, so "a.tar.gz" gives "gz". A name without
        // a dot is returned whole.
        return result.substring(result.lastIndexOf(".")+1);
    }

    public static File commonDocumentDirPath(Context context) {
        File dir = null;
        // On Q and above this is the app-specific DCIM/Dorvira folder. Below Q it is the public
        // Downloads/Dorvira folder. mkdir creates only the last level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/Dorvira");
        } else {
            dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/Dorvira");
        }
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * Places fileName plus ".mp4" inside the folder from commonDocumentDirPath, which creates that
     * folder when it is missing.
     */
    public static File getMediaFile(Context context, String fileName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new File(commonDocumentDirPath(context),fileName + ".mp4");
        } else {
            return new File(commonDocumentDirPath(context), fileName + ".mp4");
        }
    }

    /**
     * When openSettings is true, Okay opens the system app-details screen for the hard-coded
     * package before dismissing; otherwise it only dismisses.
     */
    public static void promptUser(String msg, String title, final boolean openSettings, Context activity) {
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.RCDialog).create();
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Okay", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (openSettings) {
                    activity.startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:me.dorvira.dorvira")));
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * A null rap returns at once, and context must be an Activity because it is cast for the media
     * controller. For a collection rap, the inner rap from getoRap supplies the vocal download and
     * the IDs, while the beat, owner and name still come from the outer rap.
     */
    public static void remixOnRap(Context context, Rap rap, boolean isCollectionRap) {
        if (rap == null) {
            return;
        }

        MediaControllerCompat mc = MediaControllerCompat.getMediaController((Activity) context);
        if(mc != null){
            mc.getTransportControls().pause();
        }
        // The progress dialog cannot be cancelled, so it stays up until the download callback
        // dismisses it.
        RCProgressDialog progressDialog = new RCProgressDialog(context, R.style.RCDialog);
        progressDialog.setTitle(context.getString(R.string.prep_rap, 1, 2));
        progressDialog.setCancelable(false);
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.darkGrey)));
        }
        progressDialog.show();
        Beat beat = rap.getBeat();

        // Vocals are downloaded to a fixed "vocals" file in app storage, and the same path is
        // handed to the studio as groupvocalpath.
        File filePath = new File(context.getFilesDir().getAbsolutePath() + "/" + "vocals");
        // The title moves to step 2 of 2 right away, before the download has reported anything.
        progressDialog.setTitle(context.getString(R.string.prep_rap, 2, 2));
        TrackDownloadHelper.loadVocalTrackByRapId(context, isCollectionRap ? rap.getoRap() : rap, filePath, (error, file) -> {
            // The dialog is dismissed once the download finishes. An error stops here without
            // opening the studio.
            progressDialog.dismiss();

            if (error != null) {
                return;
            }


            // NEW_TASK lets the start work from the given context, and with MULTIPLE_TASK each
            // launch opens a new task instead of reusing an existing one.
            Intent intent = new Intent(context, RapStudioActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            Bundle extras = new Bundle();
            // The mode travels as an ordinal, so reordering the RapMode constants changes the
            // value the studio receives.
            extras.putInt("rapmode", RapMode.SOLO_TRACK_RAP_MODE.ordinal());
            // rapID gets a "-vocals" suffix when vocals are available, so id "abc" becomes
            // "abc-vocals"; otherwise it is the bare id.
            extras.putString("rapID", isCollectionRap ? rap.getoRap().isVocalAvailable()? rap.getoRap().get_id() + "-vocals": rap.getoRap().get_id() : rap.isVocalAvailable()? rap.get_id() + "-vocals": rap.get_id());
            extras.putString("beatID", beat != null ? beat.get_id() : "");
            extras.putString("beatName", beat != null ? beat.getTitle() : "");
            extras.putString("beatArtist", beat != null ? beat.getArtist() : "");
            extras.putString("beatImage", beat != null ? beat.getImagefile() : "");
            extras.putString("userimage", beat != null ? beat.getImagefile() : "");
            extras.putString("rapUserImage", rap.getOwner().getProfilephoto());
            extras.putString("rapUserName", rap.getOwner().getUsername());
            extras.putString("blobID", beat != null ? beat.getBlobname() : "");
            extras.putString("rapTag", rap.getName());
            // The duration comes from the beat's first option and is 0.0 when there is no beat.
            extras.putDouble("duration", beat != null ? beat.getOptions().get(0).getDuration().doubleValue() : 0.0);
            extras.putBoolean("isRapNow", true);
            extras.putBoolean("isRemix",  true);
            extras.putBoolean("isStudio", true);
            extras.putBoolean("isCollection", false);
            extras.putString("groupvocalpath", filePath.getAbsolutePath());
            extras.putString("STUDIO_FIRST_VERSE", "false");

            extras.putFloat("beatvolume", Constant.DEFAULT_BEAT_VOLUME);
            extras.putFloat("vocalVolume", Constant.DEFAULT_VOCAL_VOLUME);

            intent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, extras);
            context.startActivity(intent);
        });

    }

}
