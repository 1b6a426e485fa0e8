package me.dorvira.dorvira.views.main;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import de.greenrobot.event.EventBus;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.events.SetActionBarTitleEvent;
import me.dorvira.dorvira.views.main.activities.settings.SettingEnum;
import me.dorvira.dorvira.views.main.activities.settings.SettingNewFragment;
import me.dorvira.dorvira.views.main.fragments.BlockedUsersFragment;
import me.dorvira.dorvira.views.main.fragments.FollowersUsersListFragment;
import me.dorvira.dorvira.views.main.fragments.FollowingUsersListFragment;
import me.dorvira.dorvira.views.main.fragments.ProfilePwdFragment;
import me.dorvira.dorvira.views.main.fragments.SettingsFragment;

/**
 * Hosts one account screen in frame_layout, picked by the SettingEnum extra under
 * SettingNewFragment.BUNDLE_INTENT: edit profile (also without the extra), change password,
 * blocked users, fans or following. The hosted screens set the toolbar title.
 */
public class SettingsActivity extends BaseActivity {

    // Bound by SettingsActivity_ViewBinding.
    ImageView ivBackbtn;
    TextView toolbarTitle;
    Toolbar myToolbar;
    AppBarLayout appBarLayout;
    FrameLayout frameLayout;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        unbinder = ButterKnife.bind(this);
        ivBackbtn.setOnClickListener(view -> onBackPressed());

        // On recreation the fragment manager restores the screen already shown.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_layout, screenFor((SettingEnum) getIntent().getSerializableExtra(SettingNewFragment.BUNDLE_INTENT)))
                    .commit();
        }
    }

    private Fragment screenFor(SettingEnum setting) {
        if (setting == null) {
            return new SettingsFragment();
        }
        switch (setting) {
            case CHANGE_PASSWORD:
                updateToolbarTitle(getString(R.string.change_pwd));
                return ProfilePwdFragment.newInstance("changePassword");
            case BLOCKED_USERS:
                return BlockedUsersFragment.Companion.newInstance();
            case FANS:
                return userList(new FollowersUsersListFragment());
            case FOLLOWING:
                return userList(new FollowingUsersListFragment());
            default:
                return new SettingsFragment();
        }
    }

    /**
     * The fans and following lists of the signed-in user.
     */
    private Fragment userList(Fragment list) {
        Bundle bundle = new Bundle();
        bundle.putString("userID", userObject != null ? userObject.getUserId() : "");
        bundle.putString("parentView", getString(R.string.settings_title));
        list.setArguments(bundle);
        return list;
    }

    public void updateToolbarTitle(String title) {
        toolbarTitle.setText(title);
    }

    /**
     * The hosted lists post their titles.
     */
    public void onEvent(SetActionBarTitleEvent event) {
        updateToolbarTitle(event.getTitle());
    }

    @Override
    protected void onStart() {
        // Registered before the hosted screen is started, as it posts its title when its view is
        // created.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
