/*
 * Builds the support-menu binding from a view tree. mapBindings fills sixteen slots, and the
 * private constructor casts fifteen of them into the parent's fields, keeps slot 0 as the root
 * LinearLayout and makes the app bar binding a child. mDirtyFlags holds pending work under the
 * instance lock: invalidateAll sets it to 0x2, an app bar whole-object change adds 0x1, and
 * executeBindings clears it. Invalidation, pending checks, lifecycle owner and execution are each
 * passed on to the app bar binding.
 */
package app.zenrenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

public class FragmentMainSupportBindingImpl extends FragmentMainSupportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sixteen slots: 0 is the root, 1 the app bar include listed under slot 0, and 2 to 15 the
    // rows and dividers.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
        new String[] {"app_bar_support"},
        new int[] {1},
        new int[] {R.layout.app_bar_support});
    sViewsWithIds = new SparseIntArray();
    // Slots follow the layout's order, so text rows and dividers alternate, e.g. about_zenrenix
    // 2, divider7 3.
    sViewsWithIds.put(R.id.about_zenrenix, 2);
    sViewsWithIds.put(R.id.divider7, 3);
    sViewsWithIds.put(R.id.how_it_works, 4);
    sViewsWithIds.put(R.id.divider5, 5);
    sViewsWithIds.put(R.id.ceo_message, 6);
    sViewsWithIds.put(R.id.divider3, 7);
    sViewsWithIds.put(R.id.faq, 8);
    sViewsWithIds.put(R.id.divider1, 9);
    sViewsWithIds.put(R.id.support, 10);
    sViewsWithIds.put(R.id.divider2, 11);
    sViewsWithIds.put(R.id.terms_and_condition, 12);
    sViewsWithIds.put(R.id.divider4, 13);
    sViewsWithIds.put(R.id.privacy, 14);
    sViewsWithIds.put(R.id.divider6, 15);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMainSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 must match sIncludes' size, since slot 15 is the highest index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentMainSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are mapped to alphabetical parameters: divider1 takes slot 9 while divider7 takes slot
    // 3, so divider numbers do not track their slot order.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[2]
      , (app.zenrenix.base.databinding.AppBarSupportBinding) bindings[1]
      , (android.widget.TextView) bindings[6]
      , (android.view.View) bindings[9]
      , (android.view.View) bindings[11]
      , (android.view.View) bindings[7]
      , (android.view.View) bindings[13]
      , (android.view.View) bindings[5]
      , (android.view.View) bindings[15]
      , (android.view.View) bindings[3]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[12]
      );
    // setContainedBinding makes the app bar a child, so its rebinds are driven from this binding.
    setContainedBinding(this.appbarLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's mapping tag is cleared, and setRootTag then records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves bit 0x2 set and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any earlier bits are dropped here; the child is invalidated as well before a rebind is
        // requested.
        mDirtyFlags = 0x2L;
    }
    appbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are read under the lock; only at zero is the app bar asked for pending work.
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
    // This binding has no variable fields, so every id returns true and the value is ignored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The app bar gets the same owner so both bindings share one lifecycle.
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
    // Only BR._all sets bit 0x1; any other field id leaves the flags alone and returns false.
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
      // Flags are zeroed before the app bar runs, so changes raised meanwhile set fresh bits.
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
