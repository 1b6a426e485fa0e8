/*
 * Declares the data-binding form of the fragment_beats_layout view tree: ten public final view
 * references plus static factories that inflate or bind that layout through ViewDataBinding. The
 * class is abstract, and its subclass FragmentBeatsLayoutBindingImpl supplies the views through
 * the protected constructor. The short inflate and bind overloads fetch DataBindingUtil's default
 * component and forward to the deprecated overloads that take a component explicitly. Every path
 * therefore ends in inflateInternal or ViewDataBinding's bind with R.layout.fragment_beats_layout.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import me.dorvira.dorvira.R;

public abstract class FragmentBeatsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmitBeats;

    @NonNull
    public final RelativeLayout empty;

    @NonNull
    public final RelativeLayout feedFrameLayout;

    @NonNull
    public final RecyclerView feedListview;

    @NonNull
    public final SwipeRefreshLayout feedSwipeLayout;

    @NonNull
    public final LinearLayout lnrEmpty;

    @NonNull
    public final ProgressBar pbLoadingbeats;

    @NonNull
    public final TextView tvClick;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvEmptyDetail;

    /**
     * The local field count is the number of observable fields the concrete binding tracks;
     * FragmentBeatsLayoutBindingImpl passes 0.
     */
    protected FragmentBeatsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSubmitBeats, RelativeLayout empty, RelativeLayout feedFrameLayout,
        RecyclerView feedListview, SwipeRefreshLayout feedSwipeLayout, LinearLayout lnrEmpty,
        ProgressBar pbLoadingbeats, TextView tvClick, TextView tvEmpty, TextView tvEmptyDetail) {
        // Java requires super to run first, so the component and root are recorded before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmitBeats = btnSubmitBeats;
        this.empty = empty;
        this.feedFrameLayout = feedFrameLayout;
        this.feedListview = feedListview;
        this.feedSwipeLayout = feedSwipeLayout;
        this.lnrEmpty = lnrEmpty;
        this.pbLoadingbeats = pbLoadingbeats;
        this.tvClick = tvClick;
        this.tvEmpty = tvEmpty;
        this.tvEmptyDetail = tvEmptyDetail;
    }

    @NonNull
    public static FragmentBeatsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBeatsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding that data binding creates
        // for it. The explicit type argument fixes the return type without a cast.
        return ViewDataBinding.<FragmentBeatsLayoutBinding>inflateInternal(inflater, R.layout.fragment_beats_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBeatsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBeatsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so the result is a detached tree.
        return ViewDataBinding.<FragmentBeatsLayoutBinding>inflateInternal(inflater, R.layout.fragment_beats_layout, null, false, component);
    }

    public static FragmentBeatsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBeatsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's bind returns a general binding, so this cast relies on view being the
        // root of fragment_beats_layout. The layout ID tells data binding which binding to build.
        return (FragmentBeatsLayoutBinding)bind(component, view, R.layout.fragment_beats_layout);
    }
}
