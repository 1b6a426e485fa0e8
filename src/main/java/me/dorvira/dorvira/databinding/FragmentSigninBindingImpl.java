/*
 * Connects the sign-in layout's views to the typed fields of its FragmentSigninBinding superclass.
 * The constructor first has mapBindings fill a 16-slot array, using the ID-to-slot table built in
 * the static block. It then passes each slot, cast to its view class, up to the superclass. No
 * variable or observable field is ever bound, so the dirty-flag word only records that a rebind
 * was requested, and executeBindings just clears it.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentSigninBindingImpl extends FragmentSigninBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view ID to its slot in the bindings array (slots 1 to 15), and slot 0
        // holds the root ConstraintLayout, which needs no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.dorvira.dorvira.R.id.img_back, 1);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.img_rc, 2);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.txt_login, 3);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.txt_username_name, 4);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.til_username, 5);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.edt_email_login, 6);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.txt_password, 7);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.txt_forgot_password, 8);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.til_password, 9);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.edt_password_login, 10);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.btn_login, 11);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.txt_login_with, 12);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.container_apple, 13);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.container_google, 14);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.btn_signup, 15);
    }

    /**
     * All bits are set, so the binding counts as pending until the constructor's invalidateAll
     * narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Reports success for any variableId without storing the value, since this layout declares
        // no variables to receive it.
        return true;
    }

    /**
     * Construct a new ViewDataBinding instance from the given the bindingComponent and root
     *
     * @param bindingComponent A dependent component to use with the binding
     * @param root The root view of the layout to bind from.
     */
    public FragmentSigninBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: root slot 0 plus the 15 IDs mapped above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSigninBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle; the casts follow slot order, so bindings[11] is the btn_login ProgressButton and
        // bindings[0] the root.
        super(bindingComponent, root, 0
            , (me.dorvira.dorvira.custom.views.ProgressButton) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (me.dorvira.dorvira.views.main.TextInputAutoFillView) bindings[6]
            , (me.dorvira.dorvira.views.main.TextInputAutoFillView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.constraintMain.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks this object, so a flag set here cannot be lost
        // to a concurrent clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions exist to evaluate, so running bindings only marks them done.
            mDirtyFlags = 0;
        }
    }
}
