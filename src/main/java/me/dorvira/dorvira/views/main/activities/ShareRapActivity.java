/*
 * Sets up the rap's share screen. onCreate inflates the layout, binds its views through
 * ButterKnife and hides both progress indicators, and skipShare finishes the activity. The
 * Unbinder kept from binding is released in onDestroy after the base class has run its own
 * teardown, so the bound fields must not be used once the activity is destroyed.
 */
package me.dorvira.dorvira.views.main.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.views.main.BaseActivity;

/**
 * The share screen of a finished rap. Nothing in the app starts it any more; the done and continue
 * buttons close it.
 */
public class ShareRapActivity extends BaseActivity {

    // Bound by ShareRapActivity_ViewBinding.
    TextView toolbarTitle;
    Button shareRapDone;
    Toolbar toolbar;
    AppBarLayout appBarLayout;
    RecyclerView recyclerView;
    ProgressBar export_progress;
    CardView layoutBottomSheet;
    ImageView artworkBg;
    ImageView artist_image;
    TextView rapTitle;
    TextView artist;
    FrameLayout container;
    ProgressBar mSpinner;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sharerap);
        // Binding has to follow setContentView, because the views are looked up in the layout just
        // set; every bound field is null before this line.
        unbinder = ButterKnife.bind(this);
        // No export runs on this screen.
        export_progress.setVisibility(View.GONE);
        mSpinner.setVisibility(View.GONE);
    }

    void skipShare() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy, so the base teardown still runs while the views are
        // bound.
        unbinder.unbind();
    }
}
