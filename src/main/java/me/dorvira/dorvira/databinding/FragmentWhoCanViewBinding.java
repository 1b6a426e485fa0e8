/*
 * Gives typed access to the views of the fragment_who_can_view layout and one bindable click
 * handler, through the data binding library. The static inflate and bind methods pass the layout
 * id to ViewDataBinding, which builds the concrete subclass and hands the close icon, list and
 * header views to the protected constructor. The handler is stored here but set through the
 * abstract setHandler, so the subclass can mark it dirty and schedule a rebind whenever it
 * changes.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.dorvira.dorvira.R;

public abstract class FragmentWhoCanViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCross;

    @NonNull
    public final RecyclerView rvPrivacy;

    @NonNull
    public final TextView tvHeader;

    /**
     * Read by getHandler; only the subclass's setHandler assigns it, and that method also notifies
     * observers of the change.
     */
    @Bindable
    protected View.OnClickListener mHandler;

    protected FragmentWhoCanViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCross, RecyclerView rvPrivacy, TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCross = ivCross;
        this.rvPrivacy = rvPrivacy;
        this.tvHeader = tvHeader;
    }

    public abstract void setHandler(@Nullable View.OnClickListener handler);

    @Nullable
    public View.OnClickListener getHandler() {
        return mHandler;
    }

    /**
     * Uses the library's default binding component; root and attachToRoot reach the library
     * unchanged.
     */
    @NonNull
    public static FragmentWhoCanViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWhoCanViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWhoCanViewBinding>inflateInternal(inflater, R.layout.fragment_who_can_view, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWhoCanViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no layout parameters
     * from a container and the caller must add it.
     */
    @NonNull
    @Deprecated
    public static FragmentWhoCanViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentWhoCanViewBinding>inflateInternal(inflater, R.layout.fragment_who_can_view, null, false, component);
    }

    public static FragmentWhoCanViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from fragment_who_can_view; the cast assumes the
     * library builds this layout's binding class for that id.
     */
    @Deprecated
    public static FragmentWhoCanViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWhoCanViewBinding)bind(component, view, R.layout.fragment_who_can_view);
    }
}
