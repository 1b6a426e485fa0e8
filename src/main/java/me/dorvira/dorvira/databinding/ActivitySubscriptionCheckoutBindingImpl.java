/*
 * Connects the checkout screen's inflated view tree to typed view fields and keeps the rebinding
 * bookkeeping that data binding drives. A static table gives each view id a slot number. The
 * constructor has mapBindings fill an array by those slots, passes each slot, cast to its widget
 * type, to the parent constructor, then invalidates. The layout has no variables and no observed
 * fields, so a rebind only clears mDirtyFlags, and that flag alone decides what hasPendingBindings
 * reports.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.dorvira.dorvira.R;

public class ActivitySubscriptionCheckoutBindingImpl extends ActivitySubscriptionCheckoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.txt_restore, 2);
        sViewsWithIds.put(R.id.rc_logo, 3);
        sViewsWithIds.put(R.id.txt_dorvira_gold, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.txt_dorvira_gold_title, 6);
        sViewsWithIds.put(R.id.txt_professionals, 7);
        sViewsWithIds.put(R.id.txt_addition_studio, 8);
        sViewsWithIds.put(R.id.txt_ability_10_tracks, 9);
        sViewsWithIds.put(R.id.txt_ad, 10);
        sViewsWithIds.put(R.id.txt_most_popular, 11);
        sViewsWithIds.put(R.id.linear_plan_2, 12);
        sViewsWithIds.put(R.id.txt_no_months, 13);
        sViewsWithIds.put(R.id.linear_plan_3, 14);
        sViewsWithIds.put(R.id.txt_no_months_3, 15);
        sViewsWithIds.put(R.id.txt_month, 16);
        sViewsWithIds.put(R.id.txt_per_monthly, 17);
        sViewsWithIds.put(R.id.linear_plan_1, 18);
        sViewsWithIds.put(R.id.txt_no_months_1, 19);
        sViewsWithIds.put(R.id.txt_year, 20);
        sViewsWithIds.put(R.id.txt_per_month_yearly, 21);
        sViewsWithIds.put(R.id.btn_continue, 22);
        sViewsWithIds.put(R.id.txt_by_tapping, 23);
        sViewsWithIds.put(R.id.txt_terms_of_use, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor then narrows it to 0x1, and executeBindings
     * brings it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivitySubscriptionCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, and each cast throws
        // ClassCastException if the view at that id in the layout has a different type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag left on the root view once the slots have been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the binding can later be looked up from that view.
        setRootTag(root);
        // Runs last so the dirty flag is set and a rebind is requested only after every view field
        // is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the rebind pass also writes.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so change
        // callbacks never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
