/*
 * Keeps the beat-collection onboarding screen in step with nine selection flags and a click
 * handler. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Each of the nine segment buttons reflects its own flag, while the continue button's
 * background, text colour and enabled state depend on whether any flag is set. Clicks on the back
 * image and on the continue text pass through two relay listeners, which forward them to whatever
 * handler is current at click time.
 */
package me.dorvira.dorvira.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import me.dorvira.dorvira.BR;
import me.dorvira.dorvira.R;

/**
 * Implements the callback Listener so that the relay listeners built in the constructor can call
 * _internalCallbackOnClick with their source id.
 */
public class ActivityOnboardingBeatCollectionBindingImpl extends ActivityOnboardingBeatCollectionBinding implements me.dorvira.dorvira.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no binding expressions to slots 12 to 18 of the
     * bindings array, after the twelve bound views in slots 0 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.lnr_slider, 13);
        sViewsWithIds.put(R.id.txt_skip, 14);
        sViewsWithIds.put(R.id.txt_whats_up, 15);
        sViewsWithIds.put(R.id.txt_question, 16);
        sViewsWithIds.put(R.id.grp_1, 17);
        sViewsWithIds.put(R.id.txt_question2, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Relay with source id 1, attached to imgBack; mCallback26 has id 2 and goes on txtContinue.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback25;
    @NonNull
    private final android.view.View.OnClickListener mCallback26;

    public ActivityOnboardingBeatCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, and slots 0 to 18 cover every view cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingBeatCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields because no bound value is an observable object,
        // which is also why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // mapBindings finds the bound views through their tags, and clearing those tags afterwards
        // leaves getTag free for app code.
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtContinue.setTag(null);
        this.txtSegmentEight.setTag(null);
        this.txtSegmentFive.setTag(null);
        this.txtSegmentFour.setTag(null);
        this.txtSegmentNine.setTag(null);
        this.txtSegmentOne.setTag(null);
        this.txtSegmentSeven.setTag(null);
        this.txtSegmentSix.setTag(null);
        this.txtSegmentThree.setTag(null);
        this.txtSegmentTwo.setTag(null);
        // Tags the root so that the root view can be mapped back to this binding.
        setRootTag(root);
        // listeners
        mCallback25 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 1);
        mCallback26 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings pass attaches the listeners and
        // draws every view from the default false flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x400 on its own already selects every
                // update block: each mask in executeBindings includes it.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is owed, and executeBindings clears all of them at
            // once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so generic callers can detect
        // unknown variables. A null passed for any boolean variable throws NullPointerException
        // while unboxing, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.upbeat == variableId) {
            setUpbeat((boolean) variable);
        }
        else if (BR.pop == variableId) {
            setPop((boolean) variable);
        }
        else if (BR.happy == variableId) {
            setHappy((boolean) variable);
        }
        else if (BR.hiphop == variableId) {
            setHiphop((boolean) variable);
        }
        else if (BR.trap == variableId) {
            setTrap((boolean) variable);
        }
        else if (BR.rnb == variableId) {
            setRnb((boolean) variable);
        }
        else if (BR.dark == variableId) {
            setDark((boolean) variable);
        }
        else if (BR.chill == variableId) {
            setChill((boolean) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.sad == variableId) {
            setSad((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpbeat(boolean Upbeat) {
        // The field is written before the flag. If executeBindings takes the flags in between, it
        // still reads the new value, and the bit set afterwards only causes one more pass.
        this.mUpbeat = Upbeat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for this property id, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.upbeat);
        super.requestRebind();
    }
    @Override
    public void setPop(boolean Pop) {
        this.mPop = Pop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pop);
        super.requestRebind();
    }
    @Override
    public void setHappy(boolean Happy) {
        this.mHappy = Happy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.happy);
        super.requestRebind();
    }
    @Override
    public void setHiphop(boolean Hiphop) {
        this.mHiphop = Hiphop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hiphop);
        super.requestRebind();
    }
    @Override
    public void setTrap(boolean Trap) {
        this.mTrap = Trap;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.trap);
        super.requestRebind();
    }
    @Override
    public void setRnb(boolean Rnb) {
        this.mRnb = Rnb;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.rnb);
        super.requestRebind();
    }
    @Override
    public void setDark(boolean Dark) {
        this.mDark = Dark;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.dark);
        super.requestRebind();
    }
    @Override
    public void setChill(boolean Chill) {
        this.mChill = Chill;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.chill);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        // Bit 0x100 is in none of the update masks (0x6ff leaves it out), so a new handler changes
        // no views; the relays read mHandler when a click happens.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setSad(boolean Sad) {
        this.mSad = Sad;
        synchronized(this) {
            // Bit 0x200 feeds both the continue-button mask 0x6ff and the txtSegmentEight mask
            // 0x600.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.sad);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits under the lock, then works from local snapshots of the
        // fields so that each pass uses one consistent set of values.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean upbeat = mUpbeat;
        boolean pop = mPop;
        boolean happy = mHappy;
        boolean hiphop = mHiphop;
        boolean trap = mTrap;
        boolean rnb = mRnb;
        boolean dark = mDark;
        boolean chill = mChill;
        android.view.View.OnClickListener handler = mHandler;
        boolean sad = mSad;
        boolean hiphopTrap = false;
        boolean hiphopTrapRnb = false;
        boolean hiphopTrapRnbPop = false;
        boolean hiphopTrapRnbPopUpbeat = false;
        boolean hiphopTrapRnbPopUpbeatChill = false;
        boolean hiphopTrapRnbPopUpbeatChillHappy = false;
        boolean hiphopTrapRnbPopUpbeatChillHappySad = false;
        boolean anySelected = false;
        int txtContinueTextColor = 0;
        Drawable txtContinueBackground = null;

        // Runs when any flag bit or the invalidate-all bit is set. The chain below ORs the nine
        // flags one at a time: if only trap is true, hiphopTrap becomes true, every later step
        // carries that true forward, and anySelected ends true.
        if ((dirtyFlags & 0x6ffL) != 0) {
            if (hiphop) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }

            // "continue" is enabled as soon as any segment is selected
            hiphopTrap = hiphop ? true : trap;
            if (hiphopTrap) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }

            hiphopTrapRnb = hiphopTrap ? true : rnb;
            if (hiphopTrapRnb) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }

            hiphopTrapRnbPop = hiphopTrapRnb ? true : pop;
            if (hiphopTrapRnbPop) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }

            hiphopTrapRnbPopUpbeat = hiphopTrapRnbPop ? true : upbeat;
            if (hiphopTrapRnbPopUpbeat) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }

            hiphopTrapRnbPopUpbeatChill = hiphopTrapRnbPopUpbeat ? true : chill;
            if (hiphopTrapRnbPopUpbeatChill) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }

            hiphopTrapRnbPopUpbeatChillHappy = hiphopTrapRnbPopUpbeatChill ? true : happy;
            if (hiphopTrapRnbPopUpbeatChillHappy) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }

            hiphopTrapRnbPopUpbeatChillHappySad = hiphopTrapRnbPopUpbeatChillHappy ? true : sad;
            if (hiphopTrapRnbPopUpbeatChillHappySad) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }

            // anySelected is false only when all nine flags are false.
            anySelected = hiphopTrapRnbPopUpbeatChillHappySad ? true : dark;
            if (anySelected) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x80000000L;
            }

            // When anySelected is true the button gets drawable_round_rect_new_6px and black text;
            // when nothing is selected it gets drawable_round_rect_segment and white text.
            txtContinueBackground = AppCompatResources.getDrawable(txtContinue.getContext(), anySelected ? R.drawable.drawable_round_rect_new_6px : R.drawable.drawable_round_rect_segment);
            txtContinueTextColor = anySelected ? getColorFromResource(txtContinue, android.R.color.black) : getColorFromResource(txtContinue, android.R.color.white);
        }
        // Listeners are attached only on invalidate-all, which the constructor triggers, and the
        // relays never need reattaching when the handler changes.
        if ((dirtyFlags & 0x400L) != 0) {
            this.imgBack.setOnClickListener(mCallback25);
            this.txtContinue.setOnClickListener(mCallback26);
        }
        // All three follow anySelected, so with nothing selected the continue text is disabled and
        // does not fire its click relay.
        if ((dirtyFlags & 0x6ffL) != 0) {
            ViewBindingAdapter.setBackground(this.txtContinue, txtContinueBackground);
            this.txtContinue.setEnabled(anySelected);
            this.txtContinue.setTextColor(txtContinueTextColor);
        }
        // Each segment updates only when its own flag bit or invalidate-all is set: One from
        // hiphop, Two trap, Three rnb, Four pop, Five upbeat, Six chill, Seven happy, Eight sad,
        // Nine dark.
        if ((dirtyFlags & 0x600L) != 0) {
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setSelectedWelcomeSegmentAlpha(this.txtSegmentEight, sad);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setSelectedWelcomeSegmentAlpha(this.txtSegmentFive, upbeat);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setSelectedWelcomeSegmentAlpha(this.txtSegmentFour, pop);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setSelectedWelcomeSegmentAlpha(this.txtSegmentNine, dark);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setSelectedWelcomeSegmentAlpha(this.txtSegmentOne, hiphop);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setSelectedWelcomeSegmentAlpha(this.txtSegmentSeven, happy);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setSelectedWelcomeSegmentAlpha(this.txtSegmentSix, chill);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setSelectedWelcomeSegmentAlpha(this.txtSegmentThree, rnb);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            me.dorvira.dorvira.utility.BindingMethodUtilsKt.setSelectedWelcomeSegmentAlpha(this.txtSegmentTwo, trap);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids forward the clicked view to the same handler, so the handler has to tell back
        // from continue by the view it receives. If no handler is set, the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener handler = mHandler;
                if (handler != null) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener handler = mHandler;
                if (handler != null) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, so there is never a field change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upbeat
        flag 1 (0x2L): pop
        flag 2 (0x4L): happy
        flag 3 (0x8L): hiphop
        flag 4 (0x10L): trap
        flag 5 (0x20L): rnb
        flag 6 (0x40L): dark
        flag 7 (0x80L): chill
        flag 8 (0x100L): handler
        flag 9 (0x200L): sad
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
