/*
 * Binds the three view fields of a ChartsDetailFragment from its inflated layout by id. If a view
 * is missing or has the wrong type, the constructor fails with a message naming the field. unbind
 * nulls those fields and can succeed once. A second call throws because target is cleared first.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.charts;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;

public class ChartsDetailFragment_ViewBinding implements Unbinder {
    private ChartsDetailFragment target;

    public ChartsDetailFragment_ViewBinding(ChartsDetailFragment target, View source) {
        this.target = target;

        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.mainViewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mainViewpager'", NoSwipeViewPager.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChartsDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.mainViewpager = null;
        target.imgBack = null;
    }
}
