/*
 * Gives typed access to ten views of the item_all_changes layout through the data binding library,
 * with no binding variables. The static inflate and bind overloads pass the layout id to
 * ViewDataBinding, which constructs the concrete subclass. That subclass passes the views to the
 * protected constructor by position, and the constructor stores each one in a final field.
 */
package me.dorvira.dorvira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public abstract class ItemAllChangesBinding extends ViewDataBinding {
    @NonNull
    public final TextView challengeStatus;

    @NonNull
    public final ConstraintLayout clCover;

    /**
     * Declared as the custom RoundedImageView, so code reading this field can use that class's
     * methods without a cast.
     */
    @NonNull
    public final me.dorvira.dorvira.custom.views.RoundedImageView imgChallenge;

    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final LinearLayout lnrData;

    @NonNull
    public final ConstraintLayout rlToplayout;

    @NonNull
    public final TextView tvContestDate;

    @NonNull
    public final TextView tvContestDetail;

    @NonNull
    public final TextView tvContestTitle;

    @NonNull
    public final TextView tvLearnMore;

    /**
     * The subclass fills these parameters by position, so their order here must stay in step with
     * the arguments it passes.
     */
    protected ItemAllChangesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView challengeStatus, ConstraintLayout clCover,
        me.dorvira.dorvira.custom.views.RoundedImageView imgChallenge, ImageView imgStatus,
        LinearLayout lnrData, ConstraintLayout rlToplayout, TextView tvContestDate,
        TextView tvContestDetail, TextView tvContestTitle, TextView tvLearnMore) {
        // The parent class keeps the component, root and field count; the views are kept in this
        // class's fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.challengeStatus = challengeStatus;
        this.clCover = clCover;
        this.imgChallenge = imgChallenge;
        this.imgStatus = imgStatus;
        this.lnrData = lnrData;
        this.rlToplayout = rlToplayout;
        this.tvContestDate = tvContestDate;
        this.tvContestDetail = tvContestDetail;
        this.tvContestTitle = tvContestTitle;
        this.tvLearnMore = tvLearnMore;
    }

    /**
     * Passes the library's default component; root and attachToRoot reach the library unchanged.
     */
    @NonNull
    public static ItemAllChangesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument overload above delegates here, so the layout id and the root arguments
     * meet the library in this call.
     */
    @NonNull
    @Deprecated
    public static ItemAllChangesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAllChangesBinding>inflateInternal(inflater, R.layout.item_all_changes, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAllChangesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    @Deprecated
    public static ItemAllChangesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAllChangesBinding>inflateInternal(inflater, R.layout.item_all_changes, null, false, component);
    }

    public static ItemAllChangesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the library which binding to build for an already inflated view; the
     * cast assumes it is this class.
     */
    @Deprecated
    public static ItemAllChangesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAllChangesBinding)bind(component, view, R.layout.item_all_changes);
    }
}
