/*
 * Implements the stock media binding for a layout with no variables and no observed fields, so its
 * work is locating the views once and keeping the pending-bindings bookkeeping. The constructor
 * finds ten views and marks the binding dirty with the single 0x1 bit. executeBindings does
 * nothing but clear that bit, so hasPendingBindings turns false after the first pass.
 */
package app.zenrenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;

public class FragmentStockMediaBindingImpl extends FragmentStockMediaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 9 are located by resource id; slot 0, the root layout, is located by its binding
   * tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.scroll_layout_chips, 1);
    sViewsWithIds.put(R.id.mediaTypeChips, 2);
    sViewsWithIds.put(R.id.all_category, 3);
    sViewsWithIds.put(R.id.photos, 4);
    sViewsWithIds.put(R.id.videos, 5);
    sViewsWithIds.put(R.id.articles, 6);
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.rc_article, 8);
    sViewsWithIds.put(R.id.progress_bars, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentStockMediaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the array size, covering slots 0 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentStockMediaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (com.google.android.material.chip.Chip) bindings[3]
        , (com.google.android.material.chip.Chip) bindings[6]
        , (android.view.View) bindings[7]
        , (com.google.android.material.chip.ChipGroup) bindings[2]
        , (com.google.android.material.chip.Chip) bindings[4]
        , (android.widget.ProgressBar) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.HorizontalScrollView) bindings[1]
        , (com.google.android.material.chip.Chip) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's binding tag once the view is held in a field.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x1 is the only flag this binding uses, standing for a full refresh.
          mDirtyFlags = 0x1L;
      }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          // Stays true from construction until the first executeBindings clears the bit.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is reported as set; no value is stored, since this binding holds no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
      // Only clears the flags; there are no expressions to evaluate, so no view changes here.
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
