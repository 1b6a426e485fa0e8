/*
 * Concrete binding for fragment_studio_share_edit that locates every view by index and routes
 * clicks on six views to a single handler. The constructor has mapBindings fill a 35-slot array,
 * with sViewsWithIds giving the slots of views found by id. It casts each slot into the parent's
 * fields, clears the binding tags and creates six numbered click stubs. invalidateAll then marks
 * the binding dirty, so the next executeBindings attaches those stubs to their views. A click
 * calls _internalCallbackOnClick with the stub's number, which forwards to whatever handler
 * mHandler holds at that moment.
 */
package me.dorvira.dorvira.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.RoundedImageView;
import me.dorvira.dorvira.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each numbered stub can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentStudioShareEditBindingImpl extends FragmentStudioShareEditBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a layout view id to its slot in the bindings array: for example R.id.edt_title maps
        // to 14, and the constructor casts bindings[14] to EditText for edtTitle. Slots 0 to 6 are
        // absent because slot 0 is the root, and slots 1 to 6 are the clickable views, which
        // mapBindings finds through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidlineStart, 7);
        sViewsWithIds.put(R.id.guidlineEnd, 8);
        sViewsWithIds.put(R.id.my_toolbar, 9);
        sViewsWithIds.put(R.id.toolbar_title, 10);
        sViewsWithIds.put(R.id.constrnt_cover, 11);
        sViewsWithIds.put(R.id.iv_camera, 12);
        sViewsWithIds.put(R.id.pb_rap_cover_upload, 13);
        sViewsWithIds.put(R.id.edt_title, 14);
        sViewsWithIds.put(R.id.tv_title_error, 15);
        sViewsWithIds.put(R.id.tv_description, 16);
        sViewsWithIds.put(R.id.tv_add_title, 17);
        sViewsWithIds.put(R.id.edt_tag, 18);
        sViewsWithIds.put(R.id.tv_tag_error, 19);
        sViewsWithIds.put(R.id.chipGroup, 20);
        sViewsWithIds.put(R.id.view_line, 21);
        sViewsWithIds.put(R.id.tv_open_collab, 22);
        sViewsWithIds.put(R.id.switch_collab, 23);
        sViewsWithIds.put(R.id.view_line1, 24);
        sViewsWithIds.put(R.id.grp_open_collab, 25);
        sViewsWithIds.put(R.id.tv_who_can, 26);
        sViewsWithIds.put(R.id.switch_privacy, 27);
        sViewsWithIds.put(R.id.view_line2, 28);
        sViewsWithIds.put(R.id.tv_challenge, 29);
        sViewsWithIds.put(R.id.switch_challenge, 30);
        sViewsWithIds.put(R.id.view_line3, 31);
        sViewsWithIds.put(R.id.grp_challenge, 32);
        sViewsWithIds.put(R.id.b_view, 33);
        sViewsWithIds.put(R.id.fl_container, 34);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * The stub numbers are source ids: 39 is 1 for svRoot, 40 is 2 for clRoot, 41 is 3 for ivExit,
     * 42 is 4 for rlImgArtwork, 43 is 5 for ivCoverImg and 44 is 6 for btnUpload.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Bit 0x1 marks a handler change and bit 0x2 a full rebind; starting at -1 sets every bit, so
     * a binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public FragmentStudioShareEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the slot count, indices 0 to 34, one slot for each view that has an id or a
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentStudioShareEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields; each slot index must match sViewsWithIds or the tag
        // order, or the casts below fail.
        super(bindingComponent, root, 0
            , (View) bindings[33]
            , (AppCompatButton) bindings[6]
            , (ChipGroup) bindings[20]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[11]
            , (AppCompatMultiAutoCompleteTextView) bindings[18]
            , (EditText) bindings[14]
            , (FrameLayout) bindings[34]
            , (Group) bindings[32]
            , (Group) bindings[25]
            , (Guideline) bindings[8]
            , (Guideline) bindings[7]
            , (ImageView) bindings[12]
            , (RoundedImageView) bindings[5]
            , (ImageView) bindings[3]
            , (Toolbar) bindings[9]
            , (ProgressBar) bindings[13]
            , (RelativeLayout) bindings[4]
            , (ScrollView) bindings[1]
            , (SwitchCompat) bindings[30]
            , (SwitchCompat) bindings[23]
            , (SwitchCompat) bindings[27]
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[29]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[26]
            , (View) bindings[21]
            , (View) bindings[24]
            , (View) bindings[28]
            , (View) bindings[31]
            );
        // Clears the tags that identified these views to mapBindings, which leaves each view's tag
        // free after binding.
        this.btnUpload.setTag(null);
        this.clRoot.setTag(null);
        this.ivCoverImg.setTag(null);
        this.ivExit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlImgArtwork.setTag(null);
        this.svRoot.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        mCallback43 = new OnClickListener(this, 5);
        mCallback42 = new OnClickListener(this, 4);
        mCallback40 = new OnClickListener(this, 2);
        mCallback44 = new OnClickListener(this, 6);
        mCallback41 = new OnClickListener(this, 3);
        // Schedules the first executeBindings, which attaches the click stubs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes the next executeBindings reattach all six click stubs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a lone handler change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the handler's variable id, the same one passed to notifyPropertyChanged; any other
        // id changes nothing and returns false.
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
            // Only bit 0x1 is set, and executeBindings acts on 0x2 alone; because the stubs read
            // mHandler at click time, a new handler takes effect without reattaching any listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setHandler during this pass sets the
        // flag again and schedules another pass, and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        // Listeners are attached only on a full rebind, such as the first pass after construction;
        // with flags of 0x1 alone this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnUpload.setOnClickListener(mCallback44);
            this.clRoot.setOnClickListener(mCallback40);
            this.ivCoverImg.setOnClickListener(mCallback43);
            this.ivExit.setOnClickListener(mCallback41);
            this.rlImgArtwork.setOnClickListener(mCallback42);
            this.svRoot.setOnClickListener(mCallback39);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        android.view.View.OnClickListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // mHandler was copied once into handler above, so the null check and the call see the same
        // value even if setHandler runs on another thread. Every case forwards the same way, so
        // the handler must tell the sources apart by the clicked view; a click with a null handler
        // is ignored.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
            // Source 6 is the stub attached to btnUpload.
            case 6: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
