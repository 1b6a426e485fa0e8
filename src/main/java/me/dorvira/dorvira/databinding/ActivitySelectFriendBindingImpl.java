/*
 * Binds the select-friend layout and routes clicks from three views to one shared handler. The
 * constructor maps the inflated tree into a 15-slot array using sViewsWithIds and feeds those
 * slots to the superclass fields. It also creates one click callback per source id and marks the
 * binding dirty. executeBindings installs the callbacks only when the full-invalidate flag is set,
 * and _internalCallbackOnClick reads mHandler at click time. Dirty flags are read and changed only
 * while holding the object's lock; setHandler and invalidateAll set bits and request a rebind.
 */
package me.dorvira.dorvira.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public class ActivitySelectFriendBindingImpl extends ActivitySelectFriendBinding implements me.dorvira.dorvira.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slots 0 to 3 are absent here; they hold the
    // root and the three views that get click callbacks.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 4);
    sViewsWithIds.put(R.id.toolbar_title, 5);
    sViewsWithIds.put(R.id.rl_search, 6);
    sViewsWithIds.put(R.id.following_searchView, 7);
    sViewsWithIds.put(R.id.rl_rv_main, 8);
    sViewsWithIds.put(R.id.invites_swipe_refresh_layout, 9);
    sViewsWithIds.put(R.id.invites_listview, 10);
    sViewsWithIds.put(R.id.rl_empty, 11);
    sViewsWithIds.put(R.id.tv_empty, 12);
    sViewsWithIds.put(R.id.frame_send_preset, 13);
    sViewsWithIds.put(R.id.progressbar, 14);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback94;
  @Nullable
  private final android.view.View.OnClickListener mCallback92;
  @Nullable
  private final android.view.View.OnClickListener mCallback93;
  /**
   * Bit 0x1 marks a handler change and 0x2 a full invalidate. Starting at -1 sets every bit, so
   * hasPendingBindings is true even before the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivitySelectFriendBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the slot count, one more than the highest index (14) in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivitySelectFriendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots do not follow parameter order: exit comes from slot 1, tvCancel from 2 and
    // btnSendPreset from 3. Changing an index means checking its matching parameter. The leading 0
    // declares no observed local fields.
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
      , (android.widget.FrameLayout) bindings[13]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
      , (android.widget.ProgressBar) bindings[14]
      , (android.widget.RelativeLayout) bindings[11]
      , (android.widget.RelativeLayout) bindings[8]
      , (android.widget.RelativeLayout) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[12]
      );
    // Clears the tags of the slot 0 to 3 views once they are mapped.
    this.btnSendPreset.setTag(null);
    this.exit.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCancel.setTag(null);
    setRootTag(root);
    // listeners
    mCallback94 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 3);
    mCallback92 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 1);
    mCallback93 = new me.dorvira.dorvira.generated.callback.OnClickListener(this, 2);
    // Sets 0x2 so the first executeBindings pass installs the click callbacks.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping a pending 0x1 bit; executeBindings only tests 0x2, so
        // no later step reads it.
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
    // 13 is the variable id checked here and also passed to notifyPropertyChanged in setHandler.
    // Any other id returns false, meaning this binding has no such variable.
    if (13 == variableId) {
      setHandler((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Only 0x1 is set, so the next executeBindings does not reinstall listeners. The new handler
      // still takes effect because each click reads mHandler afresh.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so field changes never trigger a
    // rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so bits set during this pass are kept for the next pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener handler = mHandler;

    // Example: after the constructor the flags are 0x2, so the three listeners are set. After only
    // a setHandler call they are 0x1, and this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnSendPreset.setOnClickListener(mCallback94);
      this.exit.setOnClickListener(mCallback92);
      this.tvCancel.setOnClickListener(mCallback93);
    }
  }

  /**
   * Implements the callback Listener interface; sourceId is the number each callback was built
   * with in the constructor. All three cases do the same thing: pass the clicked view to mHandler
   * if it is set, otherwise ignore the click.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 3: {
        // handler
        android.view.View.OnClickListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


          handler.onClick(callbackArg_0);
        }
        break;
      }
      case 1: {
        // handler
        android.view.View.OnClickListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


          handler.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // handler
        android.view.View.OnClickListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


          handler.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
}
