/*
 * Binds the studio share-edit layout. The view lookup fills a 37-slot array, and the constructor
 * passes those views to the base binding and creates twelve click callbacks numbered 1 to 12.
 * executeBindings attaches the callbacks to twelve views on the first pass. Every callback funnels
 * into _internalCallbackOnClick, which forwards the click to whatever handler is set at that
 * moment, so setHandler only records the handler and marks it dirty without reattaching anything.
 * The dirty-flag word is shared between the setters and executeBindings, and it is read and
 * cleared under the instance lock.
 */
package me.dorvira.dorvira.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.dorvira.dorvira.R;

/**
 * Implements the callback listener interface so that each numbered click callback can call back
 * into this binding with its source id.
 */
public class FragmentStudioShareEditTempBindingImpl extends FragmentStudioShareEditTempBinding implements me.dorvira.dorvira.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression get fixed slots 13 to 36 by id. Slots 0 to 12 are
        // found through their binding tags instead: 0 is the root frame and 1 to 12 are the
        // clickable views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidlineStart, 13);
        sViewsWithIds.put(R.id.guidlineEnd, 14);
        sViewsWithIds.put(R.id.my_toolbar, 15);
        sViewsWithIds.put(R.id.toolbar_title, 16);
        sViewsWithIds.put(R.id.iv_camera, 17);
        sViewsWithIds.put(R.id.tv_center, 18);
        sViewsWithIds.put(R.id.tv_add_art, 19);
        sViewsWithIds.put(R.id.view, 20);
        sViewsWithIds.put(R.id.pb_rap_cover_upload, 21);
        sViewsWithIds.put(R.id.tv_title, 22);
        sViewsWithIds.put(R.id.edt_title, 23);
        sViewsWithIds.put(R.id.tv_title_error, 24);
        sViewsWithIds.put(R.id.tv_title_count, 25);
        sViewsWithIds.put(R.id.tv_add_title, 26);
        sViewsWithIds.put(R.id.edt_tag, 27);
        sViewsWithIds.put(R.id.tv_tag_error, 28);
        sViewsWithIds.put(R.id.chipGroup, 29);
        sViewsWithIds.put(R.id.tv_open_collab, 30);
        sViewsWithIds.put(R.id.switch_collab, 31);
        sViewsWithIds.put(R.id.grp_open_collab, 32);
        sViewsWithIds.put(R.id.tv_who_can, 33);
        sViewsWithIds.put(R.id.switch_privacy, 34);
        sViewsWithIds.put(R.id.b_view, 35);
        sViewsWithIds.put(R.id.fl_container, 36);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each callback field carries a fixed source id, from mCallback80 with id 1 through
     * mCallback91 with id 12. The numbers in the field names are not the ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public FragmentStudioShareEditTempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 37 must cover every index from 0 to 36 used in sViewsWithIds and in the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentStudioShareEditTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. The 0 says no fields are
        // observed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[35]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.google.android.material.chip.ChipGroup) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView) bindings[27]
            , (android.widget.EditText) bindings[23]
            , (android.widget.FrameLayout) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (me.dorvira.dorvira.custom.views.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            , (androidx.appcompat.widget.SwitchCompat) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[20]
            );
        // Clearing the tags that mapBindings used to find the bound views frees those tags for
        // ordinary use. setRootTag then links the root view to this binding.
        this.btnUpload.setTag(null);
        this.clRoot.setTag(null);
        this.ivCoverImg.setTag(null);
        this.ivExit.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlImgArtwork.setTag(null);
        this.svRoot.setTag(null);
        this.tvAlbumArt.setTag(null);
        this.tvAllow.setTag(null);
        this.tvChangeImage.setTag(null);
        this.tvDontAllow.setTag(null);
        this.tvPrivate.setTag(null);
        this.tvPublic.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 8);
        // Each callback stores this binding and its id, so a click on its view calls
        // _internalCallbackOnClick with that id.
        mCallback86 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 7);
        mCallback82 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 3);
        mCallback90 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 11);
        mCallback88 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 9);
        mCallback83 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 4);
        mCallback91 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 12);
        mCallback89 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 10);
        mCallback84 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 5);
        mCallback80 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 1);
        mCallback85 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 6);
        mCallback81 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 2);
        // invalidateAll sets the initial-bind bit and requests a rebind, so the listeners are
        // attached by the first executeBindings rather than here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (13 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
        android.view.View.OnClickListener handler = mHandler;
        // Example: after construction the flags are 0x2, so this block runs once. A later
        // setHandler leaves 0x1, the test 0x1 & 0x2 gives 0, and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnUpload.setOnClickListener(mCallback91);
            this.clRoot.setOnClickListener(mCallback81);
            this.ivCoverImg.setOnClickListener(mCallback84);
            this.ivExit.setOnClickListener(mCallback82);
            this.rlImgArtwork.setOnClickListener(mCallback83);
            this.svRoot.setOnClickListener(mCallback80);
            this.tvAlbumArt.setOnClickListener(mCallback85);
            this.tvAllow.setOnClickListener(mCallback87);
            this.tvChangeImage.setOnClickListener(mCallback86);
            this.tvDontAllow.setOnClickListener(mCallback88);
            this.tvPrivate.setOnClickListener(mCallback90);
            this.tvPublic.setOnClickListener(mCallback89);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the callback in the constructor: 1 svRoot, 2 clRoot, 3
        // ivExit, 4 rlImgArtwork, 5 ivCoverImg, 6 tvAlbumArt, 7 tvChangeImage, 8 tvAllow, 9
        // tvDontAllow, 10 tvPublic, 11 tvPrivate, 12 btnUpload. Every case does the same thing, so
        // the handler tells sources apart by the view it receives. An id outside 1 to 12 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                android.view.View.OnClickListener handler = mHandler;


                // mHandler is read once into a local, so the null check and the call see the same
                // reference. With no handler set, the click is dropped.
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
            // Case 12 comes from btnUpload and, like the others, forwards the click only when a
            // handler is set.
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
