/*
 * Launch screen that decides where the app goes first. onCreate sets up a full-screen layout,
 * records analytics, installs the security provider if needed, and starts fetching remote config
 * and onboarding data. Navigation then comes from three places: the Branch callback in onStart for
 * deep links, the server session check started in onResume, and a delayed onboarding runnable.
 * Between them they open MainActivity, OnboardingActivity or the downtime screen. Session state
 * lives in RCSessionManagement, and fetched data is copied into preferences.
 */
package me.dorvira.dorvira.views.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import de.greenrobot.event.EventBus;

import io.branch.referral.Branch;

import java.io.File;

import javax.net.ssl.HttpsURLConnection;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.events.VerificationSessionCompletedEvent;
import me.dorvira.dorvira.helpers.RCSessionManagement;
import me.dorvira.dorvira.rest.objects.BranchObjData;
import me.dorvira.dorvira.rest.objects.Me;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.rest.requests.DeviceUpdateRequest;
import me.dorvira.dorvira.rest.responses.DeviceUpdateResponse;
import me.dorvira.dorvira.rest.responses.ErrorResponse;
import me.dorvira.dorvira.rest.responses.VerifySessionResponse;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.CustomerSupportHandler;
import me.dorvira.dorvira.utility.FileTypeAdapter;
import me.dorvira.dorvira.utility.MethodUtilsKt;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.activities.OnboardingActivity;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class SplashActivity extends BaseActivity {
    private RCSessionManagement rcSessionManagement;
    private DorviRaApplication mApp;
    private Me mUser;
    BranchObjData branchObjData;
    /**
     * Id read from Branch link data; a non-null value is what marks the MainActivity launch as
     * coming from a link.
     */
    String rapID;
    /**
     * Main-looper handler and a single runnable instance, so onPause can cancel exactly the
     * onboarding jump that onResume posted.
     */
    private final Handler onboardingHandler = new Handler(Looper.getMainLooper());
    private final Runnable onboardingRunnable = this::goToOnboarding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title removal and the full-screen flags come before setContentView, since window
        // features cannot be requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        // Push is turned off through OneSignal each time this screen is created.
        OneSignal.disablePush(true);

        //Analytics
        Avo.splashViewed();

        // When started from the launcher icon into a task that already has activities, this copy
        // closes so the existing task shows instead of a second splash; nothing below runs in that
        // case.
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {

            finish();
            return;
        }

        try {
            // Adds 1 to the launch_count user property each time startup gets past the check
            // above; a failure is printed and does not stop startup.
            Identify identify = new Identify().add("launch_count", 1);
            Amplitude.getInstance().identify(identify);
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            // Updates the device's security provider through Google Play services when needed; if
            // Play services are missing or need repair, the error is only printed and startup
            // continues.
            ProviderInstaller.installIfNeeded(getApplicationContext());
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }

        mApp = (DorviRaApplication) getApplication();
        // Must exist before onResume, which asks it whether a user is logged in.
        rcSessionManagement = new RCSessionManagement(getApplicationContext(),getSupportFragmentManager());

        getInitialData();
    }

    /**
     * Opens OnboardingActivity and finishes the splash; used by the delayed runnable and by the
     * session-check fallbacks.
     */
    void goToOnboarding(){
        Intent intent = new Intent(SplashActivity.this, OnboardingActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so coming back to this screen repeats the session check or
        // reschedules onboarding.
        if (Utils.isNetworkAvailable(this)) {
            if (rcSessionManagement.isLoggedIn()) {
                verifySession();
            } else if (getIntent().getData() == null) {
                    // With no saved session and no deep link, onboarding opens after the DELAY_600
                    // delay; when the intent carries link data, the Branch callback in onStart
                    // decides instead.
                    onboardingHandler.postDelayed(onboardingRunnable,
                            Constant.DELAY_600.longValue());

            }
        } else {
            // Offline: nothing is scheduled, so the user stays here until a later resume finds a
            // network.
            Utils.showSnackBar(this, getString(R.string.str_check_internet));
        }
    }

    private void getInitialData(){
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Posting with zero delay defers the remote config fetch until the current main-thread
        // work, including the rest of onCreate, is done.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                firebaseRemoteConfig.fetch()
                        .addOnCompleteListener(SplashActivity.this, new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(Task<Void> task) {
                                if (task.isSuccessful()){
                                    // Applies the fetched values, then reads the boolean flag and
                                    // copies it into preferences under the same key.
                                    firebaseRemoteConfig.activate();
                                    Boolean purchaseEnabled = firebaseRemoteConfig.getBoolean("onboarding_blinkist_enabled");
                                    Utils.savePreferences("onboarding_blinkist_enabled",purchaseEnabled,SplashActivity.this);
                                    Timber.d("is onboarding purchasely --> %s",purchaseEnabled);
                                }
                            }
                        });
            }
        },0);

        // Loads onboarding options, sending an empty user id when userObject is null; only an HTTP
        // 200 with a body stores the response data as JSON under onboarding_options_list.
        networkManager.getInitialData(userObject != null? userObject.getUserId(): "").enqueue(new Callback<VerifySessionResponse>() {
            @Override
            public void onResponse(Call<VerifySessionResponse> call, Response<VerifySessionResponse> response) {
                if (response.code() == HttpsURLConnection.HTTP_OK) {
                    if (response.isSuccessful() && (response.body() != null)){
                        VerifySessionResponse sessionResponse = response.body();
                        Gson gson = new Gson();
                        // On API 31 and above Gson gets a type adapter for File; below that the
                        // default Gson is used.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            gson = new GsonBuilder().registerTypeAdapter(File.class, new FileTypeAdapter()).create();
                        }
                        Utils.savePreferences("onboarding_options_list",gson.toJson(sessionResponse.getData()),SplashActivity.this);

                    }

                }
            }

            @Override
            public void onFailure(Call<VerifySessionResponse> call, Throwable t) {

            }
        });


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels any pending onboarding jump, so leaving the screen within the delay does not
        // open onboarding later.
        onboardingHandler.removeCallbacks(onboardingRunnable);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_splash, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The settings item is consumed but triggers no action.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    public Me getmUser() {
        return mUser;
    }

    public void setmUser(Me mUser) {
        this.mUser = mUser;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Only intents that carry a data URI start a Branch session.
        if(getIntent().getData() != null){
            Timber.d("Branch called");
            Intent intent = getIntent();
            intent.putExtra(getString(R.string.key_branch_force_new_session), true);
            Branch.sessionBuilder(this).withCallback((object, error) -> {
                // If link data parses to a non-empty object, a user token in it logs the user in
                // and goes to onboarding, and no token goes to MainActivity. On error or empty
                // data MainActivity opens, with branchObjData and rapID still unset.
                if (error == null && object != null && object.length() != 0) {
                    Gson gson = new GsonBuilder().create();
                    branchObjData = gson.fromJson(object.toString(), BranchObjData.class);
                    Timber.d("branch data --> %s",object);
                    rapID = branchObjData.getId();

                    if(branchObjData.getUserToken() != null){
                        // The login session is created with an empty first argument and the token
                        // taken from the link.
                        rcSessionManagement.createLoginSession("", branchObjData.getUserToken());
                        autoLogin();
                    }else {
                        goToNextScreen();
                    }

                } else {
                    goToNextScreen();
                }
            }).withData(intent.getData()).init();
        }
    }

    private void autoLogin(){
        Timber.d("Auto login from branch link");
        // With the link's token already stored, this goes to OnboardingActivity, not MainActivity,
        // and closes the splash.
        Intent intent = new Intent(SplashActivity.this, OnboardingActivity.class);
        startActivity(intent);
        finish();
    }

    private void goToNextScreen(){
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        // isBranchEnable is true only when a Branch id was read; branchObjData is passed as is and
        // may be null.
        intent.putExtra("isBranchEnable",rapID != null);
        intent.putExtra(getString(R.string.intent_branchData),branchObjData);
        if (rapID != null) {
            intent.putExtra("branchObj", rapID);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent() calls in onStart and onResume read
        // the new link data.
        this.setIntent(intent);
    }

    /**
     * Checks the stored token with the server and routes on the status code. Example: 200 with
     * data refreshes the user and, when there is no deep link, opens MainActivity; 200 without
     * data, 401 or 500 opens onboarding; 400 or 503 shows the downtime screen; 403 shows the
     * server's message in a dialog and leaves the user on this screen.
     */
    public void verifySession() {

            networkManager.verifyToken().enqueue(new Callback<VerifySessionResponse>() {
                @Override
                public void onResponse(Call<VerifySessionResponse> call, Response<VerifySessionResponse> response) {

                    if(response.code() == HttpsURLConnection.HTTP_FORBIDDEN){
                        ErrorResponse error = null;
                        try {
                            Gson gson = new Gson();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                gson = new GsonBuilder().registerTypeAdapter(File.class, new FileTypeAdapter()).create();
                            }
                            // Any exception in this block, such as a null error body or one that
                            // cannot be parsed, falls back to a generic snackbar.
                            error = gson.fromJson(response.errorBody().charStream(), ErrorResponse.class);
                            final AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
                            builder.setMessage(error != null? error.getMessage() :getString(R.string.something_went_wrong))
                                    .setPositiveButton(android.R.string.ok, (dialogInterface, which) -> dialogInterface.dismiss());
                            AlertDialog alert = builder.create();
                            alert.show();
                            // The dialog button exists only after show(), so its text color is set
                            // afterwards.
                            Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                            if (positiveButton != null) {
                                positiveButton.setTextColor(getColor(R.color.white));
                            }
                        } catch (Exception e) {
                            Utils.showSnackBar(SplashActivity.this, getString(R.string.something_went_wrong));
                        }

                    }else if (response.code() == HttpsURLConnection.HTTP_OK) {
                        if (response.isSuccessful() && (response.body() != null) && (response.body().getData() != null)) {
                            updateUserData();
                            // When a deep link is present, navigation is left to the Branch
                            // callback in onStart.
                            if(getIntent().getData() == null){
                                goToNextScreen();
                            }
                        } else {
                           goToOnboarding();
                        }
                    }else if(response.code() == HttpsURLConnection.HTTP_UNAVAILABLE || response.code() == HttpsURLConnection.HTTP_BAD_REQUEST){
                        // The downtime screen opens on top of the splash without finishing it.
                        showDownTimeScreen();
                    }else {
                        goToOnboarding();
                    }
                }

                @Override
                public void onFailure(Call<VerifySessionResponse> call, Throwable t) {

                    // A network failure only posts an event, and only while the activity is still
                    // alive and the throwable has a message; no screen change happens here.
                    if (!isFinishing()) {
                        if (t.getMessage() != null) {
                            EventBus.getDefault().post(new VerificationSessionCompletedEvent(false, t.getMessage()));
                        }
                    }
                }
            });

    }

    /**
     * Fetches the user again and stores it, registers it with customer support and crash logging,
     * then registers the push device when the user has no push token.
     */
    private void updateUserData() {
        Activity activity = this;
        networkManager.getInitialData(userObject != null? userObject.getUserId(): "").enqueue(new Callback<VerifySessionResponse>() {
            @Override
            public void onResponse(Call<VerifySessionResponse> call, Response<VerifySessionResponse> response) {
                if (response.body() != null) {
                    UserObject userObject = response.body().getData();
                    if (userObject != null) {
                        Utils.saveUserObjectData(SplashActivity.this, userObject);

                        CustomerSupportHandler.INSTANCE.registerUser(MethodUtilsKt.getCustomUserAttributesForSupport(activity));
                        eventDataLog(userObject);
                        // Precedence reads as null || (empty && online): a null token always
                        // proceeds, an empty one only with a network, and any non-empty token
                        // skips this block.
                        if (userObject.oneSignalToken == null || (userObject.oneSignalToken.isEmpty() && Utils.isNetworkAvailable(SplashActivity.this))) {
                            FirebaseInstanceId.getInstance().getInstanceId()
                                    .addOnCompleteListener(task -> {
                                        if (!task.isSuccessful()) {
                                            Timber.w(task.getException());
                                            return;
                                        }

                                        // Get new Instance ID token
                                        String token = task.getResult().getToken();
                                        Timber.d(token);

                                        // The device update is sent only when OneSignal reports a
                                        // user id; with no device state or no id, the fetched
                                        // token is only logged.
                                        OSDeviceState device = OneSignal.getDeviceState();

                                        String userId = null;
                                        if (device != null){
                                            userId = device.getUserId();
                                        }

                                        if (userId != null) {

                                            try{
                                                Identify identify = new Identify().set("onesignal_id", userId)
                                                        .set("push_enabled", true).set("push_token", token);
                                                Amplitude.getInstance().identify(identify);
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }

                                            DeviceUpdateRequest request = new DeviceUpdateRequest(token, userId);
                                            // The user id here comes from the activity's
                                            // userObject field, not from the userObject just
                                            // fetched in this callback.
                                            networkManager.updateDevice(request,SplashActivity.this.userObject != null? SplashActivity.this.userObject.getUserId(): "").enqueue(new Callback<DeviceUpdateResponse>() {
                                                @Override
                                                public void onResponse(Call<DeviceUpdateResponse> call, Response<DeviceUpdateResponse> response) {
                                                }

                                                @Override
                                                public void onFailure(Call<DeviceUpdateResponse> call, Throwable t) {
                                                }
                                            });
                                        }
                                    });
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<VerifySessionResponse> call, Throwable t) {

            }
        });

    }

    private void eventDataLog(UserObject userObject){
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // Crash reports get the user id, plus email and username as custom keys.
        crashlytics.setUserId(userObject.getId());
        crashlytics.setCustomKey("email", userObject.getEmail());
        crashlytics.setCustomKey("username",userObject.getUsername());

        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("fans", userObject.getFollowerCount());
            eventProperties.put("following",userObject.getFollowingCount());
            eventProperties.put("raps",userObject.getRapsCount());
            eventProperties.put("beta",false);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        // Producer flag as 1 for a producer and 0 otherwise.
        int producer = userObject.isProducer() ? 1: 0;

        try{
            // A null follower or following count makes intValue throw; the catch below prints the
            // exception and the method returns.
            Identify identify = new Identify()
                    .set("raps uploaded", userObject.getRapsCount())
                    .set("followers",userObject.getFollowerCount().intValue())
                    .set("following",userObject.getFollowingCount().intValue())
                    .set("producer", producer);

        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Starts the downtime activity without calling finish, so the splash stays in the back stack.
     */
    void showDownTimeScreen(){
        Intent intent = new Intent(this,AppDownTimeActivity.class);
        startActivity(intent);
    }

}
