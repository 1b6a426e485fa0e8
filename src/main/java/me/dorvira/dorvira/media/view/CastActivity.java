/*
 * Base activity that adds a Cast button to the options menu and, once a Cast device can be seen,
 * shows a one-time introductory overlay pointing at it. onCreate gets the shared CastContext only
 * when Play services and Cast are usable, and every Cast step is skipped while it stays null.
 * onStart registers the state listener and replays the current state to it, while onStop
 * unregisters it and cancels any pending overlay. Subclasses return their menu from getMenu, and
 * it must contain the media route item.
 */
package me.dorvira.dorvira.media.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.views.main.BaseActivity;

public abstract class CastActivity extends BaseActivity {
    private static final int CAST_DTU_DELAY_MS = 1000;

    // Cast
    private CastContext mCastContext = null;
    private Handler mHandler = new Handler();
    private MenuItem mMediaRouteMenuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isCastApiAvailable()) {
            mCastContext = CastContext.getSharedInstance(this);
        }
    }

    /**
     * Play services can report success while the CastContext still cannot be created, so both are
     * checked. Either failure gives false.
     */
    boolean isCastApiAvailable() {
        boolean available = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) ==
                ConnectionResult.SUCCESS;
        try {
            CastContext.getSharedInstance(this);
        } catch (Exception e) {
            e.printStackTrace();
            available = false;
        }

        return available;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mCastContext != null) {
            mCastContext.addCastStateListener(mCastStateListener);
            // Replays the current state so the overlay can be scheduled without waiting for a
            // state change.
            mCastStateListener.onCastStateChanged(mCastContext.getCastState());
        }
    }

    @Override
    protected void onStop() {
        if (mCastContext != null) {
            mCastContext.removeCastStateListener(mCastStateListener);
        }
        // Cancels any pending overlay, so it never appears after the activity has stopped.
        mHandler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cast, menu);
        if (mCastContext != null) {
            Context context = getApplicationContext();
            // Kept so the delayed task can check the button is visible, and so the overlay can be
            // anchored to it.
            mMediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(context, menu, R.id.media_route_menu_item);
        }
        return true;
    }

    private CastStateListener mCastStateListener = new CastStateListener() {
        @Override
        public void onCastStateChanged(int newState) {
            // Any state except no devices restarts a 1000 ms timer, so a burst of state changes
            // schedules only one overlay. The overlay shows only if the button is visible when the
            // timer fires.
            if (newState != CastState.NO_DEVICES_AVAILABLE) {
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed(() -> {
                    if (mMediaRouteMenuItem != null && mMediaRouteMenuItem.isVisible()) {
                        showCastFtu();
                    }
                }, CAST_DTU_DELAY_MS);
            }
        }
    };

    protected abstract Menu getMenu();

    private void showCastFtu() {
        // getMenu must return the menu that holds the media route item, or the lookup fails.
        MenuItem item = getMenu().findItem(R.id.media_route_menu_item);
        View view = item.getActionView();
        // Shows only when the action view really is a MediaRouteButton. setSingleTime limits the
        // overlay to being shown once.
        if (view != null && view instanceof MediaRouteButton) {
            IntroductoryOverlay ftu = new IntroductoryOverlay.Builder(this, mMediaRouteMenuItem)
                    .setTitleText(R.string.cast_ftu_text)
                    .setSingleTime()
                    .build();
            ftu.show();
        }
    }

}
