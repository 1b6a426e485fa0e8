/*
 * Implements the binding for a discover section header row. The setters mark 0x1 (handler) or 0x2
 * (model) and request a rebind, and invalidateAll marks 0x4. executeBindings snapshots and clears
 * the mask, writes the title and type label when 0x2 or 0x4 is set, and attaches the view-all
 * click listener only on 0x4. A click on btnViewAll reaches _internalCallbackOnClick, which passes
 * the view and the current Discover to the ClickHandler. The nested RecyclerView is located by id
 * but not filled here.
 */
package me.dorvira.dorvira.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public class ItemDiscoverListParentBindingImpl extends ItemDiscoverListParentBinding implements me.dorvira.dorvira.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_sub_list has an id but no binding expression, so mapBindings finds it by id and
        // stores it in slot 4 of the five-slot array.
        sViewsWithIds.put(R.id.rv_sub_list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    /**
     * Listener for btnViewAll. It reads the handler and model at click time, so setters never need
     * to reattach it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ItemDiscoverListParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverListParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout; the base class has no field for it, so it is kept
        // privately in containerLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that only helped mapBindings locate these views. rvSubList, found by id,
        // is left as is.
        this.btnViewAll.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x4 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for ids other than 5 and 9, so generic callers learn this layout lacks the
        // variable.
        boolean variableSet = true;
        // 5: clickHandler
        if (5 == variableId) {
            setClickHandler((me.dorvira.dorvira.ui.base.ClickHandler) variable);
        }
        // 9: dataModal
        else if (9 == variableId) {
            setDataModal((me.dorvira.dorvira.rest.discover.Discover) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x1, which no block tests alone; the click callback reads the new handler when a click
     * happens.
     */
    public void setClickHandler(@Nullable me.dorvira.dorvira.ui.base.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Marks 0x2 so the next pass rewrites the title and type label from this model.
     */
    public void setDataModal(@Nullable me.dorvira.dorvira.rest.discover.Discover DataModal) {
        this.mDataModal = DataModal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the mask under the lock, so changes made during this pass mark bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.dorvira.dorvira.ui.base.ClickHandler clickHandler = mClickHandler;
        java.lang.String dataModalSubtitle = null;
        java.lang.String dataModalTitleNullTxtChallengesDataModalTitle = null;
        java.lang.String dataModalType = null;
        java.lang.String dataModalTitle = null;
        boolean dataModalTitleNull = false;
        me.dorvira.dorvira.rest.discover.Discover dataModal = mDataModal;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves title, subtitle and type null, so the title falls back to
                // the txt_challenges string.
                if (dataModal != null) {
                    // read dataModal.subtitle
                    dataModalSubtitle = dataModal.getSubtitle();
                    // read dataModal.type
                    dataModalType = dataModal.getType();
                    // read dataModal.title
                    dataModalTitle = dataModal.getTitle();
                }


                // read (dataModal.title) == (null)
                dataModalTitleNull = (dataModalTitle) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                // A non-null title such as "Trending" is shown unchanged; a null title shows
                // R.string.txt_challenges, read through tvTitle's resources.
                if(dataModalTitleNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (dataModal.title) == (null) ? @string/txt_challenges : dataModal.title
                dataModalTitleNullTxtChallengesDataModalTitle = dataModalTitleNull ? tvTitle.getResources().getString(R.string.txt_challenges) : dataModalTitle;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataModalTitleNullTxtChallengesDataModalTitle);
            // Passes both subtitle and type, together with tvType, to the app's binding helper
            // setDiscoverParentListTypeLable.
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setDiscoverParentListTypeLable(this.tvType, dataModalSubtitle, dataModalType);
        }
        // The listener is attached only on a full invalidate, which the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnViewAll.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        me.dorvira.dorvira.ui.base.ClickHandler clickHandler = mClickHandler;
        // dataModal
        me.dorvira.dorvira.rest.discover.Discover dataModal = mDataModal;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // A null handler drops the click. The model passed on is null if no model has been set.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.onClick(callbackArg_0, dataModal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
