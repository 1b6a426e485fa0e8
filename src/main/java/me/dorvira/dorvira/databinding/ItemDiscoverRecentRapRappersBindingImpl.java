/*
 * Binds a recent-rappers item whose root view reacts to clicks and whose plays text shows a count
 * read from a DiscoverChild. setDataModal and setClickHandler each store their value, set their
 * own dirty bit and request a rebind. executeBindings then reads the bits to decide what to
 * refresh. One click listener object is made in the constructor and attached on a full refresh; on
 * each click it reads the current handler and data model, so a new handler works without
 * rebinding.
 */
package me.dorvira.dorvira.databinding;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemDiscoverRecentRapRappersBindingImpl extends ItemDiscoverRecentRapRappersBinding implements me.dorvira.dorvira.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card and its image are mapped by id; slot 1, the plays text, is absent here yet
        // still filled by mapBindings, which is asked for 4 slots with slot 0 as root.
        sViewsWithIds.put(R.id.cv_trending_tags, 2);
        sViewsWithIds.put(R.id.iv_trending_tags, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    // Inverse Binding Event Handlers

    public ItemDiscoverRecentRapRappersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverRecentRapRappersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that marked tvPlays in the layout, leaving that view's tag free for other
        // uses.
        this.tvPlays.setTag(null);
        setRootTag(root);
        // listeners
        mCallback97 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full refresh; executeBindings masks with 0x6 and 0x4, so the first
                // pass both fills the plays text and attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than the two variables give false, so a caller can tell the variable is not
        // part of this layout; a value of the wrong type fails the cast.
        if (BR.clickHandler == variableId) {
            setClickHandler((me.dorvira.dorvira.ui.base.ClickHandler) variable);
        }
        else if (BR.dataModal == variableId) {
            setDataModal((me.dorvira.dorvira.rest.discover.DiscoverChild) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable me.dorvira.dorvira.ui.base.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the property changed; the requested rebind runs
        // executeBindings later rather than inside this call.
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    public void setDataModal(@Nullable me.dorvira.dorvira.rest.discover.DiscoverChild DataModal) {
        this.mDataModal = DataModal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataModal);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.dorvira.dorvira.rest.discover.DiscoverChild dataModal = mDataModal;
        java.lang.Long dataModalPlays = null;

        // Mask 0x6 covers a new data model (0x2) or a full refresh (0x4). For example,
        // setDataModal alone leaves 0x2, and 0x2 & 0x6 is 2, so plays are read again.
        // setClickHandler alone leaves 0x1, and 0x1 & 0x6 is 0, so nothing here runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null data model, dataModalPlays stays null and that null is still passed
                // to setPlays below.
                if (dataModal != null) {
                    // read dataModal.plays
                    dataModalPlays = dataModal.getPlays();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setPlays(this.tvPlays, dataModalPlays);
        }
        // Only a full refresh attaches the listener, so it is set after construction and after
        // each invalidateAll, never on a variable change.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback97);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        me.dorvira.dorvira.ui.base.ClickHandler clickHandler = mClickHandler;
        // dataModal
        me.dorvira.dorvira.rest.discover.DiscoverChild dataModal = mDataModal;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // A null handler drops the click; the data model, which may be null, is passed unchanged
        // along with the clicked view.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onClick(callbackArg_0, dataModal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): dataModal
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
