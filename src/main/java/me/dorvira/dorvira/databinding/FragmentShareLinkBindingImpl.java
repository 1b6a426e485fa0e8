/*
 * Drives the share-link screen from two inputs: a nullable user whose gold-subscriber flag hides
 * or shows two badge images, and a click handler that thirteen views forward their clicks to.
 * Setters mark bits in mDirtyFlags under a lock and request a rebind; executeBindings then takes
 * and clears those bits and touches only the views whose inputs changed. Click listeners are
 * attached once, on a full rebind, and each calls back into _internalCallbackOnClick with a fixed
 * id. That method reads the handler at click time, so replacing the handler needs no view update.
 * The included bottom sheet binding is invalidated, given the lifecycle owner and executed along
 * with this one.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.BR;

/**
 * Implements the callback Listener interface so every OnClickListener created below can route its
 * click back here, identified by source id.
 */
public class FragmentShareLinkBindingImpl extends FragmentShareLinkBinding implements me.dorvira.dorvira.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: bottom_sheet_export_finished sits inside the root (index
     * 0), and its binding takes slot 16 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views with no binding expressions to slots 17 to 34, so mapBindings can
     * place them in the array by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 is the total slot count, shared with mapBindings in the constructor: slots 0 to 15
        // are bound views, 16 is the include, and 17 to 34 are id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_export_finished"},
            new int[] {16},
            new int[] {me.dorvira.dorvira.R.layout.bottom_sheet_export_finished});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.dorvira.dorvira.R.id.frame_artwork, 17);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.img_artwork, 18);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.lnr_artist, 19);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.tv_username, 20);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.tv_published, 21);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.tv_download, 22);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.tv_audio_m4a, 23);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.tv_audio_wav, 24);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.tv_video, 25);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.tv_share, 26);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.tv_youtube, 27);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.tv_twitter, 28);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.tv_messanger, 29);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.tv_more, 30);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.tv_audiomack, 31);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.tv_insta, 32);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.tv_copy_link, 33);
        sViewsWithIds.put(me.dorvira.dorvira.R.id.tv_text, 34);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener is fixed for the binding's lifetime; the number in its name is three above the
     * source id it reports, so mCallback11 reports id 8.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Pending work as bits: 0x1 the bottom binding changed, 0x2 the user changed, 0x4 the handler
     * changed, 0x8 a full rebind. It starts as all ones until the constructor's invalidateAll
     * replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 35-slot array from the include and id
     * tables above; the private constructor unpacks that array.
     */
    public FragmentShareLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentShareLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, matching the single observed field, the bottom binding at
        // localFieldId 0. Each cast's index must agree with the slot tables; for example
        // imgAudioM4a is slot 3 and tvUsername slot 20.
        super(bindingComponent, root, 1
            , (me.dorvira.dorvira.databinding.BottomSheetExportFinishedBinding) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (me.dorvira.dorvira.custom.views.RoundedImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            );
        // Registers the included binding so its invalidation and pending state are tracked through
        // this one.
        setContainedBinding(this.bottom);
        // Clears the layout-assigned tags that mapBindings used to find the bound views, so view
        // tags are left free for other use.
        this.imgAudioM4a.setTag(null);
        this.imgAudioWav.setTag(null);
        this.imgAudiomack.setTag(null);
        this.imgCopyLink.setTag(null);
        this.imgGold.setTag(null);
        this.imgGoldM4a.setTag(null);
        this.imgInsta.setTag(null);
        this.imgMessanger.setTag(null);
        this.imgMore.setTag(null);
        this.imgText.setTag(null);
        this.imgTwitter.setTag(null);
        this.imgVideo.setTag(null);
        this.imgYoutube.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCongrats.setTag(null);
        this.tvContinue.setTag(null);
        // Stores this binding on the root view so a later bind on the same tree can find it.
        setRootTag(root);
        // listeners
        mCallback15 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 12);
        // Source ids run from 1 to 13 with no repeats, so each clickable view reaches its own case
        // in _internalCallbackOnClick.
        mCallback11 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 8);
        mCallback6 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 3);
        mCallback16 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 13);
        mCallback12 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 9);
        mCallback9 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 6);
        mCallback5 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 2);
        mCallback13 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 10);
        mCallback8 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 5);
        mCallback4 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 1);
        mCallback14 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 11);
        mCallback10 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 7);
        mCallback7 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 4);
        // Sets the full-rebind bit so the first executeBindings attaches the listeners and
        // computes badge visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing it drops other pending bits, which is harmless
                // because every branch in executeBindings also fires on 0x8.
                mDirtyFlags = 0x8L;
        }
        // The included bottom binding is invalidated too, so both refresh on the next pass.
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This read is locked like the writes in the setters and in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is still reported when only the included binding has changes.
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 goes to setUser and 13 to setHandler, the same ids those setters pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
        // the wrong type fails at the cast with ClassCastException.
        if (33 == variableId) {
            setUser((me.dorvira.dorvira.rest.objects.UserObject) variable);
        }
        else if (13 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The user is stored before bit 0x2 is set, so a pass that sees the bit reads the new value;
     * observers of property 33 are then notified and a rebind scheduled.
     */
    public void setUser(@Nullable me.dorvira.dorvira.rest.objects.UserObject User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * No branch in executeBindings tests 0x4, because each click reads mHandler when it happens; a
     * new handler takes effect on the next click without any view update.
     */
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the included binding so both use the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the bottom binding, is observed; any other id reports false,
        // meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBottom((me.dorvira.dorvira.databinding.BottomSheetExportFinishedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottom(me.dorvira.dorvira.databinding.BottomSheetExportFinishedBinding Bottom, int fieldId) {
        // Only a whole-object change (BR._all) of the included binding sets bit 0x1; a change to
        // one specific property returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are read and cleared in one locked step, so a setter running during
        // this pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userIsGoldSubscriberViewGONEViewVISIBLE = 0;
        // Both fields are read once into locals, so the whole pass uses one user and one handler.
        me.dorvira.dorvira.rest.objects.UserObject user = mUser;
        android.view.View.OnClickListener handler = mHandler;
        boolean userIsGoldSubscriber = false;

        // 0xa is 0x2 or 0x8, so badge visibility is recomputed when the user changes or on a full
        // rebind. For example, a user whose isGoldSubscriber() is true gives View.GONE, hiding
        // both gold images; false gives View.VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null user leaves userIsGoldSubscriber false, so the badges are shown.
                if (user != null) {
                    // read user.isGoldSubscriber()
                    userIsGoldSubscriber = user.isGoldSubscriber();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(userIsGoldSubscriber) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read user.isGoldSubscriber() ? View.GONE : View.VISIBLE
                userIsGoldSubscriberViewGONEViewVISIBLE = ((userIsGoldSubscriber) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full rebind and never replaced, since each one resolves
        // the handler at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imgAudioM4a.setOnClickListener(mCallback6);
            this.imgAudioWav.setOnClickListener(mCallback7);
            this.imgAudiomack.setOnClickListener(mCallback13);
            this.imgCopyLink.setOnClickListener(mCallback15);
            this.imgInsta.setOnClickListener(mCallback14);
            this.imgMessanger.setOnClickListener(mCallback11);
            this.imgMore.setOnClickListener(mCallback12);
            this.imgText.setOnClickListener(mCallback16);
            this.imgTwitter.setOnClickListener(mCallback10);
            this.imgVideo.setOnClickListener(mCallback8);
            this.imgYoutube.setOnClickListener(mCallback9);
            // These two text views also forward clicks: tvCongrats with source id 2 and tvContinue
            // with id 1.
            this.tvCongrats.setOnClickListener(mCallback5);
            this.tvContinue.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both gold images share the one computed visibility.
            this.imgGold.setVisibility(userIsGoldSubscriberViewGONEViewVISIBLE);
            this.imgGoldM4a.setVisibility(userIsGoldSubscriberViewGONEViewVISIBLE);
        }
        // Runs the included bottom binding's pending work in this same pass, after this layout's
        // own views are updated.
        executeBindingsOn(bottom);
    }

    /**
     * Every case from 1 to 13 does the same thing: it passes the clicked view to the current
     * handler, which tells clicks apart only by that view. An unknown sourceId is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from mCallback4, which is on tvContinue.
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                android.view.View.OnClickListener handler = mHandler;


                // mHandler was copied to a local before this check, so a setHandler(null) between
                // the check and the call cannot cause a NullPointerException; with no handler set,
                // the click does nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                android.view.View.OnClickListener handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                android.view.View.OnClickListener handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                android.view.View.OnClickListener handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                android.view.View.OnClickListener handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                android.view.View.OnClickListener handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                android.view.View.OnClickListener handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                android.view.View.OnClickListener handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                android.view.View.OnClickListener handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                android.view.View.OnClickListener handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                android.view.View.OnClickListener handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                android.view.View.OnClickListener handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                android.view.View.OnClickListener handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
