/*
 * Wraps the inflated fragment_beatsdetail layout, whose root is a CoordinatorLayout, exposing six
 * child views found by ID and the root again as mainContent. inflate creates the tree and passes
 * its root to bind. bind looks up appbar, collapsing_toolbar, profile_viewpager, rl_toplayout,
 * tab_layout and toolbar in that order. It builds the binding only if all six are found; otherwise
 * it throws with the first missing ID.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;

/**
 * A view binding implementation which can be used with
 * Jetpack ViewBinding.
 */
@SuppressWarnings("unused")
public final class FragmentBeatsdetailBinding implements ViewBinding {
    /**
     * The root view of this binding, which is typically the view returned
     * by {@link ViewBinding#getRoot()}.
     */
    private final CoordinatorLayout rootView;

    /**
     * A view with ID {@code appbar}, represented by a field of type {@code AppBarLayout}.
     */
    public final AppBarLayout appbar;

    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Not looked up by ID: bind assigns the root view here, so this field and getRoot() are the
     * same object.
     */
    public final CoordinatorLayout mainContent;

    /**
     * The view under profile_viewpager must be a NoSwipeViewPager or a subclass of it, since bind
     * assigns the lookup result to this type.
     */
    public final NoSwipeViewPager profileViewpager;

    public final RelativeLayout rlToplayout;

    /**
     * A view with ID {@code tab_layout}, represented by a field of type {@code TabLayout}.
     */
    public final TabLayout tabLayout;

    /**
     * A view with ID {@code toolbar}, represented by a field of type {@code Toolbar}.
     */
    public final Toolbar toolbar;

    /**
     * The constructor is private, so instances exist only after bind has verified every argument
     * as non-null.
     */
    private FragmentBeatsdetailBinding(@NonNull CoordinatorLayout rootView,
                                       @NonNull AppBarLayout appbar,
                                       @NonNull CollapsingToolbarLayout collapsingToolbar,
                                       @NonNull CoordinatorLayout mainContent,
                                       @NonNull NoSwipeViewPager profileViewpager,
                                       @NonNull RelativeLayout rlToplayout,
                                       @NonNull TabLayout tabLayout,
                                       @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.mainContent = mainContent;
        this.profileViewpager = profileViewpager;
        this.rlToplayout = rlToplayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBeatsdetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the XML root's layout params are ignored and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBeatsdetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false ensures the inflater returns the CoordinatorLayout root itself, not
        // the parent, which bind needs for its cast.
        View root = inflater.inflate(R.layout.fragment_beatsdetail, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBeatsdetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A break from this labeled block skips the return, keeping in id the resource ID that was
        // not found for the message below.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root that is not a CoordinatorLayout
            // throws ClassCastException here, not the missing-view error.
            CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

            id = R.id.profile_viewpager;
            NoSwipeViewPager profileViewpager = ViewBindings.findChildViewById(rootView, id);
            if (profileViewpager == null) {
                break missingId;
            }

            id = R.id.rl_toplayout;
            RelativeLayout rlToplayout = ViewBindings.findChildViewById(rootView, id);
            if (rlToplayout == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The result is assigned to androidx.appcompat Toolbar. A view under this ID of an
            // unrelated class, such as the platform Toolbar, would throw ClassCastException at
            // this assignment.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // This line is reached only after all six lookups succeeded. rootView is passed both
            // as the binding root and as mainContent.
            return new FragmentBeatsdetailBinding((CoordinatorLayout) rootView, appbar,
                    collapsingToolbar, mainContent, profileViewpager, rlToplayout, tabLayout,
                    toolbar);
        }
        // getResourceName turns the ID into package:type/entry text. For example, if tab_layout
        // were missing, the message would end in id/tab_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
