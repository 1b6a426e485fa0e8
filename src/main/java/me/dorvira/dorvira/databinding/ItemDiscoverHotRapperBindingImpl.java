/*
 * Implements the hot-rapper row binding: it locates the views, tracks changed inputs in a bit
 * mask, and copies a DiscoverChild into the views when executeBindings runs. setClickHandler marks
 * 0x1 and setDataModal marks 0x2, each then requesting a rebind; invalidateAll sets 0x4.
 * executeBindings snapshots and clears the mask, recomputes every displayed value when 0x2 or 0x4
 * is set, and attaches the row click listener only on 0x4. Clicks arrive in
 * _internalCallbackOnClick, which forwards the clicked view and the current model to the
 * ClickHandler.
 */
package me.dorvira.dorvira.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public class ItemDiscoverHotRapperBindingImpl extends ItemDiscoverHotRapperBinding implements me.dorvira.dorvira.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // container_name has an id but no binding expression, so mapBindings finds it by id and
        // stores it in slot 6 of the seven-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_name, 6);
    }
    /**
     * One listener for the row root. It reads mClickHandler and mDataModal when a click happens,
     * so later setter calls never need to reattach it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemDiscoverHotRapperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-entry array: slots 0 to 5 come from the layout's binding tags
        // and slot 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverHotRapperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because neither variable is observed for field changes. Slot 0 is
        // the root ConstraintLayout, held as rlItemview.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The tags only served mapBindings in locating these views; clearing them leaves each
        // view's tag free for other use.
        this.ivCrown.setTag(null);
        this.ivRapper.setTag(null);
        this.ivUserVerified.setTag(null);
        this.rlItemview.setTag(null);
        this.tvName.setTag(null);
        this.tvRank.setTag(null);
        // Stores this binding on the root view so that it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x4 and schedules the first pass, so every view
        // is filled and the listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 alone passes every 0x6 and
                // 0x4 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means some change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller that sets variables by id can tell this layout
        // lacks that variable.
        boolean variableSet = true;
        // 5: clickHandler
        if (5 == variableId) {
            setClickHandler((me.dorvira.dorvira.ui.base.ClickHandler) variable);
        }
        // 9: dataModal
        else if (9 == variableId) {
            setDataModal((me.dorvira.dorvira.rest.discover.DiscoverChild) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler and marks 0x1. No block in executeBindings tests 0x1 alone, because the
     * click callback reads the field at click time.
     */
    public void setClickHandler(@Nullable me.dorvira.dorvira.ui.base.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that variable 5 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Stores the row model and marks 0x2, which triggers a full recompute of every displayed
     * value.
     */
    public void setDataModal(@Nullable me.dorvira.dorvira.rest.discover.DiscoverChild DataModal) {
        this.mDataModal = DataModal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is registered as an observable field, so a field change reported here
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and zeroes it under the lock, so a setter running during this pass marks
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.dorvira.dorvira.ui.base.ClickHandler clickHandler = mClickHandler;
        boolean dataModalIsGoldSubscriberSafeUnbox = false;
        boolean dataModalVerifiedArtistSafeUnbox = false;
        boolean dataModalRankNotNull = false;
        java.lang.String dataModalRankInt0 = null;
        int ivRapperAndroidColorColorE3C155IvRapperAndroidColorWhiteInt0 = 0;
        int dataModalVerifiedArtistSafeUnboxUserVerifiedViewVISIBLEUserVerifiedViewGone = 0;
        java.lang.String tvRankJavaLangStringValueOfDataModalRankSafeUnboxInt10 = null;
        me.dorvira.dorvira.rest.discover.DiscoverChild dataModal = mDataModal;
        java.lang.Integer dataModalRank = null;
        android.graphics.drawable.Drawable ivRapperBackground = null;
        java.lang.String dataModalUsername = null;
        int dataModalRankSafeUnboxInt10 = 0;
        java.lang.Boolean dataModalVerifiedArtist = null;
        int dataModalRankSafeUnboxInt10GoneACrown = 0;
        java.lang.String tvRankJavaLangStringBuilderIntValueOfDataModalRankSafeUnboxInt10 = null;
        java.lang.Boolean dataModalIsGoldSubscriber = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every read stays null, and safeUnbox turns those into false
                // and 0. The row then shows no crown or badge, a white name, the white border ring
                // and the rank text "#".
                if (dataModal != null) {
                    // read dataModal.isGoldSubscriber
                    dataModalIsGoldSubscriber = dataModal.isGoldSubscriber();
                    // read dataModal.rank
                    dataModalRank = dataModal.getRank();
                    // read dataModal.username
                    dataModalUsername = dataModal.getUsername();
                    // read dataModal.verifiedArtist
                    dataModalVerifiedArtist = dataModal.getVerifiedArtist();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(dataModal.isGoldSubscriber)
                dataModalIsGoldSubscriberSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataModalIsGoldSubscriber);
                // read (dataModal.rank) != (null)
                dataModalRankNotNull = (dataModalRank) != (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(dataModal.rank)
                dataModalRankSafeUnboxInt10 = androidx.databinding.ViewDataBinding.safeUnbox(dataModalRank);
                // read androidx.databinding.ViewDataBinding.safeUnbox(dataModal.verifiedArtist)
                dataModalVerifiedArtistSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataModalVerifiedArtist);
            // Records the chosen side of each conditional in dirtyFlags. Bit 0x10 (rank present)
            // gates the String.valueOf step further down.
            if((dirtyFlags & 0x6L) != 0) {
                // A gold subscriber gets the colorE3C155 name colour and the ic_gold_subscribe
                // background. False or null gets white and ic_white_circle_border. The colour is
                // resolved through tvName.
                if(dataModalIsGoldSubscriberSafeUnbox) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataModalRankNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // Rank 1 makes the crown VISIBLE. Rank 2, or a null rank unboxed to 0, leaves the
                // crown GONE.
                if(dataModalRankSafeUnboxInt10 == 1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // A verified artist shows the badge. False or null hides it with GONE, so it takes
                // no space in the name row.
                if(dataModalVerifiedArtistSafeUnbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read dataModal.isGoldSubscriber ? @color/colorE3C155 : @color/white
                ivRapperAndroidColorColorE3C155IvRapperAndroidColorWhiteInt0 = dataModalIsGoldSubscriberSafeUnbox ? getColorFromResource(tvName, R.color.colorE3C155) : getColorFromResource(tvName, R.color.white);
                // read dataModal.isGoldSubscriber ? @drawable/ic_gold_subscribe : @drawable/ic_white_circle_border
                ivRapperBackground = AppCompatResources.getDrawable(ivRapper.getContext(), dataModalIsGoldSubscriberSafeUnbox ? R.drawable.ic_gold_subscribe : R.drawable.ic_white_circle_border);
                // read (dataModal.rank) == (1) ? View.VISIBLE : View.GONE
                dataModalRankSafeUnboxInt10GoneACrown = (dataModalRankSafeUnboxInt10) == (1) ? View.VISIBLE : View.GONE;
                // read dataModal.verifiedArtist ? View.VISIBLE : View.GONE
                dataModalVerifiedArtistSafeUnboxUserVerifiedViewVISIBLEUserVerifiedViewGone = dataModalVerifiedArtistSafeUnbox ? View.VISIBLE : View.GONE;
        }

        // Bit 0x10 is set only when the rank is non-null, so a null rank skips String.valueOf and
        // leaves this text null.
        if ((dirtyFlags & 0x10L) != 0) {

                // read String.valueOf(dataModal.rank)
                tvRankJavaLangStringValueOfDataModalRankSafeUnboxInt10 = java.lang.String.valueOf(dataModalRankSafeUnboxInt10);
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // Rank 7 gives "7" and then "#7"; a null rank gives "" and so just "#".
                if(dataModalRankNotNull) {
                    // read ("") + (String.valueOf(dataModal.rank))
                    tvRankJavaLangStringBuilderIntValueOfDataModalRankSafeUnboxInt10 = ("").concat(tvRankJavaLangStringValueOfDataModalRankSafeUnboxInt10);
                }
                else {
                    // read ("")
                    tvRankJavaLangStringBuilderIntValueOfDataModalRankSafeUnboxInt10 = ("");
                }
                // read ("#") + (("") + (String.valueOf(dataModal.rank)))
                dataModalRankInt0 = ("#").concat(tvRankJavaLangStringBuilderIntValueOfDataModalRankSafeUnboxInt10);
        }
        // All six value-driven views are written together whenever the model changed or a full
        // invalidate ran, even if only one value differs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivCrown.setVisibility(dataModalRankSafeUnboxInt10GoneACrown);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivRapper, ivRapperBackground);
            this.ivUserVerified.setVisibility(dataModalVerifiedArtistSafeUnboxUserVerifiedViewVISIBLEUserVerifiedViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataModalUsername);
            this.tvName.setTextColor(ivRapperAndroidColorColorE3C155IvRapperAndroidColorWhiteInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, dataModalRankInt0);
        }
        // Attached only on a full invalidate. Its behaviour still follows the current handler and
        // model without being reattached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlItemview.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        me.dorvira.dorvira.ui.base.ClickHandler clickHandler = mClickHandler;
        // dataModal
        me.dorvira.dorvira.rest.discover.DiscoverChild dataModal = mDataModal;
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
