/*
 * Maps the five views of the beat option sheet into an array, stores them, and keeps tvName
 * showing the current Beat's title. Changes are tracked in mDirtyFlags, where bit 0x1 means the
 * beat changed and bit 0x2 means a full rebind. setBeat and invalidateAll set a bit and request a
 * rebind, and executeBindings later takes and clears the bits and writes the text. Every read and
 * write of the flags is synchronized on the binding, so a setter that runs during a rebind sets
 * its bit for the next pass instead of losing it.
 */
package me.dorvira.dorvira.databinding;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentBottomSheetBeatOptionBindingImpl extends FragmentBottomSheetBeatOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into binding slots 2 to 4; slot 0 (the root) and slot 1 (tvName)
        // are not listed here and have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rcl_rap_option, 2);
        sViewsWithIds.put(R.id.container_cancel, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentBottomSheetBeatOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root, tvName and the three id-listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetBeatOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the mapped root and tvName are cleared once the views are resolved, leaving the
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending beat bit, but 0x2 alone still
                // passes the 0x3 test in executeBindings, so the title is rewritten anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // first rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the beat variable id is accepted; any other id returns false and leaves the binding
        // untouched.
        if (BR.beat == variableId) {
            setBeat((me.dorvira.dorvira.rest.objects.Beat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBeat(@Nullable me.dorvira.dorvira.rest.objects.Beat Beat) {
        this.mBeat = Beat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.beat are notified after mBeat already holds the new value, and before
        // the rebind is requested.
        notifyPropertyChanged(BR.beat);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered (local field count 0), no field change ever marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a bit set by a concurrent setBeat
            // lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mBeat once into a local keeps the null check and the getTitle call on the same
        // object.
        me.dorvira.dorvira.rest.objects.Beat beat = mBeat;
        java.lang.String beatTitle = null;

        // 0x3 covers both the beat bit and the full-rebind bit; after setBeat the flags are 0x1,
        // and 0x1 & 0x3 = 1, so the title is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null beat leaves beatTitle null, so tvName is handed null rather than an
                // exception being thrown.
                if (beat != null) {
                    // read beat.title
                    beatTitle = beat.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beatTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): beat
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
