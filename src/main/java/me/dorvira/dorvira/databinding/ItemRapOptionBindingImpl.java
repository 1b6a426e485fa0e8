/*
 * Binds a RapOption and a ClickHandler to a row whose ConstraintLayout root holds an ImageView and
 * a TextView. Setters store a value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, writes the option's icon and label into the
 * views, and on a full refresh attaches the click callback to the root. Clicks reach
 * _internalCallbackOnClick, which reads the handler and option current at click time.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRapOptionBindingImpl extends ItemRapOptionBinding implements me.dorvira.dorvira.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ItemRapOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 the root layout, 1 the ImageView, 2 the TextView, and the
        // private constructor reads them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRapOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivRap.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough: it passes both the 0x6 view check and the 0x4 listener
                // check in executeBindings, so one pass refreshes everything.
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
        // 5 and 9 match the ids the setters pass to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (5 == variableId) {
            setClickHandler((me.dorvira.dorvira.ui.base.ClickHandler) variable);
        }
        else if (9 == variableId) {
            setDataModal((me.dorvira.dorvira.utility.RapOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable me.dorvira.dorvira.ui.base.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x1 alone matches neither 0x6 nor 0x4, so a new handler updates no view; the click
            // path reads mClickHandler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setDataModal(@Nullable me.dorvira.dorvira.utility.RapOption DataModal) {
        this.mDataModal = DataModal;
        synchronized(this) {
            // 0x2 lies inside 0x6, so a new option reloads the icon and label but leaves the root
            // listener alone.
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
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during this pass
            // leaves its bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModalLabel = null;
        me.dorvira.dorvira.ui.base.ClickHandler clickHandler = mClickHandler;
        me.dorvira.dorvira.utility.RapOption dataModal = mDataModal;
        int dataModalIcon = 0;
        int dataModalIconJavaLangObjectNull = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null option the label stays null and the icon stays 0, and both are still
                // written to the views below.
                if (dataModal != null) {
                    // read dataModal.label
                    dataModalLabel = dataModal.getLabel();
                    // read dataModal.icon
                    dataModalIcon = dataModal.getIcon();
                }


                // read dataModal.icon
                dataModalIconJavaLangObjectNull = (dataModalIcon);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            me.dorvira.dorvira.utility.RapUtilsKt.loadDrawableIcon(this.ivRap, dataModalIconJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataModalLabel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback is a final field, so attaching it once on a full refresh serves every
            // later click.
            this.boundRoot.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        me.dorvira.dorvira.ui.base.ClickHandler clickHandler = mClickHandler;
        // dataModal
        me.dorvira.dorvira.utility.RapOption dataModal = mDataModal;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // A null handler makes the click a no-op; the option is passed as is, possibly null.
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
}
