/*
 * Concrete binding for layout_bottom_challenge_details, which has no variables or expressions. The
 * public constructor calls mapBindings to collect six slots: the root in slot 0 and five id'd
 * children placed by sViewsWithIds. It passes the slots to the parent constructor, tags the root
 * and marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags, which is guarded by synchronized(this).
 */
package me.dorvira.dorvira.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public class LayoutBottomChallengeDetailsBindingImpl extends LayoutBottomChallengeDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps child view ids to slots 1 to 5 of the mapBindings array. Slot 0 is kept for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider1, 1);
    sViewsWithIds.put(R.id.tvHeader, 2);
    sViewsWithIds.put(R.id.tvHeaderDescription, 3);
    sViewsWithIds.put(R.id.divider_header, 4);
    sViewsWithIds.put(R.id.rvContent, 5);
  }

  public LayoutBottomChallengeDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 6 is the root plus the five registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutBottomChallengeDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow registration, not argument order. For example, dividerHeader takes bindings[4]
    // because divider_header was registered at 4, and rvContent takes bindings[5].
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.view.View) bindings[1]
      , (android.view.View) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      );
    // Clears the root tag that mapBindings used to put the root in slot 0.
    this.clMain.setTag(null);
    // Records this binding on the root view so it can be retrieved from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value with a single bit. requestRebind runs after the lock
        // is released.
        mDirtyFlags = 0x1L;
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
    // Every variable id is reported as set and the value is dropped, because the class holds no
    // variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so executing only clears the flags, and
    // hasPendingBindings then returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
