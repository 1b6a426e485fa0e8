/*
 * Builds the links form binding from an inflated view tree and tracks whether a rebind is pending.
 * The public constructor calls mapBindings, which walks the tree and fills a 21-slot array: slot 0
 * is the root ConstraintLayout, and slots 1 to 20 follow the id-to-index table in the static
 * block. The private constructor hands those slots to the parent class. A single long,
 * mDirtyFlags, starts with every bit set. invalidateAll sets it to 1, executeBindings clears it to
 * 0, and hasPendingBindings reports whether it is non-zero, each under the object's lock.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.dorvira.dorvira.R;

public class FragmentEditProfileLinksBindingImpl extends FragmentEditProfileLinksBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its array slot. For example, R.id.edt_insta goes to slot 15, and
        // the private constructor passes bindings[15] as edtInsta. Changing a slot number here
        // requires the same change in that constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_website, 1);
        sViewsWithIds.put(R.id.txt_input_website, 2);
        sViewsWithIds.put(R.id.edt_website, 3);
        sViewsWithIds.put(R.id.txt_soundcloud, 4);
        sViewsWithIds.put(R.id.txt_input_sound_cloud, 5);
        sViewsWithIds.put(R.id.edt_soundcloud, 6);
        sViewsWithIds.put(R.id.txt_spotify, 7);
        sViewsWithIds.put(R.id.txt_input_spotify, 8);
        sViewsWithIds.put(R.id.edt_spotify, 9);
        sViewsWithIds.put(R.id.txt_youtube, 10);
        sViewsWithIds.put(R.id.txt_input_youtube, 11);
        sViewsWithIds.put(R.id.edt_youtube, 12);
        sViewsWithIds.put(R.id.txt_insta, 13);
        sViewsWithIds.put(R.id.txt_input_insta, 14);
        sViewsWithIds.put(R.id.edt_insta, 15);
        sViewsWithIds.put(R.id.txt_twitter, 16);
        sViewsWithIds.put(R.id.txt_input_twitter, 17);
        sViewsWithIds.put(R.id.edt_twitter, 18);
        sViewsWithIds.put(R.id.txt_save, 19);
        sViewsWithIds.put(R.id.progress_bar, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditProfileLinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one root slot plus the 20 ids in sViewsWithIds. A smaller count would leave no
        // room for the highest index, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileLinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are tracked, which fits onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (me.dorvira.dorvira.views.main.TextInputAutoFillView) bindings[15]
            , (me.dorvira.dorvira.views.main.TextInputAutoFillView) bindings[6]
            , (me.dorvira.dorvira.views.main.TextInputAutoFillView) bindings[9]
            , (me.dorvira.dorvira.views.main.TextInputAutoFillView) bindings[18]
            , (me.dorvira.dorvira.views.main.TextInputAutoFillView) bindings[3]
            , (me.dorvira.dorvira.views.main.TextInputAutoFillView) bindings[12]
            , (android.widget.ProgressBar) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root, which has no entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings may use to find bound views, so the tag holds
        // no layout marker once mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups on that view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty right after construction, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones starting value; any non-zero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Outside the lock, asks ViewDataBinding to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use for
            // writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and value, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags to 0, because this layout has no bound expressions to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
