/*
 * Shows the settings screen: it binds a back button that finishes the activity and a help button
 * that opens the support help center, then puts a SettingNewFragment into the frame layout.
 */
package me.dorvira.dorvira.views.main;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.utility.MethodUtilsKt;
import me.dorvira.dorvira.views.main.activities.settings.SettingNewFragment;
import me.dorvira.dorvira.views.main.fragments.SettingsFragment;

public class SettingsActivityNew extends BaseActivity {

    @BindView(R.id.iv_backbtn)
    ImageView ivBackbtn;

    @BindView(R.id.iv_help)
    ImageView ivHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_container);
        ButterKnife.bind(this);
        ivBackbtn.setOnClickListener(view -> finish());
        ivHelp.setOnClickListener(view -> {
            MethodUtilsKt.openCustomerSupportHelpCenter();
        });

        SettingNewFragment settingNewFragment = new SettingNewFragment();
        // Replaces whatever is in frame_layout and tags the new fragment with SettingsFragment's
        // class name, so lookups by that tag find this SettingNewFragment; commitAllowingStateLoss
        // avoids a throw if state was already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, settingNewFragment, SettingsFragment.class.getName())
                .commitAllowingStateLoss();

    }
}
