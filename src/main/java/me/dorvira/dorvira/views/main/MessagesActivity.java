/*
 * Shows MessagesFragment inside the shared settings container layout, with the toolbar hidden.
 */
package me.dorvira.dorvira.views.main;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.views.main.fragments.MessagesFragment;
import me.dorvira.dorvira.views.main.fragments.SettingsFragment;

public class MessagesActivity extends BaseActivity {

	@BindView(R.id.my_toolbar)
	Toolbar toolbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_container);
		// Binding must come after setContentView, because the toolbar is looked up in the layout
		// that was just set.
		ButterKnife.bind(this);

		toolbar.setVisibility(View.GONE);
		MessagesFragment fragment = new MessagesFragment();
		// Commits even after the activity's state has been saved, so the change may be lost on
		// restore. The tag used is SettingsFragment's class name.
		getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout,
				fragment , SettingsFragment.class.getName()).commitAllowingStateLoss();
	}
}
