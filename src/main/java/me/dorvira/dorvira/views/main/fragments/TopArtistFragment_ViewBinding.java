/*
 * Binds TopArtistFragment's recycler view and swipe-refresh layout from its root view by id and
 * clears both on unbind; a missing or mistyped view makes the constructor throw, and a second
 * unbind throws.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dorvira.dorvira.R;

public class TopArtistFragment_ViewBinding implements Unbinder {
    private TopArtistFragment target;

    public TopArtistFragment_ViewBinding(TopArtistFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.topartists_listview, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.frame_topartists, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TopArtistFragment target = this.target;
        // target being null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeLayout = null;
    }
}
