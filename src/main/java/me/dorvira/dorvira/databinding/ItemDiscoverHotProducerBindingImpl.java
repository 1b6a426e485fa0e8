/*
 * Concrete binding for item_discover_hot_producer. It turns a DiscoverChild into the rank text,
 * avatar border, name colour, crown and verified icons, and forwards row clicks to a ClickHandler.
 * Setters and invalidateAll record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * the bits call for. The click listener is created once and reads the handler and model at click
 * time.
 */
package me.dorvira.dorvira.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.generated.callback.OnClickListener;
import me.dorvira.dorvira.rest.discover.DiscoverChild;
import me.dorvira.dorvira.ui.base.ClickHandler;

public class ItemDiscoverHotProducerBindingImpl extends ItemDiscoverHotProducerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // container_name has an id but no bound expression, so it is mapped to slot 6, after the
        // six tagged views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_name, 6);
    }
    /**
     * Bits: 0x1 click handler changed, 0x2 model changed, 0x4 full invalidate; the initial value
     * has every bit set until the first execution.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback20;

    public ItemDiscoverHotProducerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total number of view slots mapBindings fills: the six tagged views plus
        // container_name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverHotProducerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[5]
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.ivCrown.setTag(null);
        this.ivProducer.setTag(null);
        this.ivUserVerified.setTag(null);
        this.rlItemview.setTag(null);
        this.tvName.setTag(null);
        this.tvRank.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick, which handles only this one
        // click source.
        mCallback20 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that also reinstalls the click listener in executeBindings.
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
        // Variable id 5 goes to the click handler and 9 to the model; other ids return false, so
        // the caller knows this binding does not hold them.
        if (5 == variableId) {
            setClickHandler((ClickHandler) variable);
        }
        else if (9 == variableId) {
            setDataModal((DiscoverChild) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 alone causes no view update in executeBindings; the handler is read only
            // when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setDataModal(@Nullable DiscoverChild DataModal) {
        this.mDataModal = DataModal;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next execution recomputes every
            // model-driven view.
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
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes made while views are
            // being updated set new bits and cause a further pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiscoverChild dataModal = mDataModal;
        String userRankStr = null;
        String username = null;
        Drawable ivProducerBackground = null;
        int tvNameTextColor = 0;
        int ivUserVerifiedVisibility = 0;
        int ivCrownVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                Boolean goldSubscriber = null;
                Integer rank = null;
                Boolean verifiedArtist = null;
                if (dataModal != null) {
                    goldSubscriber = dataModal.isGoldSubscriber();
                    rank = dataModal.getRank();
                    username = dataModal.getUsername();
                    verifiedArtist = dataModal.getVerifiedArtist();
                }

                // safeUnbox turns a null wrapper into false or 0, so a null model or null fields
                // give an unverified, unranked, non-gold row rather than throwing.
                boolean isGoldSubscriber = ViewDataBinding.safeUnbox(goldSubscriber);
                boolean hasRank = rank != null;
                int rankValue = ViewDataBinding.safeUnbox(rank);
                boolean isVerifiedArtist = ViewDataBinding.safeUnbox(verifiedArtist);
                if((dirtyFlags & 0x6L) != 0) {
                    if(hasRank) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isVerifiedArtist) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Because a null rank is unboxed to 0, a missing rank never counts as top rank.
                boolean isTopRank = rankValue == 1;
                ivUserVerifiedVisibility = isVerifiedArtist ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x6L) != 0) {
                    if(isGoldSubscriber) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isTopRank) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Gold subscribers get the gold ring drawable and the colorE3C155 name colour;
                // everyone else gets the white circle border and white text.
                ivProducerBackground = AppCompatResources.getDrawable(ivProducer.getContext(), isGoldSubscriber ? R.drawable.ic_gold_subscribe : R.drawable.ic_white_circle_border);
                tvNameTextColor = getColorFromResource(tvName, isGoldSubscriber ? R.color.colorE3C155 : R.color.white);
                // For example, rank 1 shows the crown and the text #1, rank 7 hides the crown and
                // shows #7, and a null rank hides it and shows only #.
                ivCrownVisibility = isTopRank ? View.VISIBLE : View.GONE;
                // "#" followed by the rank, or just "#" when there is no rank
                userRankStr = "#" + (hasRank ? String.valueOf(rankValue) : "");
        }
        // Model-driven views are written only when the model changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivCrown.setVisibility(ivCrownVisibility);
            ViewBindingAdapter.setBackground(this.ivProducer, ivProducerBackground);
            this.ivUserVerified.setVisibility(ivUserVerifiedVisibility);
            TextViewBindingAdapter.setText(this.tvName, username);
            this.tvName.setTextColor(tvNameTextColor);
            TextViewBindingAdapter.setText(this.tvRank, userRankStr);
        }
        // The listener is set only on a full invalidate, which the constructor triggers, so it is
        // installed once per construction rather than on every model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rlItemview.setOnClickListener(mCallback20);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean clickHandlerJavaLangObjectNull = false;
        DiscoverChild dataModal = mDataModal;
        ClickHandler clickHandler = mClickHandler;

        // A null handler makes the click do nothing; a null model is still passed through to
        // onClick.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onClick(callbackArg_0, dataModal);
        }
    }
}
