/*
 * Fills the load-wallet binding from a view tree. mapBindings walks the tree into four slots, the
 * private constructor casts each slot into its field, and the included app bar binding is
 * registered as a child. One long, mDirtyFlags, records pending work: invalidateAll sets it,
 * onChangeAppbarLayout adds to it and executeBindings clears it, always under the instance lock.
 * Each of these also forwards to the app bar binding, so the child is invalidated, checked and
 * executed together with this one.
 */
package app.zenrenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

public class FragmentLoadWalletBindingImpl extends FragmentLoadWalletBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root LinearLayout, 1 the app bar built from R.layout.app_bar_support
    // and listed under slot 0, 2 the progress bar and 3 the WebView.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"app_bar_support"},
        new int[] {1},
        new int[] {R.layout.app_bar_support});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_progress, 2);
    sViewsWithIds.put(R.id.web_view, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentLoadWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 must equal sIncludes' size and the highest slot index, 3, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentLoadWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, index 0, which is the app bar and matches case 0 in onFieldChange.
    super(bindingComponent, root, 1
      , (app.zenrenix.base.databinding.AppBarSupportBinding) bindings[1]
      , (android.widget.ProgressBar) bindings[2]
      , (android.webkit.WebView) bindings[3]
      );
    setContainedBinding(this.appbarLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's mapping tag is cleared once mapBindings has used it, and setRootTag then records
    // this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves bit 0x2 set and requests a rebind, so the first pass runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 drops any earlier bits; bit 0x1 is only ever added by
        // onChangeAppbarLayout.
        mDirtyFlags = 0x2L;
    }
    appbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A zero here still defers to the child, so pending work in the app bar alone makes this
        // report true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (appbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This binding has no variable fields, so the value is dropped and true is reported for every
    // id.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The same owner is handed to the app bar so both bindings follow one lifecycle.
    appbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppbarLayout((app.zenrenix.base.databinding.AppBarSupportBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppbarLayout(app.zenrenix.base.databinding.AppBarSupportBinding AppbarLayout, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1; any other field id sets nothing and
    // returns false.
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
    synchronized(this) {
      // Flags are cleared before the child runs, so a change arriving during executeBindingsOn
      // sets a fresh bit.
      mDirtyFlags = 0;
    }
    executeBindingsOn(appbarLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): appbarLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
