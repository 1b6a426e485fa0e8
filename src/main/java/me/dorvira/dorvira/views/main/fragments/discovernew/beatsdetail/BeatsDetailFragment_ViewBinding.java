/*
 * Connects a BeatsDetailFragment to the views of its inflated layout. The constructor looks up
 * each view by id, casts it to the declared type and stores it in a fragment field. It also wires
 * four views to click handlers on the fragment. Required lookups are used, so a missing id or
 * wrong view type fails right in the constructor, with a message naming the field or method.
 * unbind reverses all of this, clearing fields and listeners, and can succeed only once per
 * binding.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.beatsdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;
import me.dorvira.dorvira.custom.views.PlaybackToggleButton;

public class BeatsDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private BeatsDetailFragment target;

    /**
     * Views that get click listeners are kept here so unbind can detach those listeners. The share
     * button has no field on the fragment, so this is its only reference.
     */
    private View beatsPlaybackView;
    private View btnRecordView;
    private View ivMarkbeatView;
    private View rapviewShareButtonView;

    public BeatsDetailFragment_ViewBinding(BeatsDetailFragment target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener.
        View view;
        target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", NoSwipeViewPager.class);
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
        target.imgBeats = Utils.findRequiredViewAsType(source, R.id.img_beats, "field 'imgBeats'", ImageView.class);
        target.beatsPickImage = Utils.findRequiredViewAsType(source, R.id.beats_pick_image, "field 'beatsPickImage'", ImageView.class);
        // Lookup and cast are split so the same view can also receive a listener. The description
        // names both the field and the method, so a failure message points at both.
        view = Utils.findRequiredView(source, R.id.beats_playback, "field 'beatsPlayback' and method '_clickBeat'");
        target.beatsPlayback = Utils.castView(view, R.id.beats_playback, "field 'beatsPlayback'", PlaybackToggleButton.class);
        beatsPlaybackView = view;
        // DebouncingOnClickListener ignores clicks that arrive before its reset runs on the main
        // thread, so a quick double tap calls _clickBeat only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target._clickBeat();
            }
        });
        target.tvBeatTitle = Utils.findRequiredViewAsType(source, R.id.tv_beat_title, "field 'tvBeatTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_record, "field 'btnRecord' and method 'btnRecord'");
        target.btnRecord = Utils.castView(view, R.id.btn_record, "field 'btnRecord'", TextView.class);
        btnRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnRecord();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_markbeat, "field 'ivMarkbeat' and method 'ivMarkbeat'");
        target.ivMarkbeat = Utils.castView(view, R.id.iv_markbeat, "field 'ivMarkbeat'", ImageView.class);
        ivMarkbeatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivMarkbeat();
            }
        });
        target.tvBeatsDesc = Utils.findRequiredViewAsType(source, R.id.tv_beats_desc, "field 'tvBeatsDesc'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.rap_loader = Utils.findRequiredViewAsType(source, R.id.rap_loader, "field 'rap_loader'", ProgressBar.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.rapview_likes_count_rv = Utils.findRequiredViewAsType(source, R.id.rapview_likes_count_rv, "field 'rapview_likes_count_rv'", TextView.class);
        // Only a listener is bound here. The fragment has no field for this view, so no cast is
        // needed.
        view = Utils.findRequiredView(source, R.id.rapview_share_button, "method 'setRapviewShareButton'");
        rapviewShareButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRapviewShareButton();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied and the field nulled before anything else, so a repeated call
        // throws IllegalStateException instead of touching the fragment again.
        BeatsDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields lets the old view tree be released while the fragment object
        // itself lives on.
        target.iv_share = null;
        target.toolbar = null;
        target.collapsingToolbar = null;
        target.appbar = null;
        target.profileViewpager = null;
        target.mainContent = null;
        target.imgBeats = null;
        target.beatsPickImage = null;
        target.beatsPlayback = null;
        target.tvBeatTitle = null;
        target.btnRecord = null;
        target.ivMarkbeat = null;
        target.tvBeatsDesc = null;
        target.tabLayout = null;
        target.rap_loader = null;
        target.imgBack = null;
        target.rapview_likes_count_rv = null;

        // The anonymous listeners capture the fragment, so removing them drops that reference from
        // the views.
        beatsPlaybackView.setOnClickListener(null);
        beatsPlaybackView = null;
        btnRecordView.setOnClickListener(null);
        btnRecordView = null;
        ivMarkbeatView.setOnClickListener(null);
        ivMarkbeatView = null;
        rapviewShareButtonView.setOnClickListener(null);
        rapviewShareButtonView = null;
    }
}
