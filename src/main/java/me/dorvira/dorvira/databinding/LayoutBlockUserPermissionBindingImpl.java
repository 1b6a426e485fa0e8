/*
 * Concrete binding for layout_block_user_permission, which has no variables or binding
 * expressions. The public constructor runs mapBindings over the view tree, which fills a five-slot
 * array (slot 0 is the root) using sViewsWithIds. It hands the slots to the parent constructor,
 * tags the root and marks the binding dirty. From then on, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags under the instance lock.
 */
package me.dorvira.dorvira.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.dorvira.dorvira.R;

public class LayoutBlockUserPermissionBindingImpl extends LayoutBlockUserPermissionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child view id to its slot in the mapBindings array. Slots 1 to 4 are used here, and
   * slot 0 is kept for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_title, 1);
    sViewsWithIds.put(R.id.txt_description, 2);
    sViewsWithIds.put(R.id.btn_cancel, 3);
    sViewsWithIds.put(R.id.btn_block, 4);
  }

  public LayoutBlockUserPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 5 is the root plus the four ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutBlockUserPermissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views are matched by slot, not by argument order. For example, btn_block was registered at
    // 4, so bindings[4] becomes btnBlock, and bindings[1] (txt_title) becomes txtTitle.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[4]
      , (android.widget.Button) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    // Clears the root tag that mapBindings read to place the root in slot 0.
    this.main.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value means pending. The field initializer's all-ones value is replaced
        // here, because field initializers run before this constructor calls invalidateAll.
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
    boolean variableSet = true;
      // Reports every variable id as accepted and ignores the value, because the class has no
      // variable fields to hold it.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to bind, this only marks the binding clean, which makes hasPendingBindings
    // return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
