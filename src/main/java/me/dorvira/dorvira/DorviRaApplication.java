package me.dorvira.dorvira;

import android.app.Application;
import android.os.Build;

import com.amplitude.api.Amplitude;
import com.appsflyer.AppsFlyerLib;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.onesignal.OneSignal;

import io.branch.referral.Branch;

import javax.inject.Inject;

import me.dorvira.dorvira.database.RapDao;
import me.dorvira.dorvira.di.components.DaggerDiComponent;
import me.dorvira.dorvira.di.components.DiComponent;
import me.dorvira.dorvira.di.modules.AppModule;
import me.dorvira.dorvira.di.modules.StorageModule;
import me.dorvira.dorvira.managers.NetworkNewFeature;
import me.dorvira.dorvira.notificationhandler.NotificationOpenedHandler;
import me.dorvira.dorvira.notificationhandler.NotificationReceived;
import me.dorvira.dorvira.utility.AppsFlyerUtils;
import me.dorvira.dorvira.utility.ContextHolder;
import me.dorvira.dorvira.utility.CustomerSupportHandler;
import me.dorvira.dorvira.utility.NotificationChannelUtils;

/**
 * Builds the dependency component, loads the native audio engine, registers the notification
 * channels, marks raps left queued by an earlier run as failed and starts the outside services the
 * app reports to (Firebase, Amplitude, Branch, Facebook, OneSignal, AppsFlyer, Intercom).
 */
public class DorviRaApplication extends Application {

    private static final String AMPLITUDE_API_KEY = "YOUR_AMPLITUDE_API_KEY";

    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    private static DorviRaApplication instance;

    private DiComponent allComponents;

    /**
     * Set by the screens that import an audio file instead of picking a beat; read by the studio.
     */
    private boolean isImportAudio;

    @Inject NetworkNewFeature networkNewFeature;

    @Inject RapDao rapDao;

    public static DorviRaApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ContextHolder.INSTANCE.setApplicationContext(this);

        allComponents = DaggerDiComponent.builder()
                .appModule(new AppModule(this))
                .storageModule(new StorageModule(this))
                .build();
        allComponents.inject(this);

        System.loadLibrary("LiveMusic");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            new NotificationChannelUtils(this).registerChannels();
        }

        // Raps still queued from an earlier run are marked failed, so the user can retry them.
        rapDao.resetRapsStatus();

        FirebaseApp.initializeApp(this);
        Amplitude.getInstance().initialize(this, AMPLITUDE_API_KEY);
        Branch.getAutoInstance(this);
        FacebookSdk.sdkInitialize(this);

        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL_APP_ID);
        OneSignal.setNotificationOpenedHandler(new NotificationOpenedHandler(this));
        OneSignal.setNotificationWillShowInForegroundHandler(new NotificationReceived());

        AppsFlyerLib.getInstance().init(AppsFlyerUtils.APPSFLYER_KEY, null, this);
        AppsFlyerLib.getInstance().start(this);

        CustomerSupportHandler.INSTANCE.initialize(this);
    }

    public DiComponent getAllComponents() {
        return allComponents;
    }

    public boolean getIsImportAudio() {
        return isImportAudio;
    }

    public void setIsImportAudio(boolean isImportAudio) {
        this.isImportAudio = isImportAudio;
    }
}
